/*
 * Drives a channel-editing grid in one RecyclerView: an edit header, the user's own channels, an
 * other-channels header and the remaining channels, with adapter positions mapped to the two lists
 * by fixed offsets. The header button or a long press turns on edit mode, which rebinds every row
 * to show removal icons. In edit mode, tapping an own channel moves it out, tapping an other
 * channel moves it in, and a drag reorders own channels through ItemTouchHelper and onItemMove.
 * Each move changes the lists first and then notifies the adapter; a visible move also flies a
 * bitmap snapshot of the row to its landing cell in the RecyclerView's parent. Some subscription
 * types are unsubscribed instead of moved, which updates the shared Subscription tree and posts an
 * event.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.event.ChannelSubscribeChangedEvent;

import touch.ItemTouchAdapter;
import touch.SelectableViewHolder;

import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.Subscription;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.home.ChannelActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {

    /**
     * The no-argument constructor binds to the constructing thread's Looper, so the delayed
     * refresh runs there; the adapter must be built on a thread with a Looper, normally the main
     * thread.
     */
    private Handler handler;
    /**
     * The single queued delayed notify, or null; moveOtherChannelToMine runs it early so adapter
     * positions match the lists before another move.
     */
    private Runnable pendingRefresh;
    /**
     * The other-channels header view, captured when that row is created, so its tv_bot empty hint
     * can be toggled as channels leave or enter that section.
     */
    private View headerView;

    /**
     * Holds an own-channel row: its name takes taps, long presses and touches, and its edit icon
     * removes the channel in edit mode.
     */
    class ChannelHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {
        private TextView channelName;
        private ImageView editIcon;

        public ChannelHolder(View v) {
            super(v);
            channelName = v.findViewById(R.id.tv);
            editIcon = v.findViewById(R.id.img_edit);
        }

        @Override
        public void onItemSelected() {
            // Uses the outer adapter's context for the color lookup.
            channelName.setBackgroundColor(AppUtils.getColor(context, R.color.fittext_bg));
        }

        @Override
        public void onItemClear() {
            channelName.setBackgroundColor(AppUtils.getColor(context, R.color.fittext_bg));
        }
    }

    /**
     * Holds the edit header row, whose button toggles edit mode.
     */
    class EditHeaderHolder extends RecyclerView.ViewHolder {
        private TextView editButton, headerTitle;

        public EditHeaderHolder(View v) {
            super(v);
            editButton = v.findViewById(R.id.tv_btn_edit);
            headerTitle = v.findViewById(R.id.tv_head);
        }
    }

    class OtherChannelHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private RelativeLayout otherRoot;

        public OtherChannelHolder(View v) {
            super(v);
            label = v.findViewById(R.id.tv);
            otherRoot = v.findViewById(R.id.rl_other);

            // A row in the other section is only created when that section has an item, so the
            // empty hint is hidden; headerView stays null until the header row exists.
            if (headerView != null) {
                headerView.findViewById(R.id.tv_bot).setVisibility(View.GONE);
                headerView.requestLayout();
            }
        }
    }

    private Map holderMap;

    /**
     * Used to start drags by hand, from a long press or a timed touch move.
     */
    private ItemTouchHelper itemTouchHelper;

    public interface OnItemClickListener {
        public void onItemClick(View v, int pos);
    }

    /**
     * Time of the last ACTION_DOWN on a movable channel in edit mode, reset to 0 on up or cancel;
     * a move more than 100 ms later starts a drag.
     */
    private long lastTouchTime;

    private OnItemClickListener listener;

    private LayoutInflater inflater;
    private boolean editMode;

    /**
     * Adapter positions 1 to myChannels.size() map to indexes 0 onward; the field holds the
     * caller's list, so moves change it in place.
     */
    private List<InfoMenu> myChannels;

    /**
     * Starts at adapter position myChannels.size() + 2, so index = position - myChannels.size() -
     * 2.
     */
    private List<InfoMenu> otherChannels;

    /**
     * A myChannels index, not an adapter position, of the channel drawn in selectedColor.
     */
    private int selectedPosition;

    private Context context;

    private int normalColor, selectedColor;

    /**
     * Tree that syncSubscribeState updates in place when a channel is unsubscribed; null skips the
     * sync.
     */
    private Subscription subscription;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
        notifyDataSetChanged();
    }

    public ChannelEditAdapter(Context context, ItemTouchHelper itemTouchHelper, List<InfoMenu> myChannels, List<InfoMenu> otherChannels, int selectPosition) {
        holderMap = new HashMap();
        editMode = false;
        handler = new Handler();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemTouchHelper = itemTouchHelper;
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;

        this.selectedPosition = selectPosition;

        selectedColor = AppUtils.getColor(context, R.color.p_bg_color);
        normalColor = AppUtils.getColor(context, R.color.service_black);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both positions must lie in the own section, 1 to myChannels.size(); subtracting 1 skips
        // the header. Removing then inserting handles both directions: moving position 2 to 4
        // takes index 1 out and puts it at index 3, shifting the old indexes 2 and 3 down by one.
        InfoMenu c = myChannels.get(fromPosition - 1);
        myChannels.remove(fromPosition - 1);
        myChannels.add(toPosition - 1, c);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the two headers: 3 own and 2 other channels give 7.
        return myChannels.size() + otherChannels.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the edit header, 1 an own channel, 2 the other-channels header, 3 an other
        // channel. With 3 own channels, position 0 is type 0, 1 to 3 are type 1, 4 is type 2 and 5
        // onward are type 3.
        if (position == 0) {
            return 0;
        } else if (position > 0 && position < myChannels.size() + 1) {
            return 1;
        } else if (position == myChannels.size() + 1) {
            return 2;
        }

        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == 1) {
            ChannelHolder cHolder = (ChannelHolder) holder;
            holderMap.put(position, cHolder);

            cHolder.channelName.setText(myChannels.get(position - 1).getInfoTypeName());
            // selectedPosition is a list index, so it is compared with position - 1; the chosen
            // color is also kept in the view's tag.
            if (position - 1 == selectedPosition) {
                cHolder.channelName.setTag(selectedColor);
                cHolder.channelName.setTextColor(selectedColor);
            } else {
                cHolder.channelName.setTag(normalColor);
                cHolder.channelName.setTextColor(normalColor);
            }

            if (editMode) {
                // Adapter positions up to fixedChannelCount are fixed channels that never show the
                // icon or move; with fixedChannelCount 2, positions 1 and 2 stay put.
                if (position <= ChannelActivity.fixedChannelCount) {
                    cHolder.editIcon.setVisibility(View.INVISIBLE);
                } else {
                    cHolder.editIcon.setVisibility(View.VISIBLE);

                    new StringBuilder().append("i22 = ").append(ChannelActivity.fixedChannelCount);
                }
            } else {
                cHolder.editIcon.setVisibility(View.INVISIBLE);
            }


        } else if (holder instanceof OtherChannelHolder) {
            // The span over index 0 to 1 colors only the prefix's first character. The name index
            // subtracts the own count and both headers, so with 3 own channels position 5 reads
            // otherChannels index 0.
            String add = "\u5341 ";
            SpannableStringBuilder s = new SpannableStringBuilder(add
                    + otherChannels.get(position - 1 - myChannels.size()
                    - 1).getInfoTypeName());
            ForegroundColorSpan span = new ForegroundColorSpan(selectedColor);
            s.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            OtherChannelHolder oHolder = (OtherChannelHolder) holder;
            oHolder.label.setText(s);
        } else if (holder instanceof EditHeaderHolder) {
            EditHeaderHolder eHolder = (EditHeaderHolder) holder;
            // The rebind from starting or stopping edit mode resets only the button text here, not
            // the title.
            if (editMode)
                eHolder.editButton.setText(R.string.finish);
            else
                eHolder.editButton.setText(R.string.edit);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:

                // This local shadows the headerView field, which holds the other-channels header.
                View headerView = inflater.inflate(R.layout.item_my_channel_header, parent, false);
                final EditHeaderHolder headerHolder = new EditHeaderHolder(headerView);
                headerHolder.editButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Header texts are set directly because binding only sets the button text.
                        if (!editMode) {
                            startEditing((RecyclerView) parent);
                            headerHolder.editButton.setText(R.string.finish);
                            headerHolder.headerTitle.setText(R.string.drag_to_edit);
                        } else {
                            stopEditing((RecyclerView) parent);
                            headerHolder.editButton.setText(R.string.edit);
                            headerHolder.headerTitle.setText(R.string.my_cahnnel);
                        }
                    }
                });

                holder = headerHolder;

                break;
            case 1:
                View itemView = inflater.inflate(R.layout.item_my, parent, false);
                final ChannelHolder channelHolder = new ChannelHolder(itemView);
                channelHolder.editIcon.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Read at click time, since the holder's position changes as rows move.
                        int position = channelHolder.getAdapterPosition();
                        if (!editMode) {
                            return;
                        }

                        if (position <= ChannelActivity.fixedChannelCount) {
                            return;
                        } else {
                            // Removal is refused at 3 or fewer own channels, so the own list never
                            // drops below 3.
                            if (myChannels.size() <= 3) {
                                SnackbarUtils.showLongSnackbar((Activity) context, context.getString(R.string.not_less_than_3_channel));
                                return;
                            }
                            RecyclerView recyclerView = (RecyclerView) parent;
                            // The first other-channel row, at myChannels.size() + 2, marks where
                            // the removed channel lands; if it isn't laid out, indexOfChild is
                            // negative and the channel is removed without animation.
                            View last = recyclerView.getLayoutManager().findViewByPosition(myChannels.size() + 1 + 1);
                            int finalX = 0, finalY = 0;
                            View startMoveView = recyclerView.getLayoutManager().findViewByPosition(position);
                            if (recyclerView.indexOfChild(last) >= 0) {
                                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                                int spanCount = gridLayoutManager.getSpanCount();
                                // When removing one leaves a multiple of spanCount own channels,
                                // the own section loses its last row and the rows below shift up,
                                // so the landing cell comes from the view one position earlier.
                                // Example: spanCount 4 and 5 own channels give (5 - 1) % 4 == 0.
                                if ((myChannels.size() - 1) % spanCount == 0) {
                                    View finalview = recyclerView.getLayoutManager().findViewByPosition(myChannels.size() + 1 + 1 - 1);
                                    finalX = finalview.getLeft();
                                    finalY = finalview.getTop();
                                } else {
                                    finalX = last.getLeft();
                                    finalY = last.getTop();
                                }

                                // Read first because removeMyChannel takes the channel out of the
                                // list.
                                InfoMenu c = myChannels.get(position - 1);
                                removeMyChannel(channelHolder);
                                // An index at or past the new end skips the animation: removing
                                // index 4 of 5 channels leaves size 4, and 4 > 3 returns.
                                if (position - 1 > myChannels.size() - 1) {
                                    return;
                                }
                                // Only type 1 animates; removeMyChannel unsubscribes types 2, 3,
                                // 7, 8 and 9 instead of moving them, and other types move without
                                // the fly-over.
                                if (c == null || c.getSubscriptionType() != 1)//非常规频道，先取消订阅
                                    return;
                                animateChannelMove(recyclerView, startMoveView, finalX, finalY);
                            } else {
                                removeMyChannel(channelHolder);
                            }
                        }
                    }
                });
                channelHolder.channelName.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int position = channelHolder.getAdapterPosition();
                        if (!editMode) {
                            // The listener gets the myChannels index and must be set before any
                            // tap outside edit mode.
                            listener.onItemClick(v, position - 1);
                        } else {
                            // In edit mode, tapping the name removes the channel just as the edit
                            // icon does.
                            if (position <= ChannelActivity.fixedChannelCount) {
                                return;
                            } else {
                                if (myChannels.size() <= 3) {
                                    SnackbarUtils.showLongSnackbar((Activity) context, context.getString(R.string.not_less_than_3_channel));
                                    return;
                                }
                                RecyclerView recyclerView = (RecyclerView) parent;
                                View last = recyclerView.getLayoutManager().findViewByPosition(
                                        myChannels.size() + 1 + 1);
                                int finalX = 0, finalY = 0;
                                View startMoveView = recyclerView.getLayoutManager().findViewByPosition(position);
                                if (recyclerView.indexOfChild(last) >= 0) {
                                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                                    int spanCount = gridLayoutManager.getSpanCount();
                                    if ((myChannels.size() - 1) % spanCount == 0) {
                                        View finalview = recyclerView.getLayoutManager().findViewByPosition(myChannels.size() + 1 + 1 - 1);
                                        finalX = finalview.getLeft();
                                        finalY = finalview.getTop();
                                    } else {
                                        finalX = last.getLeft();
                                        finalY = last.getTop();
                                    }

                                    InfoMenu c = myChannels.get(position - 1);
                                    removeMyChannel(channelHolder);
                                    if (position - 1 > myChannels.size() - 1) {
                                        return;
                                    }
                                    if (c == null || c.getSubscriptionType() != 1)//非常规频道，先取消订阅
                                        return;
                                    animateChannelMove(recyclerView, startMoveView, finalX, finalY);
                                } else {
                                    removeMyChannel(channelHolder);
                                }

                            }
                        }
                    }
                });
                channelHolder.channelName.setOnLongClickListener(new OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        int position = channelHolder.getAdapterPosition();

                        // A negative fixedChannelCount counts as 0, so every own channel can then
                        // be dragged; fixed channels consume the long press without dragging.
                        if (position <= (ChannelActivity.fixedChannelCount < 0 ? 0 : ChannelActivity.fixedChannelCount)) {
                            return true;
                        }
                        // The header texts are set here only when the header is the first child,
                        // since the rebind updates just the button text.
                        if (!editMode) {
                            RecyclerView recyclerView = (RecyclerView) parent;
                            startEditing(recyclerView);
                            View firstChild = recyclerView.getChildAt(0);
                            if (firstChild == recyclerView
                                    .getLayoutManager().findViewByPosition(0)) {
                                TextView tvEdit = firstChild
                                        .findViewById(R.id.tv_btn_edit);
                                TextView tvHead = firstChild
                                        .findViewById(R.id.tv_head);
                                tvHead.setText(R.string.drag_to_edit);
                                tvEdit.setText(R.string.finish);
                            }
                        }

                        // onItemMove then reorders myChannels as the row passes others; returning
                        // true consumes the long press so no click follows.
                        itemTouchHelper.startDrag(channelHolder);

                        return true;
                    }
                });
                channelHolder.channelName.setOnTouchListener(new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (channelHolder.getAdapterPosition() <= ChannelActivity.fixedChannelCount)
                            return false;

                        if (editMode) {
                            switch (event.getActionMasked()) {
                                case MotionEvent.ACTION_DOWN:
                                    lastTouchTime = System.currentTimeMillis();
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    lastTouchTime = 0;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // A move more than 100 ms after the down starts the drag
                                    // without waiting for the long press; returning false keeps
                                    // the click and long-press handlers working.
                                    if (System.currentTimeMillis() - lastTouchTime > 100)
                                        itemTouchHelper.startDrag(channelHolder);
                                    break;
                            }
                        }
                        return false;
                    }
                });

                holder = channelHolder;

                break;
            case 2:
                View view = inflater.inflate(R.layout.item_other_channel_header,
                        parent, false);
                RecyclerView.ViewHolder vHolder = new RecyclerView.ViewHolder(view) {
                };

                this.headerView = view;
                // The empty hint tv_bot shows only while the other list is empty.
                if (otherChannels.size() == 0)
                    view.findViewById(R.id.tv_bot).setVisibility(View.VISIBLE);
                else
                    view.findViewById(R.id.tv_bot).setVisibility(View.GONE);

                holder = vHolder;
                break;

            case 3:
                View othersView = inflater.inflate(R.layout.item_other, parent,
                        false);
                RecyclerView.ViewHolder oHolder = new RecyclerView.ViewHolder(othersView) {
                };

                final OtherChannelHolder otherHolder = new OtherChannelHolder(othersView);
                otherHolder.label.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        RecyclerView recyclerView = (RecyclerView) parent;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        int position = otherHolder.getAdapterPosition();
                        View startMoveView = layoutManager.findViewByPosition(position);
                        // last is the last own channel, at position myChannels.size(); if it isn't
                        // laid out, the channel moves without animation.
                        View last = layoutManager.findViewByPosition(myChannels.size());
                        int finalX = 0, finalY = 0;
                        if (recyclerView.indexOfChild(last) >= 0) {

                            finalX = last.getLeft();
                            finalY = last.getTop();

                            int currentSpanCount = myChannels.size() - 1;
                            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                            int gridSpanCount = gridLayoutManager.getSpanCount();
                            // A full own row means the new channel starts the next row, at the
                            // cell the other-channels header now holds: spanCount 4 and 8 own
                            // channels give 8 % 4 == 0. Otherwise the target is one cell width
                            // right of the last own channel.
                            if ((currentSpanCount + 1) % gridSpanCount == 0) {
                                View lastView = layoutManager.findViewByPosition(myChannels.size() + 1);
                                finalX = lastView.getLeft();
                                finalY = lastView.getTop();
                            } else {
                                finalX += last.getWidth();

                                // When the list is shown to its end and the last other channel's
                                // index (otherChannels.size() - 1) is a multiple of the span, that
                                // row empties. The target Y is then shifted by how far the first
                                // row is scrolled off the top, if position 0 is partly visible, or
                                // by one row height otherwise.
                                if (gridLayoutManager.findLastVisibleItemPosition() == ChannelEditAdapter.this.getItemCount() - 1) {
                                    if ((ChannelEditAdapter.this.getItemCount() - 1 - myChannels.size() - 2) % gridSpanCount == 0) {
                                        if (gridLayoutManager.findFirstVisibleItemPosition() == 0) {
                                            if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                                                finalY += -recyclerView.getChildAt(0).getTop() - recyclerView.getPaddingTop();
                                            }
                                        } else {
                                            finalY += last.getHeight();
                                        }
                                    }

                                } else {
                                    System.out.println("current--No");
                                }
                            }

                            // The notify is delayed when the clicked channel is the last visible
                            // row, isn't first in its row, and the own section's last row isn't
                            // full; otherwise the adapter is notified at once.
                            if (position == gridLayoutManager.findLastVisibleItemPosition() &&
                                    ((position - myChannels.size() - 2) % gridSpanCount != 0)
                                    && (currentSpanCount + 1) % gridSpanCount != 0) {

                                delayedRefreshAfterMove(otherHolder);
                            } else {
                                refreshAfterMoveToMine(otherHolder);
                            }
                            animateChannelMove(recyclerView, startMoveView, finalX, finalY);
                        } else {
                            refreshAfterMoveToMine(otherHolder);
                        }
                    }
                });

                holder = otherHolder;
                break;
            default:
                break;
        }

        return holder;
    }

    /**
     * Hides the real row and flies a snapshot of it by the distance from the row's getLeft and
     * getTop to the target, so finalX and finalY are in the RecyclerView's child coordinates.
     */
    private void animateChannelMove(RecyclerView recyclerView, final View startMoveView, float finalX, float finalY) {
        final ViewGroup parent = (ViewGroup) recyclerView.getParent();
        final ImageView iv = createDragImage(parent, recyclerView, startMoveView);
        TranslateAnimation animation = createTranslateAnimation(
                finalX - startMoveView.getLeft(),
                finalY - startMoveView.getTop());

        startMoveView.setVisibility(View.INVISIBLE);

        iv.startAnimation(animation);

        animation.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The overlay is removed and the row shown again, unless its visibility was
                // changed meanwhile.
                parent.removeView(iv);
                if (startMoveView.getVisibility() == View.INVISIBLE) {
                    startMoveView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private ImageView createDragImage(ViewGroup parent, RecyclerView recyclerView, View itemView) {
        // Destroying the cache first makes the snapshot match the row as drawn now; the bitmap is
        // built before the cache is disabled, because disabling it drops the cached image.
        itemView.destroyDrawingCache();
        itemView.setDrawingCacheEnabled(true);
        ImageView iv = new ImageView(recyclerView.getContext());
        Bitmap itemBitmap = Bitmap.createBitmap(itemView.getDrawingCache());
        iv.setImageBitmap(itemBitmap);
        itemView.setDrawingCacheEnabled(false);
        int[] startLocation = new int[2];
        itemView.getLocationOnScreen(startLocation);
        int[] parentLocation = new int[2];
        recyclerView.getLocationOnScreen(parentLocation);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                itemBitmap.getWidth(), itemBitmap.getHeight());
        // Top margin is the row's screen Y less the RecyclerView's screen Y; left margin is the
        // row's screen X as is.
        layoutParams.setMargins(startLocation[0], startLocation[1]
                - parentLocation[1], 0, 0);

        parent.addView(iv, layoutParams);

        return iv;
    }

    private TranslateAnimation createTranslateAnimation(float detaX, float detaY) {
        // Moves from no offset to the absolute delta; fillAfter holds the snapshot at the target
        // until onAnimationEnd removes it.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.ABSOLUTE,
                detaX, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.ABSOLUTE, detaY);
        animation.setDuration(360);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * The data lists change at once, but the notify waits 360 ms, the same as the animation
     * duration, unless the next move runs it earlier.
     */
    private void delayedRefreshAfterMove(OtherChannelHolder otherHolder) {
        final int position = moveOtherChannelToMine(otherHolder);
        if (position == -1)
            return;
        pendingRefresh = new Runnable() {

            @Override
            public void run() {
                // Cleared first so moveOtherChannelToMine sees nothing pending once this has run.
                pendingRefresh = null;
                // The moved channel is now the last own item, at position myChannels.size(); with
                // 6 own channels after the move it goes to position 6.
                notifyItemMoved(position, myChannels.size() - 1 + 1);
            }
        };
        handler.postDelayed(pendingRefresh, 360);
    }

    private void refreshAfterMoveToMine(OtherChannelHolder otherHolder) {
        int position = moveOtherChannelToMine(otherHolder);
        if (position == -1)
            return;

        // Shows the empty hint once the last other channel has moved up.
        if (headerView != null) {
            if (otherChannels.size() == 0)
                headerView.findViewById(R.id.tv_bot).setVisibility(View.VISIBLE);
            else
                headerView.findViewById(R.id.tv_bot).setVisibility(View.GONE);
        }
        notifyItemMoved(position, myChannels.size() - 1 + 1);
    }

    private void startEditing(RecyclerView recyclerView) {
        // Rebinding every row shows or hides the edit icons and resets the header button text;
        // stopEditing does the reverse.
        editMode = true;
        notifyDataSetChanged();
    }

    private void stopEditing(RecyclerView recyclerView) {
        editMode = false;
        notifyDataSetChanged();
    }

    private void removeMyChannel(ChannelHolder channelHolder) {
        int srcPos = channelHolder.getAdapterPosition();
        // Adapter position less the header; a stale position past the list end does nothing.
        int realPos = srcPos - 1;
        if (realPos > myChannels.size() - 1)
            return;
        InfoMenu vo = myChannels.get(realPos);
        myChannels.remove(realPos);

        // These types are not returned to the other list: they are marked unsubscribed, the flag
        // is copied into the subscription tree, and a ChannelSubscribeChangedEvent is posted on
        // the default EventBus before every row rebinds.
        if (vo.getSubscriptionType() != 3 && vo.getSubscriptionType() != 2
                && vo.getSubscriptionType() != 7 && vo.getSubscriptionType() != 8
                && vo.getSubscriptionType() != 9) {
            // Others go to the front of the other list. Removing position 4 from 6 own channels
            // leaves 5, so the row moves to 5 + 2 = 7.
            otherChannels.add(0, vo);
            notifyItemMoved(srcPos, myChannels.size() + 1 + 1);
            if (headerView != null && otherChannels != null && otherChannels.size() > 0)
                headerView.findViewById(R.id.tv_bot).setVisibility(View.GONE);
        } else {
            vo.setSubscribe(false);
            syncSubscribeState(vo);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChannelSubscribeChangedEvent(vo));

            notifyDataSetChanged();
        }
    }

    private int moveOtherChannelToMine(OtherChannelHolder otherHolder) {
        // Runs any delayed notify now, so the adapter positions match the lists before this
        // holder's position is read.
        if (pendingRefresh != null) {
            handler.removeCallbacks(pendingRefresh);
            pendingRefresh.run();
        }
        int orginalPos = otherHolder.getAdapterPosition();
        // With 5 own channels, position 7 gives index 7 - 5 - 2 = 0; a stale index past the end
        // returns -1 and changes nothing.
        int targetPos = orginalPos - myChannels.size() - 1 - 1;

        if (targetPos > otherChannels.size() - 1)
            return -1;
        InfoMenu c = otherChannels.get(targetPos);

        otherChannels.remove(targetPos);
        // Appended as the last own channel; the returned value is the position it had before the
        // move.
        myChannels.add(c);
        return orginalPos;
    }

    private void syncSubscribeState(InfoMenu c) {
        if (subscription == null || subscription.getSiteInfoTypeList() == null)
            return;
        // Walks each site entry's children and compares the channel id at the next three levels
        // below them; every match gets the channel's subscribe flag, not only the first. The child
        // entries themselves aren't compared, and each site entry's getInfoTypeList must be
        // non-null.
        List<InfoMenu> list = subscription.getSiteInfoTypeList();
        for (int i = 0; i < list.size(); i++) {
            InfoMenu l1 = list.get(i);
            List<InfoMenu> l11 = l1.getInfoTypeList();
            for (int j = 0; j < l11.size(); j++) {
                InfoMenu l2 = l11.get(j);
                List<InfoMenu> l22 = l2.getInfoTypeList();
                if (l22 != null) {
                    for (int k = 0; k < l22.size(); k++) {

                        InfoMenu l3 = l22.get(k);
                        if (l3.getInfoTypeId().equals(c.getInfoTypeId())) {
                            l3.setSubscribe(c.isSubscribe());
                        }

                        List<InfoMenu> l33 = l3.getInfoTypeList();
                        if (l33 != null) {
                            for (int l = 0; l < l33.size(); l++) {

                                InfoMenu l4 = l33.get(l);
                                if (l4.getInfoTypeId().equals(c.getInfoTypeId())) {
                                    l4.setSubscribe(c.isSubscribe());
                                }

                                List<InfoMenu> l44 = l4.getInfoTypeList();
                                if (l44 != null) {
                                    for (int m = 0; m < l44.size(); m++) {

                                        InfoMenu l5 = l44.get(m);
                                        if (l5.getInfoTypeId().equals(c.getInfoTypeId())) {
                                            l5.setSubscribe(c.isSubscribe());
                                        }

                                    }
                                }

                            }
                        }

                    }
                }

            }
        }
    }

}
