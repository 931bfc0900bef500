/*
 * A comment input bar that switches between the soft keyboard and an emoji panel placed under the
 * edit text, and passes non-empty text to a send callback. The mode button's tag holds the state:
 * null means the panel is hidden, and 1 means the panel is shown. toggleSmileyPanel reads this tag
 * and the two show methods write it. Touches on the panel's page flow go to a swipe listener, and
 * mostly horizontal moves stop the parent from intercepting so the panel can be swiped.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvetor.plugin.sns.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class SnsCommentFooter extends RelativeLayout {

	private InputMethodManager inputMethodManager;
	private OnSendCommentListener sendListener;

	private EmojiconEditText contentEditText;
	private ImageButton modeButton;
	private Button sendButton;
	private LinearLayout rootLayout;
	private SmileyPanelLayout smileyPanel;
	
	private int lastX;
	private int lastY;

	public SnsCommentFooter(Context context) {
		this(context, null);
	}

	public SnsCommentFooter(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SnsCommentFooter(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context)
				.inflate(R.layout.sns_comment_footer, this, true);

		initViews();
		// The input manager is fetched after initViews; this works because the listeners set there
		// only use it on later user events.
		inputMethodManager = (InputMethodManager)
				context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * 初始化控件
	 */
	private void initViews(){
		rootLayout=findViewById(R.id.root);
		contentEditText = findViewById(R.id.album_comment_content_et);
		modeButton = findViewById(R.id.album_comment_mode_iv);
		sendButton = findViewById(R.id.album_comment_send_btn);
		// The panel is built in code with this footer's edit text, so the emoji chosen there go
		// into this input.
		smileyPanel = new SmileyPanelLayout(getContext(), contentEditText);
		smileyPanel.getmViewPager().setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (swipeListener != null) {
					swipeListener.onSwipe(event);
				}
				
				// Returning false leaves the event to the ViewFlow, so paging still works while
				// the listener observes the event.
				return false;
			}
		});
		
		rootLayout.addView(smileyPanel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The panel starts hidden, which matches the null tag that toggleSmileyPanel reads as the
		// hidden-panel state.
		smileyPanel.setVisibility(View.GONE);

		modeButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				toggleSmileyPanel();
			}
		});
		contentEditText.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				onContentTouched();
				// Returning false lets the edit text still take focus and place the cursor from
				// this touch.
				return false;
			}
		});
		contentEditText.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back hides the whole footer and consumes the key, so the key does not reach the
				// rest of the screen.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					setHideSnsFooter();
					return true;
				}
				return false;
			}
		});
		sendButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				String content = contentEditText.getText().toString();
				// Blank input, or no listener, sends nothing; the text is not cleared here after
				// sending.
				if (!TextUtils.isEmpty(content) && sendListener != 
								null) {
					sendListener.onSendComment(content);
				}
			}
		});
	}

	/**
	 * 切换表情
	 */
	private void toggleSmileyPanel(){
		// A null tag means the panel is hidden, so the keyboard is closed and the panel shown. Any
		// other tag brings the keyboard back and hides the panel.
		if (modeButton.getTag() == null){
			inputMethodManager.hideSoftInputFromWindow(contentEditText.getWindowToken(),0);
			showKeyboardMode();
		}else{
			inputMethodManager.showSoftInput(contentEditText,0);
			showEmojiMode();
		}
	}

	/**
	 * Emoji模式更新
	 */
	private void showEmojiMode(){
		modeButton.setImageResource(R.drawable.sns_send_emoji);
		modeButton.setTag(null);
		smileyPanel.setVisibility(View.GONE);
	}

	/**
	 * 键盘模式更新
	 */
	private void showKeyboardMode(){
		modeButton.setImageResource(R.drawable.sns_shoot_keyboard);
		modeButton.setTag(1);
		smileyPanel.setVisibility(View.VISIBLE);
	}

	private void onContentTouched(){
		// Forcing the tag to 1 makes the toggle take its keyboard branch, so touching the input
		// closes the panel and opens the keyboard.
		modeButton.setTag(1);
		toggleSmileyPanel();
	}

	/**
	 * 设置回复内容文本提示字样
	 * @param hitText
	 */
	public void setHitText(String hitText){
		contentEditText.setHint(hitText);
		// Setting the hint also clears any draft text.
		contentEditText.setText("");
	}

	/**
	 * 输入框弹出时设置
	 */
	public void setShowSnsFooter(){
		setVisibility(View.VISIBLE);
		contentEditText.requestFocus();
		contentEditText.requestFocusFromTouch();
		inputMethodManager.showSoftInput(contentEditText,0);
	}

	/**
	 * 设置回复按钮隐藏
	 */
	public void setHideSnsFooter(){
		// The footer resets to the hidden-panel state on the way out, so the next time it is shown
		// it starts with the keyboard.
		inputMethodManager.hideSoftInputFromWindow(contentEditText.getWindowToken(),0);
		contentEditText.clearFocus();
		setVisibility(View.GONE);
		showEmojiMode();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
	
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// Deltas are measured against the previous event's position, which is saved at the end
			// of this method. For example, moving from (100,50) to (130,60) gives 30 against 10,
			// which counts as horizontal.
			int deltaX = x - lastX;
			int deltaY = y - lastY;
			/**
			 * 水平滑动时不允许父控件拦截事件
			 */
			if (Math.abs(deltaX) > Math.abs(deltaY)) {
				System.out.println("---------水平滑动");
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_DOWN:
			// Each new gesture starts with the parent barred from intercepting; later
			// mostly-horizontal moves repeat the request.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_UP:
			break;

		default:
			break;
		}
		lastX = x;
		lastY = y;
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 发送评论回调接口
	 */
	public interface OnSendCommentListener{
		void onSendComment(String hitText);
	}

	/**
	 * 绑定评论发送回调
	 * 
	 * @param listener
	 */
	public void setOnSendCommentListenner(OnSendCommentListener listener){
		this.sendListener = listener;
	}
	
	public interface OnSwipeListener{
		void onSwipe(MotionEvent event);
	}
	
	/**
	 * Read by the panel's touch listener on every touch; while it is null the touches are simply
	 * not forwarded.
	 */
	public OnSwipeListener swipeListener;
	
	public void setOnSwipeListenr(OnSwipeListener listener) {
		this.swipeListener = listener;
	}
	
	
	
}
