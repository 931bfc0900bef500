/*
 * Shows each InfoMenu in the list as a channel row with its name and a subscribe toggle. The
 * toggle's selected state follows the item's subscribe flag. For language ids 1 or 7 the toggle
 * also carries a cancel or channel label, while other languages show only a selector background.
 * Tapping the row flips the flag on the list's own InfoMenu, updates the toggle in place, and
 * posts a SubscribeChannelEvent or UnsubscribeChannelEvent on the default EventBus.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import app.event.SubscribeChannelEvent;
import app.event.UnsubscribeChannelEvent;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ChannelAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<InfoMenu> menus;
    private LayoutInflater inflater;
    private int bgColor;

    public ChannelAdapter3(Context context, List<InfoMenu> menus) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.menus = menus;
        bgColor = AppUtils.getColorCompat(context, R.color.p_bg_color);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder instances.
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        channelViewHolder.bindViewHolder(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while the parent is still used
        // to resolve the row's layout params.
        View view = inflater.inflate(R.layout.item_child_channel, parent, false);
        return new ChannelViewHolder(view);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView name, channel;
        private ImageView channelMore;
        private RelativeLayout city, channelLayout;

        ChannelViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            channelMore = itemView.findViewById(R.id.iv_channel_more);
            city = itemView.findViewById(R.id.rl_city);
            channel = itemView.findViewById(R.id.tv_channel);
            channelLayout = itemView.findViewById(R.id.rl_channel);
        }

        public void bindViewHolder(int position) {
            // The click listener below captures this list object and changes it, so the row's next
            // bind reads the flipped flag.
            InfoMenu lableBean = menus.get(position);
            name.setText(lableBean.getInfoTypeName());
            channel.setVisibility(View.GONE);
            if (lableBean.isSubscribe()) {
                channel.setSelected(true);
                channel.setText(context.getString(R.string.cancel));
            } else {
                channel.setSelected(false);
                channel.setText(context.getString(R.string.channel));
            }
            // Read on every bind. The click listener captures this value, so a language change
            // reaches a row on its next bind.
            int languageId = AppPrefs.getLanguageId(context);
            if (languageId == 1 || languageId == 7) {
                channel.setBackgroundResource(R.drawable.selector_channel_bg);
            } else {
                channel.setBackgroundResource(R.drawable.selector_channel_item);
                // Other languages clear the label, so the selector background is the only sign of
                // state.
                channel.setText("");
            }
            channel.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on each bind, so a recycled row always acts on
            // its current item.
            channelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lableBean.isSubscribe()) {
                        lableBean.setSubscribe(false);
                        channel.setSelected(false);
                        if (languageId == 1 || languageId == 7) {
                            channel.setText(context.getString(R.string.channel));
                        }
                    } else {
                        lableBean.setSubscribe(true);
                        channel.setSelected(true);
                        if (languageId == 1 || languageId == 7) {
                            channel.setText(context.getString(R.string.cancel));
                        }
                    }

                    // The event carries a new InfoMenu built from four fields instead of the list
                    // item, and it holds the flag as it is after the flip.
                    InfoMenu info = new InfoMenu();
                    info.setSubscribe(lableBean.isSubscribe());
                    info.setInfoTypeId(lableBean.getInfoTypeId());
                    info.setInfoTypeName(lableBean.getInfoTypeName());
                    info.setSubscriptionType(lableBean.getSubscriptionType());
                    if (lableBean.isSubscribe()) {
                        EventBus.getDefault().post(new SubscribeChannelEvent(info));
                    } else {
                        EventBus.getDefault().post(new UnsubscribeChannelEvent(info));
                    }

                }
            });
            // The more icon is reset and hidden on every bind.
            channelMore.setSelected(false);
            channelMore.setVisibility(View.GONE);

        }
    }


}
