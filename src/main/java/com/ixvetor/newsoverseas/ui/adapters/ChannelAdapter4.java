/*
 * Binds a list of ListBeanX channels into item_child_channel rows. It keeps its own context, list
 * and inflater rather than using the base adapter. Each bind sets the channel name and picks the
 * channel view's background from the language id stored in AppPrefs. Taps on the city layout go to
 * the OnChannelClickListener that the owner sets through setOnChannelClickListener.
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

import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import app.prefs.AppPrefs;

public class ChannelAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ListBeanX> channels;
    private LayoutInflater inflater;
    private OnChannelClickListener listener;
    public ChannelAdapter4(Context context, List<ListBeanX> channels){
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor, so the owner must
        // notify the adapter after changing it.
        return channels.size();
    }

    public void setOnChannelClickListener(OnChannelClickListener listener) {
        this.listener = listener;
    }

    /**
     * The cast needs no check because onCreateViewHolder only ever creates ChannelViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChannelViewHolder)holder).bindViewHolder(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(inflater.inflate(R.layout.item_child_channel, parent, false));
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;
        private TextView lineView;
        private ImageView moreIcon;
        private RelativeLayout cityLayout;
        private TextView channelView;
        private RelativeLayout channelLayout;
        ChannelViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            lineView = itemView.findViewById(R.id.line);
            moreIcon= itemView.findViewById(R.id.iv_channel_more);
            cityLayout= itemView.findViewById(R.id.rl_city);
            channelView= itemView.findViewById(R.id.tv_channel);
            channelLayout= itemView.findViewById(R.id.rl_channel);

            // The line colour is set once at creation because it does not depend on the bound
            // channel.
            lineView.setBackgroundColor(AppUtils.getColorCompat(context,R.color.city_left_line));
        }

        public void bindViewHolder(int position) {
            final ListBeanX channel = channels.get(position);
            nameView.setText(channel.getName());
            // The language id is read on every bind, so a changed setting shows once the rows are
            // rebound.
            final int languageId = AppPrefs.getLanguageId(context);
            // Ids 1 and 7 get one background selector and keep the view's current text. Any other
            // id gets the other selector and has its text cleared.
            if ( languageId==1||languageId==7){
                channelView.setBackgroundResource(R.drawable.selector_channel_bg);
            }else{
                channelView.setBackgroundResource(R.drawable.selector_channel_item);
                channelView.setText("");
            }
            // Made visible on every bind, whatever the language.
            channelView.setVisibility(View.VISIBLE);

            // Set again on each bind so the tap reports the channel the row now shows.
            cityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChannelClick(channel);
                }
            });
            // In every row the more icon is reset to unselected and hidden, so no recycled state
            // carries over.
            moreIcon.setSelected(false);
            moreIcon.setVisibility(View.GONE);
        }
    }

    public interface OnChannelClickListener{
        void onChannelClick(ListBeanX channel);
    }
}
