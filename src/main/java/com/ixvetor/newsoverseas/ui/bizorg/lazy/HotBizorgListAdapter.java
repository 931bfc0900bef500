/*
 * Lists the hot business associations: each row gets a logo, a name, a member-count and area line,
 * and a status-driven action button. It follows the same steps as BizorgListAdapter, but works on
 * HotBizorgListBean items and inflates item_hot_bizorg_list. Size fields come from the screen
 * width once, in the constructor. Each bind resets the row and its click handlers. Clicks are
 * passed to the HotBizorgActionListener, which is looked up when the click happens.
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

import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import app.image.ImageLoader;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

/**
 * 商会列表
 */

public class HotBizorgListAdapter extends BaseRecyclerAdapter<HotBizorgListBean> {
    /**
     * Screen width divided by three: 1080 px gives 360.
     */
    public int itemWidth;
    /**
     * The screen width × 0.73 / 3 cut to an int, so 1080 gives 262.
     */
    public int itemHeight;
    public int halfScreenWidth;
    /**
     * (width - 100) / 3 with integer division, so 1080 gives 326.
     */
    public int itemWidthNarrow;
    /**
     * Stays null until setListener is called; the handlers skip the call while it is null.
     */
    public HotBizorgActionListener listener;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    private Context context;

    public HotBizorgListAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);

        // Each cast throws ClassCastException unless getContext() returns an AppCompatActivity.
        itemWidth = DensityUtils.getScreenWidth((AppCompatActivity) getContext()) / 3;
        itemHeight = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.73D / 3.0D);
        halfScreenWidth = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) * 0.5D);
        itemWidthNarrow = (DensityUtils.getScreenWidth((AppCompatActivity) getContext()) - 100) / 3;

    }

    public void setListener(HotBizorgActionListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType makes no difference.
        return new HotBizorgViewHolder(parent);
    }

    public interface HotBizorgActionListener {
        void onApplyClick(HotBizorgListBean bean);

        void onEnterClick(HotBizorgListBean bean);
    }

    /**
     * One reusable row; bind writes over everything left from the item it was last bound to.
     */
    public class HotBizorgViewHolder extends BaseViewHolder<HotBizorgListBean> {

        /**
         * These initializers run after super(parent, layout) returns, so the row layout has been
         * handled before the lookups.
         */
        private View itemLayout = findView(R.id.lay_item);
        private ImageView logoView = findView(R.id.iv_commerce);
        private TextView nameView = findView(R.id.tv_name);
        private TextView introduceView = findView(R.id.tv_introduce);
        private TextView applyButton = findView(R.id.btn_apply);
        private TextView reasonView = findView(R.id.tv_reason);
        private View dividerView = findView(R.id.v_line);

        public HotBizorgViewHolder(ViewGroup parent) {

            super(parent, R.layout.item_hot_bizorg_list);


        }

        /**
         * Stops lint from flagging the format arguments passed to commerce_introduce.
         */
        @SuppressLint("StringFormatMatches")
        @Override
        public void bind(final HotBizorgListBean item) {
            super.bind(item);

            //商会logo
            imageLoader.loadWithCurrentDrawable(item.getBizorgLogo(), logoView);

            //商会名称
            nameView.setText(item.getBizorgName());

            //商会介绍
            introduceView.setText(String.format(context.getResources().getString(R.string.commerce_introduce), Integer.valueOf(item.getMemberCount()), item.getAreaName()));

            // A click anywhere on the row opens the association, whatever its join status.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onEnterClick(item);
                    }
                }
            });


            // "2" = member, so the button shows an outline and opens the association; "1" =
            // pending, so it is disabled; any other value = not joined, so it shows a filled apply
            // button.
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

            // The status is read again when the click happens: "2" calls onEnterClick and every
            // other value calls onApplyClick.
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
