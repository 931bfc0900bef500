/*
 * Shows business-association rows in a RecyclerView: each row gets a logo, a name, a formatted
 * member-count and area line, and an action button whose look depends on the row's join status.
 * The adapter works out its size fields from the screen width once, at construction. getViewHolder
 * gives every row the same holder type, whatever the view type. A holder's bind sets the views and
 * click handlers for one item. Clicks go to the BizorgActionListener set through setListener, and
 * that listener is read when the click happens, not when the row is bound.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import app.image.ImageLoader;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

/**
 * 商会列表
 */

public class BizorgListAdapter extends BaseRecyclerAdapter<BizorgListBean> {
    /**
     * May be null; every click handler checks it before calling, so a click with no listener set
     * does nothing.
     */
    public BizorgActionListener listener;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    /**
     * Width of one cell when a row holds three cells: a 1080 px screen gives 1080 / 3 = 360.
     */
    public int itemWidth;
    /**
     * About 0.73 of itemWidth, cut to an int: 1080 × 0.73 / 3.0 = 262.8, stored as 262.
     */
    public int itemHeight;
    public int halfScreenWidth;
    /**
     * Three cells after 100 px is taken off the width: (1080 - 100) / 3 = 326, with the remainder
     * dropped by integer division.
     */
    public int itemWidthNarrow;
    private Context context;

    public BizorgListAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);

        // If getContext() does not return an AppCompatActivity, each cast below throws
        // ClassCastException.
        this.itemWidth = (DensityUtils.getScreenWidth((AppCompatActivity) this.getContext()) / 3);
        this.itemHeight = (int)(DensityUtils.getScreenWidth((AppCompatActivity) this.getContext()) * 0.73D / 3.0D);
        this.halfScreenWidth = (int)(DensityUtils.getScreenWidth((AppCompatActivity) this.getContext()) * 0.5D);
        this.itemWidthNarrow = (DensityUtils.getScreenWidth((AppCompatActivity) this.getContext()) - 100) / 3;

    }

    /**
     * Can be called after rows are bound, because the handlers read the field at click time.
     */
    public void setListener(BizorgActionListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows inflate item_bizorg_list.
        return new BizorgViewHolder(parent);
    }

    public interface BizorgActionListener {
        void onApplyClick(BizorgListBean bean);

        void onEnterClick(BizorgListBean bean);
    }

    /**
     * Holds the views of one row, which is reused as rows scroll, and sets them up again for each
     * item it is bound to.
     */
    public class BizorgViewHolder extends BaseViewHolder<BizorgListBean> {
        /**
         * Field initializers run after the super constructor, so these lookups run once the layout
         * given to super has been handled.
         */
        private View itemLayout = findView(R.id.lay_item);
        private ImageView logoView = findView(R.id.iv_commerce);
        private TextView nameView = findView(R.id.tv_name);
        private TextView introduceView = findView(R.id.tv_introduce);
        private TextView applyButton = findView(R.id.btn_apply);
        private TextView reasonView = findView(R.id.tv_reason);
        private View dividerView = findView(R.id.v_line);

        public BizorgViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_bizorg_list);


        }

        /**
         * Turns off the lint check on the format arguments given to commerce_introduce.
         */
        @SuppressLint("StringFormatMatches")
        @Override
        public void bind(final BizorgListBean item) {
            super.bind(item);

            //商会logo
            imageLoader.loadWithCurrentDrawable(item.getBizorgLogo(), logoView);

            //商会名称
            nameView.setText(item.getBizorgName());

            //商会介绍
            introduceView.setText(String.format(context.getResources().getString(R.string.commerce_introduce), Integer.valueOf(item.getMemberCount()), item.getAreaName()));

            // A new handler is set on each bind, which replaces the one from the row's previous
            // item, so a click always gets the item bound now.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onEnterClick(item);
                    }
                }
            });


            // Join status "2" shows a red outline button that opens the association. "1" shows a
            // disabled button for a pending review. Any other value shows a filled red apply
            // button with white text.
            if (item.getJoinStatus().equals("2")) {
                applyButton.setText(context.getResources().getString(R.string.go_to_bizorg));
                applyButton.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_red);
                applyButton.setTextColor(context.getResources().getColor(R.color.colorRed_2));
                applyButton.setEnabled(true);
            } else if (item.getJoinStatus().equals("1")) {
                applyButton.setText(context.getResources().getString(R.string.to_audit));
                applyButton.setBackgroundResource(R.drawable.bg_bizorg_notice);
                applyButton.setTextColor(context.getResources().getColor(R.color.colorRed_2));
                applyButton.setEnabled(false);
            } else {
                applyButton.setText(context.getResources().getString(R.string.apply_to_join));
                applyButton.setBackgroundResource(R.drawable.bg_solid_fillet_rectangle_red);
                applyButton.setTextColor(context.getResources().getColor(R.color.white1));
                applyButton.setEnabled(true);
            }

            // Status "2" goes to onEnterClick. Every other status goes to onApplyClick, although
            // status "1" left the button disabled above, so in practice only the apply state
            // reaches it.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        if (item.getJoinStatus().equals("2")) {
                            listener.onEnterClick(item);
                        } else {
                            listener.onApplyClick(item);
                        }
                    }
                }
            });
        }

    }
}
