/*
 * Lists channels in a RecyclerView, and each channel with a child list carries a nested list that
 * a height animation expands or collapses. ChannelViewHolder.bindViewHolder first resets every
 * recycled view. When the channel has children it then fills the nested list with a
 * ChannelAdapter4 and wires the name and arrow to toggle it through expand and collapse. Both
 * animations write the nested list's layout height on every frame and change the name colour and
 * the arrow's selected state. Taps on the channel row or on any child go to one
 * ChannelClickListener as the parent channel, and colours and the night-mode flag are read once in
 * the constructor.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import app.prefs.AppPrefs;

import java.util.List;

/**
 * 频道列表适配器,item可展开的频道
 */

public class ChannelAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    /**
     * Holds the adapter of the most recently bound expandable row; each such bind replaces it.
     */
    private ChannelAdapter4 childAdapter;
    /**
     * Length of both the expand and collapse animations, in milliseconds.
     */
    private final Integer animDuration = 200;
    private List<ListBeanX> channels;
    /**
     * Read once when the adapter is built; collapse uses it to choose the night or day name
     * colour.
     */
    private boolean nightMode;


    public ChannelAdapter(Context context, List<ListBeanX> channels) {
        nightMode = AppPrefs.isThemeNight(context);
        this.context = context;
        this.channels = channels;
        this.textColorOn = AppUtils.getColorCompat(context, R.color.item_text);
        this.textColorOff = AppUtils.getColorCompat(context, R.color.gray_66);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Shrinks v from its measured height to zero over animDuration. At interpolated time t the
     * height is initialHeight minus initialHeight times t, so a 300 px list is 150 px at t = 0.5.
     * On the final frame the view is set GONE instead, the name gets the night or day default
     * colour and the arrow is deselected. willChangeBounds returns true because the view's layout
     * bounds change.
     */
    private synchronized void collapse(View v, TextView nameView, ImageView moreIcon) {
        int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    if (nightMode) {
                        nameView.setTextColor(context.getResources().getColor(R.color.night_txt_light));
                    } else {
                        nameView.setTextColor(context.getResources().getColor(R.color.service_black));
                    }

                    moreIcon.setSelected(false);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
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

    /**
     * Measures v at the parent's exact width with unbounded height to learn its full height, then
     * grows it from zero. At time t the height is targtetHeight times t, so a 400 px list is 100
     * px at t = 0.25. The parent's width feeds the measure, so the parent must already be laid
     * out. Each frame sets the active name colour and selects the arrow, and the last frame
     * switches to WRAP_CONTENT so the list can resize with later content.
     */
    private void expand(View v, TextView nameView, ImageView moreIcon) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targtetHeight = v.getMeasuredHeight();
        // Height is zeroed before the view turns visible so it does not flash at full size before
        // the first frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
                nameView.setTextColor(textColorOn);
                moreIcon.setSelected(true);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(animDuration);
        v.startAnimation(a);
    }

    public void setOnChannelClickListener(ChannelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Rows are always ChannelViewHolder, since onCreateViewHolder builds only that type.
        if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            channelViewHolder.bindViewHolder(position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_channel, parent, false));
    }

    class ChannelViewHolder extends BaseViewHolder {

        private TextView nameView;
        private TextView lineView;
        private TextView channelView;
        private RecyclerView childList;
        private RelativeLayout channelLayout;
        private RelativeLayout cityLayout;
        private ImageView moreIcon;

        ChannelViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            lineView = itemView.findViewById(R.id.line);
            channelView = itemView.findViewById(R.id.tv_channel);
            channelLayout = itemView.findViewById(R.id.rl_channel);
            cityLayout = itemView.findViewById(R.id.rel_city);
            moreIcon = itemView.findViewById(R.id.iv_channel_more);
            childList = itemView.findViewById(R.id.gv_chennel);
            // Each row's nested list gets its own vertical LinearLayoutManager.
            childList.setLayoutManager(new LinearLayoutManager(context));
            lineView.setBackgroundColor(AppUtils.getColorCompat(context, R.color.city_left_line));
        }

        public void bindViewHolder(int position) {
            final ListBeanX channel = channels.get(position);
            nameView.setText(channel.getName());
            channelView.setVisibility(View.GONE);
            channelView.setText(context.getString(R.string.enter));
            // A tap on the city layout reports the channel whether or not it has children.
            cityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChannelClick(channel);
                    }
                }
            });
            final List<ListBeanX> list = channel.getList();
            // A recycled row may still hold another channel's expanded state, listeners and
            // colours, so everything is reset to a collapsed, non-clickable form before the
            // children check.
            childList.setVisibility(View.GONE);
            nameView.setTextColor(textColorOff);
            moreIcon.setSelected(false);
            moreIcon.setVisibility(View.GONE);
            moreIcon.setOnClickListener(null);
            nameView.setOnClickListener(null);
            nameView.setClickable(false);
            // A channel with a non-null child list, even an empty one, starts expanded with the
            // active colour and a new ChannelAdapter4; channel.isSelect is not read here.
            if (list != null) {
                childList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                childList.setVisibility(View.VISIBLE);
                moreIcon.setVisibility(View.VISIBLE);
                moreIcon.setSelected(true);
                nameView.setTextColor(textColorOn);
                childAdapter = new ChannelAdapter4(context, channel.getList());
                childList.setAdapter(childAdapter);
                // Arrow and name run the same toggle: a GONE list is made visible and expanded and
                // the channel marked selected, otherwise the channel is unmarked and the list
                // collapsed.
                moreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childList.getVisibility() == View.GONE) {
                            childList.setVisibility(View.VISIBLE);
                            channel.setSelect(true);
                            expand(childList, nameView, moreIcon);
                        } else {
                            channel.setSelect(false);
                            collapse(childList, nameView, moreIcon);
                        }

                    }
                });
                nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childList.getVisibility() == View.GONE) {
                            childList.setVisibility(View.VISIBLE);
                            channel.setSelect(true);
                            expand(childList, nameView, moreIcon);
                        } else {
                            channel.setSelect(false);
                            collapse(childList, nameView, moreIcon);
                        }

                    }
                });
                // Child taps report the parent channel, and the tapped child is not passed on.
                childAdapter.setOnChannelClickListener(new ChannelAdapter4.OnChannelClickListener() {
                    @Override
                    public void onChannelClick(ListBeanX channelChild) {
                        if (listener != null) {
                            listener.onChannelClick(channel);
                        }
                    }
                });
            }
        }
    }


    //<editor-fold desc="Click listener">
    public interface ChannelClickListener {
        void onChannelClick(ListBeanX channel);
    }

    /**
     * Sole receiver of channel and child taps; while null, taps are ignored.
     */
    private ChannelClickListener listener;

    //</editor-fold>
    private int textColorOn;
    /**
     * Active and inactive name colours, resolved in the constructor; expanded rows use the active
     * one and rows without children the inactive one.
     */
    private int textColorOff;
}
