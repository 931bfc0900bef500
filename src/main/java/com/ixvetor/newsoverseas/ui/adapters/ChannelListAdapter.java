/*
 * Lists channel categories (`InfoMenu`) in a RecyclerView. Each row shows a name, a subscribe
 * toggle when `getIsInfoType` is "1", and, when the menu has child menus, a nested vertical list
 * driven by a `ChannelAdapter5`. That nested list is shown only while the menu's `isSelect` is
 * true. Subscription changes from both the row toggle and the child adapter reach the one
 * `OnChannelActionListener` together with the row position. A click on the header goes to
 * `onItemClick`. Child adapters are kept per position in a map that callers can read through
 * `getChildAdapters`.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<InfoMenu> menus;
    private int normalTextColor;
    private int blackTextColor;
    /**
     * Holds only the child adapter created most recently; every bind that has children overwrites
     * it, whichever holder does the binding.
     */
    private ChannelAdapter5 childAdapter;
    private OnChannelActionListener listener;

    /**
     * Keyed by adapter position and overwritten when that position is rebound. This class never
     * removes entries, so a position whose menu later has no children keeps its earlier adapter.
     */
    private Map<Integer, ChannelAdapter5> childAdapters = new HashMap<>();

    public ChannelListAdapter(Context context, List<InfoMenu> menus) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.menus = menus;
        // Resolved once. The normal colour marks an expanded row's name, and black is the default
        // that every bind resets to.
        normalTextColor = AppUtils.getColorCompat(context, R.color.item_text);
        blackTextColor = AppUtils.getColorCompat(context, R.color.service_black);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        channelViewHolder.bindViewHolder(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(inflater.inflate(R.layout.item_channel, parent, false));
    }

    public Map<Integer, ChannelAdapter5> getChildAdapters() {
        return childAdapters;
    }

    public void setOnChannelActionListener(OnChannelActionListener listener) {
        this.listener = listener;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private RecyclerView channelGrid;
        private ImageView moreIcon;
        private RelativeLayout cityLayout;
        private TextView channelText;
        private RelativeLayout channelLayout;

        ChannelViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            channelGrid = itemView.findViewById(R.id.gv_chennel);
            moreIcon = itemView.findViewById(R.id.iv_channel_more);
            cityLayout = itemView.findViewById(R.id.rl_city);
            channelText = itemView.findViewById(R.id.tv_channel);
            channelLayout = itemView.findViewById(R.id.rl_channel);
            // Nested scrolling is turned off so the inner list moves with the outer RecyclerView
            // instead of scrolling on its own.
            channelGrid.setLayoutManager(new LinearLayoutManager(context));
            channelGrid.setNestedScrollingEnabled(false);
        }

        public void bindViewHolder(final int position) {
            final InfoMenu infoMenu = menus.get(position);
            nameView.setText(infoMenu.getInfoTypeName());
            // Holders are recycled, so the label and click handler are cleared first. Otherwise a
            // row that isn't a subscribable type would keep the toggle of the row bound before it.
            channelText.setVisibility(View.GONE);
            channelLayout.setOnClickListener(null);
            if ("1".equals(infoMenu.getIsInfoType())) {
                if (infoMenu.isSubscribe()) {
                    channelText.setSelected(true);
                    channelText.setText(context.getString(R.string.cancel));
                } else {
                    channelText.setSelected(false);
                    channelText.setText(context.getString(R.string.channel));
                }
                // Read at bind time and captured by the click handler, so a tap updates the label
                // using the same language rule that drew it.
                final int languageId = AppPrefs.getLanguageId(context);
                // Only language ids 1 and 7 show a text label; others use an icon background without text
                if (languageId == 1 || languageId == 7) {
                    channelText.setBackgroundResource(R.drawable.selector_channel_bg);
                } else {
                    channelText.setBackgroundResource(R.drawable.selector_channel_item);
                    channelText.setText("");
                }
                channelText.setVisibility(View.VISIBLE);
                channelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The subscribed state only flips when a listener is set; without one, a
                        // tap changes nothing.
                        if (listener != null) {
                            if (infoMenu.isSubscribe()) {
                                infoMenu.setSubscribe(false);
                                channelText.setSelected(false);
                                if (languageId == 1 || languageId == 7) {
                                    channelText.setText(context.getString(R.string.channel));
                                }
                            } else {
                                infoMenu.setSubscribe(true);
                                channelText.setSelected(true);
                                if (languageId == 1 || languageId == 7) {
                                    channelText.setText(context.getString(R.string.cancel));
                                }
                            }

                            // Builds a new `InfoMenu` that copies only the subscribe flag, id,
                            // name and subscription type, so the listener gets a small record
                            // instead of the list item and its child list.
                            InfoMenu newInfoMenu = new InfoMenu();
                            newInfoMenu.setSubscribe(infoMenu.isSubscribe());
                            newInfoMenu.setInfoTypeId(infoMenu.getInfoTypeId());
                            newInfoMenu.setInfoTypeName(infoMenu.getInfoTypeName());
                            newInfoMenu.setSubscriptionType(infoMenu.getSubscriptionType());
                            // `position` is the one captured when the row was bound.
                            listener.onSubscriptionChanged(position, infoMenu.isSubscribe(), newInfoMenu);
                        }
                    }
                });
            }

            // Resets the expandable part to its collapsed, childless state before the child list
            // is checked, which keeps recycled rows from showing another row's children.
            moreIcon.setSelected(false);
            moreIcon.setVisibility(View.GONE);
            channelGrid.setAdapter(null);
            cityLayout.setOnClickListener(null);
            nameView.setTextColor(blackTextColor);
            channelGrid.setVisibility(View.GONE);
            List<InfoMenu> infoTypeList = infoMenu.getInfoTypeList();
            if (infoTypeList != null && infoTypeList.size() > 0) {
                moreIcon.setVisibility(View.VISIBLE);
                // A new child adapter is built on every bind and stored under this position,
                // replacing any earlier one.
                childAdapter = new ChannelAdapter5(context, infoMenu.getInfoTypeList());
                childAdapters.put(position, childAdapter);
                channelGrid.setAdapter(childAdapter);
                // This class only reads `isSelect` and never sets it, so a row expands or
                // collapses only when the menu's flag changes and the row is bound again.
                if (infoMenu.isSelect()) {
                    channelGrid.setVisibility(View.VISIBLE);
                    nameView.setTextColor(normalTextColor);
                    moreIcon.setSelected(true);
                }
                cityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            itemView.setScrollContainer(true);
                            listener.onItemClick(itemView, position);
                        }
                    }
                });

                // Changes inside the child list are passed on with the parent row's position, so
                // the listener can't tell them apart from the row toggle by position alone.
                childAdapter.setListener(new ChannelAdapter5.OnSubscribeChangeListener() {
                    @Override
                    public void onSubscribeChanged(boolean subscribe, InfoMenu infoMenu) {
                        if (listener != null) {
                            listener.onSubscriptionChanged(position, subscribe, infoMenu);
                        }
                    }
                });
            }
        }
    }

    public interface OnChannelActionListener {
        /**
         * `subscribeList` carries a single `InfoMenu`: either the snapshot built by the row toggle
         * or the one passed up by the child adapter.
         */
        void onSubscriptionChanged(int position, boolean subscribed, InfoMenu subscribeList);

        void onItemClick(View v, int position);
    }
}
