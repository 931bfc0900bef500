/*
 * Feeds live chat traffic from the hosting activity into a LiveChatLayout at a steady pace. The
 * activity pushes WBDataBean messages through the listener callbacks. Each callback turns a
 * message into a ChatMessage2 and appends it to pendingMessages. dispatchTask runs on the main
 * thread and takes one entry from the front on each tipIntervalMs tick. A config request fills
 * colorHexList, which user comments cycle through in turn. The tip passed to newInstance is shown
 * once when the view is created, and onDetach stops the loop and releases the layout.
 */
package com.ixvetor.newsoverseas.ui.livevideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvetor.libs.httprequest.entities.LiveConfgBean;
import com.ixvetor.libs.httprequest.entities.WBDataBean;
import com.ixvetor.libs.httprequest.iviews.IGetLivConfigView;
import com.ixvetor.libs.httprequest.presenters.GetLiveConfigPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.danmu.LiveChatLayout;

import app.nav.MainThreadExecutor;
import v3.ChatMessage2;

import java.util.ArrayList;
import java.util.List;

public class LiveChatFragment extends Fragment implements LivePlayingActivity.MessageListener, IGetLivConfigView, LiveStreamingActivity.MessageListener {
    /**
     * Set to null in onDetach; addDanmu checks for null so a late call does nothing.
     */
    private LiveChatLayout chatLayout;
    private GetLiveConfigPresenter commentPresenter;
    /**
     * Delay between dispatch ticks, so at most one queued message appears per 1000 ms; with five
     * queued messages the last shows about five seconds later.
     */
    private long tipIntervalMs;
    /**
     * First-in first-out queue: the callbacks append at the end and dispatchTask removes index 0.
     */
    private List<ChatMessage2> pendingMessages;
    /**
     * Empty until getConfigSuccess runs, so comments queued before the config arrives carry no
     * colorHex.
     */
    private List<String> colorHexList;
    private String tipText;
    /**
     * Next position in colorHexList, wrapped back to 0 on reaching its size; with three colors,
     * successive comments get 0, 1, 2, 0.
     */
    private int colorIndex = 0;

    // Shows one queued message per interval and reschedules itself.
    private Runnable dispatchTask = new Runnable() {
        public void run() {
            // An empty queue skips the display but still reschedules, so the loop keeps polling
            // until its callbacks are removed.
            if (LiveChatFragment.this.pendingMessages.size() > 0) {
                LiveChatFragment.this.addDanmu(LiveChatFragment.this.pendingMessages.get(0));
                LiveChatFragment.this.pendingMessages.remove(0);
            }
            MainThreadExecutor.getInstance().postDelayed(LiveChatFragment.this.dispatchTask, LiveChatFragment.this.tipIntervalMs);
        }
    };

    /**
     * The tip travels in the arguments Bundle, so it is still there when the framework recreates
     * the fragment with the no-argument constructor.
     */
    public static LiveChatFragment newInstance(String chatTip) {
        Bundle args = new Bundle();
        args.putString("LIVE_COMMENT_TIPS", chatTip);
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public LiveChatFragment() {
        this.tipIntervalMs = 1000L;
        this.pendingMessages = new ArrayList<>();
        this.colorHexList = new ArrayList<>();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.live_video_floor_chat_fragment, container, false);
        this.chatLayout = view.findViewById(R.id.live_chat);
        this.commentPresenter = new GetLiveConfigPresenter(this);
        Bundle args = getArguments();
        if (args != null) {
            this.tipText = args.getString("LIVE_COMMENT_TIPS");
        }
        // The result comes back through getConfigSuccess, which fills the color list.
        new GetLiveConfigPresenter(this).GetLiveConfig();
        // Registers with whichever host activity is present; under any other host no messages
        // arrive and only the tip is shown.
        if (getActivity() instanceof LivePlayingActivity) {
            ((LivePlayingActivity) getActivity()).setMessageListener(this);
        }
        if (getActivity() instanceof LiveStreamingActivity) {
            ((LiveStreamingActivity) getActivity()).setMessageListener(this);
        }
        // The tip uses type 1000, the same type given to system notices, and goes straight to
        // showTip instead of through the queue; with no arguments its content is null.
        ChatMessage2 tipMessage = new ChatMessage2();
        tipMessage.type = 1000;
        tipMessage.content = tipText;
        this.chatLayout.showTip(tipMessage);
        // Removing pending posts of the same runnable before posting keeps a recreated view from
        // starting a second chain, which would double the display rate.
        MainThreadExecutor.getInstance().getHandler().removeCallbacks(this.dispatchTask);
        MainThreadExecutor.getInstance().postDelayed(dispatchTask, tipIntervalMs);
        return view;
    }

    public void onDetach() {
        // The task runs on the main thread, so after this removal no further tick can call
        // addDanmu on the released layout.
        MainThreadExecutor.getInstance().getHandler().removeCallbacks(this.dispatchTask);
        super.onDetach();
        if (chatLayout != null) {
            chatLayout.release();
        }
        chatLayout = null;
    }

    // Message type "4" is a system notice, "1" a user comment.
    @Override
    public void onWbMessage(WBDataBean message) {
        ChatMessage2 chatMessage = new ChatMessage2();
        // A type other than "4" or "1" queues nothing.
        if ("4".equals(message.getMsgType())) {
            chatMessage.type = 1000;
            chatMessage.content = message.getSystemMsg();
            pendingMessages.add(chatMessage);
        }
        if ("1".equals(message.getMsgType())) {
            chatMessage.userName = message.getComment().getMemberName();
            chatMessage.content = message.getComment().getCommentContent();
            if (!colorHexList.isEmpty()) {
                chatMessage.colorHex = colorHexList.get(colorIndex);
                colorIndex++;
                if (colorIndex == colorHexList.size()) {
                    colorIndex = 0;
                }
            }
            chatMessage.fromSelf = false;
            chatMessage.type = 1001;
            pendingMessages.add(chatMessage);
        }
    }

    /**
     * Same conversion as onWbMessage; both feed the shared queue and advance the shared color
     * index.
     */
    @Override
    public void onLiveMessage(WBDataBean message) {
        ChatMessage2 chatMessage = new ChatMessage2();
        if ("4".equals(message.getMsgType())) {
            chatMessage.type = 1000;
            chatMessage.content = message.getSystemMsg();
            pendingMessages.add(chatMessage);
        }
        if ("1".equals(message.getMsgType())) {
            chatMessage.userName = message.getComment().getMemberName();
            chatMessage.content = message.getComment().getCommentContent();
            if (!colorHexList.isEmpty()) {
                chatMessage.colorHex = colorHexList.get(colorIndex);
                colorIndex++;
                if (colorIndex == colorHexList.size()) {
                    colorIndex = 0;
                }
            }
            chatMessage.fromSelf = false;
            chatMessage.type = 1001;
            pendingMessages.add(chatMessage);
        }
    }

    /**
     * Does nothing once onDetach has cleared chatLayout.
     */
    public void addDanmu(ChatMessage2 chatMessage) {
        if (this.chatLayout != null) {
            this.chatLayout.addMessage(chatMessage);
        }
    }

    /**
     * Colors are appended in the order the config lists them. A null bean or color list leaves the
     * list unchanged.
     */
    @Override
    public void getConfigSuccess(LiveConfgBean bean) {
        if (bean != null && bean.getCommentColorList() != null) {
            for (int i = 0; i < bean.getCommentColorList().size(); i++) {
                this.colorHexList.add(bean.getCommentColorList().get(i).getColorHex());
            }
        }
    }
}
