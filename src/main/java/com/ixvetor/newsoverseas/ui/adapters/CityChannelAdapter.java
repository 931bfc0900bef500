/*
 * Shows a list of cities in which each row can open an inner list of channels below its title.
 * Each row is rebound from its ListBeanX. A city with a non-empty child list gets a more icon and
 * a ChannelAdapter, and tapping the icon or the title animates the inner RecyclerView open or shut
 * through expandChannels and collapseChannels. The open state is stored on the bean with
 * setSelect, so a recycled row opens again on its next bind. Taps on a city row and on any inner
 * channel both go to the one OnCityClickListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import com.ixvetor.libs.utils.AppUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import app.prefs.AppPrefs;

public class CityChannelAdapter extends BaseRecyclerAdapter<ListBeanX> {

    private int selectedTextColor;
    private int normalTextColor;
    private OnCityClickListener itemClickListener;
    /**
     * Holds the adapter of the most recently bound row that has channels; each such bind replaces
     * it, so it does not stay tied to any one row.
     */
    private ChannelAdapter cityAdapter;
    /**
     * Read once at construction; it decides which title color collapseChannels restores, and a
     * theme change made later is not seen here.
     */
    private final boolean nightMode;
    /**
     * Length in milliseconds of both the expand and the collapse animation.
     */
    private final Integer animDuration = 200;

    public CityChannelAdapter(Context context, List<ListBeanX> list) {
        super(context, list);
        this.nightMode = AppPrefs.isThemeNight(context);
        // selectedTextColor marks an expanded city title; normalTextColor is what bindViewHolder
        // gives every title before it checks whether the city is expanded.
        this.selectedTextColor = AppUtils.getColorCompat(context, R.color.item_text);
        this.normalTextColor = AppUtils.getColorCompat(context, R.color.gray_66);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(mInflater.inflate(R.layout.item_local, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        viewHolder.bindViewHolder(position);
    }

    public void setOnCityClickListener(OnCityClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns -1 for every argument; position is not read.
     */
    public int getDefaultPosition(int position) {
        return -1;
    }

    class ChannelViewHolder extends BaseViewHolder {

        private TextView titleView, channelText;
        private ImageView moreIcon;
        private RecyclerView channelRecycler;
        private RelativeLayout cityLayout;
        private RelativeLayout channelLayout;

        ChannelViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            channelRecycler = itemView.findViewById(R.id.gv_chennel);
            moreIcon = itemView.findViewById(R.id.iv_channel_more);
            cityLayout = itemView.findViewById(R.id.rl_city);
            channelText = itemView.findViewById(R.id.tv_channel);
            channelLayout = itemView.findViewById(R.id.rl_channel);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            channelRecycler.setLayoutManager(layoutManager);
        }

        public void bindViewHolder(final int position) {
            final ListBeanX item = mList.get(position);
            titleView.setText(item.getName());

            // Each view property touched below is reset first, because a recycled holder may still
            // carry the expanded state, listeners or inner adapter of a city bound earlier.
            channelText.setVisibility(View.GONE);
            channelText.setText(mContext.getString(R.string.enter));
            // The city row always reports its own bean, whether or not the city has channels.
            cityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onCityClick(item);
                    }
                }
            });
            moreIcon.setSelected(false);
            moreIcon.setVisibility(View.GONE);
            // Title clicks are cleared here and set again only for cities with channels, so the
            // title of a city without channels does not respond to taps.
            titleView.setOnClickListener(null);
            titleView.setClickable(false);
            channelRecycler.setAdapter(null);
            titleView.setTextColor(normalTextColor);
            channelRecycler.setVisibility(View.GONE);
            // collapseChannels leaves the height at its last animated value, so the height is put
            // back to WRAP_CONTENT before this row can be shown open.
            channelRecycler.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            List<ListBeanX> listBeanXES = item.getList();
            if (listBeanXES != null && listBeanXES.size() > 0) {
                moreIcon.setVisibility(View.VISIBLE);
                // A new ChannelAdapter is created on every bind of a city that has channels.
                cityAdapter = new ChannelAdapter(mContext, item.getList());
                channelRecycler.setAdapter(cityAdapter);
                // isSelect carries the open state across recycling, so a row that was open when it
                // scrolled away opens again, this time without animation.
                if (item.isSelect()) {
                    channelRecycler.setVisibility(View.VISIBLE);
                    titleView.setTextColor(selectedTextColor);
                    moreIcon.setSelected(true);
                }

                moreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The visibility of the inner list, not the bean flag, decides which way
                        // to toggle; the list is made visible before expanding, so the next tap
                        // already sees it as open.
                        if (channelRecycler.getVisibility() == View.GONE) {
                            channelRecycler.setVisibility(View.VISIBLE);
                            item.setSelect(true);
                            expandChannels(channelRecycler, titleView, moreIcon);
                        } else {
                            item.setSelect(false);
                            collapseChannels(channelRecycler, titleView, moreIcon);
                        }
                    }
                });

                // The title toggles in exactly the same way as the more icon.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (channelRecycler.getVisibility() == View.GONE) {
                            channelRecycler.setVisibility(View.VISIBLE);
                            item.setSelect(true);
                            expandChannels(channelRecycler, titleView, moreIcon);
                        } else {
                            item.setSelect(false);
                            collapseChannels(channelRecycler, titleView, moreIcon);
                        }
                    }
                });

                // A channel tap reports the channel's own bean through the same listener as a city
                // tap, so the receiver gets one callback type for both.
                cityAdapter.setOnChannelClickListener(new ChannelAdapter.ChannelClickListener() {
                    @Override
                    public void onChannelClick(ListBeanX listBean) {
                        if (itemClickListener != null) {
                            itemClickListener.onCityClick(listBean);
                        }
                    }
                });
            }
        }
    }

    public interface OnCityClickListener {
        void onCityClick(ListBeanX cityBean);
    }


    /**
     * Animates one row's inner list from zero height up to its measured full height over
     * animDuration.
     */
    private void expandChannels(final View v, final TextView titleView, final ImageView moreIcon) {
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT; the last frame switches to it so
        // the list can still resize after the animation ends.
        final int maxHeight = -2;
        // Measure the full height, then grow the view from zero height
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Example: a measured height of 300 px gives 150 px at interpolatedTime 0.5, and
        // WRAP_CONTENT at 1.
        final int targetHeight = v.getMeasuredHeight();
        // The height is set to zero before the view is made visible, so the first frame does not
        // flash the full list.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? maxHeight
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
                //Ensure we have the right color for the group's title
                titleView.setTextColor(selectedTextColor);
                moreIcon.setSelected(true);
            }

            @Override
            public boolean willChangeBounds() {
                // True tells the animation framework that this animation changes the view's bounds
                // on each frame.
                return true;
            }
        };

        a.setDuration(animDuration);
        v.startAnimation(a);
    }

    private synchronized void collapseChannels(final View v, final TextView titleView, final ImageView moreIcon) {
        // Taken from the last measure, which is the size of the open list as it appears on screen.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is hidden rather than set to height 0, and its layout height
                // stays at the last intermediate value until bindViewHolder or expandChannels sets
                // it again; the title gets night_txt_light or service_black, chosen by nightMode.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    // Restore the title color for the current theme
                    if (nightMode) {
                        titleView.setTextColor(mContext
                                .getResources().getColor(R.color.night_txt_light));
                    } else {
                        titleView.setTextColor(mContext
                                .getResources().getColor(R.color.service_black));
                    }
                    moreIcon.setSelected(false);
                } else {
                    // Example: initialHeight 300 at interpolatedTime 0.25 gives 300 - 75 = 225 px.
                    v.getLayoutParams().height = initialHeight
                            - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(animDuration);
        v.startAnimation(a);
    }
}
