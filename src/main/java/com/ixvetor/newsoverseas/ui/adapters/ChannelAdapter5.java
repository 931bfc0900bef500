/*
 * Lists channel categories from a list of InfoMenu. Each row shows a name, an optional subscribe
 * toggle and, when the menu has children, a nested list driven by a ChannelAdapter3. Binding first
 * resets every recycled view to a plain, collapsed state, then adds the subscribe button and the
 * child list as the menu requires. Tapping the toggle flips the menu's subscribe flag in place and
 * reports the new state through OnSubscribeChangeListener. Tapping a row with children runs a
 * height animation to expand or collapse it and sets the menu's select flag; the child adapters
 * built while binding are kept by position in subAdapters.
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
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;

import app.prefs.AppPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道列表
 */
public class ChannelAdapter5 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<InfoMenu> menus;
    private OnSubscribeChangeListener listener;
    /**
     * Holds only the child adapter from the most recent bind; the adapter for each row is kept in
     * subAdapters.
     */
    private ChannelAdapter3 subAdapter;

    /**
     * Colors for a row title at rest and while its child list is open, resolved once in the
     * constructor.
     */
    private int normalColor;
    private int highlightColor;
    /**
     * Length in milliseconds of both the expand and the collapse animation.
     */
    private final Integer animDuration = 200;
    /**
     * Keyed by adapter position; each bind of a row with children replaces the entry for that
     * position with a fresh adapter.
     */
    private Map<Integer, ChannelAdapter3> subAdapters = new HashMap<>();

    /**
     * Read once at construction, so a theme change takes effect only in a new adapter.
     */
    private boolean nightMode;

    public ChannelAdapter5(Context context, List<InfoMenu> menus) {
        nightMode = AppPrefs.isThemeNight(context);
        this.context = context;
        this.menus = menus;
        highlightColor = AppUtils.getColorCompat(context, R.color.p_bg_color);
        normalColor = AppUtils.getColorCompat(context, R.color.service_black);
    }

    /**
     * 合并频道
     */
    private synchronized void collapse(final View view, final TextView textView, final ImageView imageView) {
        // Starts from the current measured height and shrinks it linearly: with a height of 400
        // and an interpolatedTime of 0.25, the view is set to 400 - 100 = 300.
        final int oldHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden instead of being left at zero height, and
                // the title and arrow return to their resting look, with the title color following
                // night mode.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    if (nightMode) {
                        textView.setTextColor(context.getResources().getColor(R.color.night_txt_light));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.service_black));
                    }
                    imageView.setSelected(false);
                } else {
                    view.getLayoutParams().height = oldHeight - (int) (oldHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            // Reporting that bounds change lets the animation drive a layout pass on each frame.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(animDuration);
        view.startAnimation(animation);
    }

    /**
     * 展开频道
     */
    private void expand(final View view, final TextView textView, final ImageView imageView) {
        // Measures the child list at the parent's exact width with unlimited height, so the result
        // is the full height it needs before it is shown.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();
        // Height is set to zero before the view becomes visible, so the first frame does not flash
        // at full size.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows linearly toward the measured height (400 at 0.5 gives 200) and switches to
                // WRAP_CONTENT on the last frame, so later content changes can still resize the
                // list.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (height * interpolatedTime);
                view.requestLayout();
                // The title highlight and the arrow state are applied on every frame, not only at
                // the end.
                textView.setTextColor(highlightColor);
                imageView.setSelected(true);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(animDuration);
        view.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    /**
     * Returns the live map itself, so callers also see entries added by later binds.
     */
    public Map<Integer, ChannelAdapter3> getSubAdapters() {
        return subAdapters;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ChannelViewHolder) {
            ((ChannelViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_channel, parent, false));
    }

    public void setListener(OnSubscribeChangeListener listener) {
        this.listener = listener;
    }

    class ChannelViewHolder extends BaseViewHolder {
        private TextView nameView;
        private TextView channelView;
        private RelativeLayout channelLayout;
        private ImageView moreView;
        private RecyclerView channelList;

        /**
         * Kept per holder, not per adapter: it holds the last position this holder handled a tap
         * for, or -1 before any tap.
         */
        private int selectedPosition = -1;

        ChannelViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            channelView = view.findViewById(R.id.tv_channel);
            channelLayout = view.findViewById(R.id.rl_channel);
            moreView = view.findViewById(R.id.iv_channel_more);
            channelList = view.findViewById(R.id.gv_chennel);
            // Child lists do not scroll on their own; they take their height from the outer list.
            channelList.setLayoutManager(new LinearLayoutManager(context));
            channelList.setNestedScrollingEnabled(false);
        }

        public void bindViewHolder(final int position) {
            final InfoMenu infoMenu = menus.get(position);
            nameView.setText(infoMenu.getInfoTypeName());
            final int languageId = AppPrefs.getLanguageId(context);
            // A recycled row may still carry the previous menu's button and click handler, so both
            // are cleared before this menu's state is applied.
            channelView.setVisibility(View.GONE);
            channelLayout.setOnClickListener(null);

            // The subscribe toggle appears only for menus whose isInfoType is the string "1".
            if ("1".equals(infoMenu.getIsInfoType())) {
                //Add channel button
                //Set background to selector
                if (infoMenu.isSubscribe()) {
                    channelView.setSelected(true);
                    channelView.setText(context.getString(R.string.cancel));
                } else {
                    channelView.setSelected(false);
                    channelView.setText(context.getString(R.string.channel));
                }
                // Language ids 1 and 7 get a labelled button; for any other id the label is
                // cleared and the background selector alone shows the state.
                if (languageId == 1 || languageId == 7) {
                    channelView.setBackgroundResource(R.drawable.selector_channel_bg);
                } else {
                    channelView.setBackgroundResource(R.drawable.selector_channel_item);
                    channelView.setText("");
                }
                channelView.setVisibility(View.VISIBLE);
                channelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, the tap does nothing, not even the visual toggle.
                        if (listener != null) {
                            // infoMenu is the element read from menus at bind time, so while the
                            // list is unchanged, its isSubscribe() call below already reports the
                            // flipped value.
                            if (infoMenu.isSubscribe()) {
                                menus.get(position).setSubscribe(false);
                                channelView.setSelected(false);
                                if (languageId == 1 || languageId == 7) {
                                    channelView.setText(context.getString(R.string.channel));
                                }
                            } else {
                                menus.get(position).setSubscribe(true);
                                channelView.setSelected(true);
                                if (languageId == 1 || languageId == 7) {
                                    channelView.setText(context.getString(R.string.cancel));
                                }
                            }
                            listener.onSubscribeChanged(infoMenu.isSubscribe(), menus.get(position));
                        }
                    }
                });
            }

            //判断是否有子菜单
            List<InfoMenu> subMenus = infoMenu.getInfoTypeList();
            // Resets the row to a collapsed, childless look before checking for children.
            channelList.setVisibility(View.GONE);
            nameView.setTextColor(normalColor);
            moreView.setSelected(false);
            moreView.setVisibility(View.GONE);
            itemView.setOnClickListener(null);

            // A row with a non-null child list, even an empty one, is shown expanded after every
            // bind, with the highlight color and the arrow selected.
            if (subMenus != null) {
                channelList.setVisibility(View.VISIBLE);

                moreView.setVisibility(View.VISIBLE);
                moreView.setSelected(true);
                nameView.setTextColor(highlightColor);
                // A new child adapter is built on each bind and recorded under this position.
                subAdapter = new ChannelAdapter3(context, subMenus);
                subAdapters.put(position, subAdapter);
                channelList.setAdapter(subAdapter);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A hidden list opens and a visible one collapses. When opening, if this
                        // holder last handled a different position, that earlier menu is
                        // unselected and its row is rebound.
                        if (channelList.getVisibility() == View.GONE) {
                            if (position == selectedPosition) {
                                channelList.setVisibility(View.VISIBLE);
                                infoMenu.setSelect(true);
                                expand(channelList, nameView, moreView);
                            } else {
                                infoMenu.setSelect(true);
                                channelList.setVisibility(View.VISIBLE);
                                expand(channelList, nameView, moreView);
                                // A value of -1 means this holder has not handled a tap yet, so
                                // there is no earlier row to reset.
                                if (selectedPosition != -1) {
                                    menus.get(selectedPosition).setSelect(false);
                                    ChannelAdapter5.this.notifyItemChanged(selectedPosition);
                                }
                            }
                        } else {
                            infoMenu.setSelect(false);
                            collapse(channelList, nameView, moreView);
                        }
                        // Recorded after either branch, so the next tap compares against this row.
                        selectedPosition = position;
                    }
                });
            }
        }
    }

    public interface OnSubscribeChangeListener {
        void onSubscribeChanged(boolean subscribe, InfoMenu menu);
    }
}
