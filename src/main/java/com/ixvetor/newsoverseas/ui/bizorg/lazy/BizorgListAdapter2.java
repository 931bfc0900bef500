/*
 * Binds BizorgListBean items into rows of R.layout.item_bizorg_list. Each row shows a logo, a
 * name, a formatted member-count and area line, and an action button. The button's text, style and
 * enabled state follow the item's join status. Row taps and button taps go to the
 * BizorgListListener set through setListener, and the button picks between opening and applying
 * from the same status value. Sizes derived from the screen width are computed once in the
 * constructor.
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

import app.image.ImageLoader;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

public class BizorgListAdapter2 extends BaseRecyclerAdapter<BizorgListBean> {

    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    public int itemWidth;
    public int itemHeight;
    public int thumbWidth;
    public int thumbHeight;
    private Context context;
    public BizorgListListener listener;

    /**
     * Keeps the context for resource lookups in bind. It must be an AppCompatActivity, because it
     * is cast for DensityUtils.getScreenWidth.
     */
    public BizorgListAdapter2(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        // These are raw pixel fractions of the screen width. On a 1080 px screen, itemWidth is 360
        // and itemHeight is 1080 * 0.73 / 3 = 262. thumbHeight is 540 and thumbWidth is (1080 -
        // 100) / 3 = 326, truncated.
        itemWidth = DensityUtils.getScreenWidth((AppCompatActivity) getContext()) / 3;
        itemHeight = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext())*0.73/3);
        thumbHeight = (int) (DensityUtils.getScreenWidth((AppCompatActivity) getContext())*0.5);
        thumbWidth = (DensityUtils.getScreenWidth((AppCompatActivity) getContext())-100) / 3;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BizorgListViewHolder(parent);
    }

    public class BizorgListViewHolder extends BaseViewHolder<BizorgListBean> {

        private View itemLayout = getView(R.id.lay_item);
        private ImageView logoView = getView(R.id.iv_commerce);
        private TextView nameView = getView(R.id.tv_name);
        private TextView introView = getView(R.id.tv_introduce);
        private TextView applyButton = getView(R.id.btn_apply);
        private TextView reasonView = getView(R.id.tv_reason);
        private View divider = getView(R.id.v_line);

        public BizorgListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_bizorg_list);
        }

        /**
         * The format string receives the member count and area name in that order; the lint check
         * for mismatched format arguments is suppressed on this method.
         */
        @SuppressLint("StringFormatMatches")
        @Override
        public void bind(final BizorgListBean bean) {
            super.bind(bean);
            imageLoader.loadWithCurrentDrawable(bean.getBizorgLogo(), logoView);
            nameView.setText(bean.getBizorgName());
            introView.setText(String.format(context.getResources().getString(R.string.commerce_introduce), bean.getMemberCount(), bean.getAreaName()));

            // A row tap always calls onOpenClick, whatever the join status.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onOpenClick(bean);
                    }
                }
            });

            // Status "2" gives an enabled hollow button that goes to the bizorg. Status "1" gives
            // a disabled pending-audit button. Any other value gives the solid, enabled apply
            // button.
            if (bean.getJoinStatus().equals("2")) {//已加入
                applyButton.setText(context.getResources().getString(R.string.go_to_bizorg));
                applyButton.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_red);
                applyButton.setTextColor(context.getResources().getColor(R.color.colorRed_2));
                applyButton.setEnabled(true);
            } else if (bean.getJoinStatus().equals("1")) {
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

            // Status "2" calls onOpenClick, the same callback as a row tap; every other status
            // calls onApplyClick. A disabled view ignores taps, so in status "1" this handler does
            // not run.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        if (bean.getJoinStatus().equals("2")) {
                            listener.onOpenClick(bean);
                        } else {
                            listener.onApplyClick(bean);
                        }
                    }
                }
            });

        }

    }

    /**
     * The listener is read on each tap, so it can be set after binding; passing null disables both
     * callbacks.
     */
    public void setListener(BizorgListListener listener) {
        this.listener = listener;
    }

    public interface BizorgListListener {
        void onOpenClick(BizorgListBean bean);

        void onApplyClick(BizorgListBean bean);
    }
}
