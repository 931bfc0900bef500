/*
 * Stacks three children in a RelativeLayout: an image, a ring overlay that shows a drawable and
 * starts hidden, and a centered white text label. The children are built in code only outside the
 * layout editor. Callers size the image with setImageSize, fill the image and label with
 * setImageAndText, and toggle the ring with setCircleViewVisible. A single internal click listener
 * forwards each click to whatever listener setCustomOnClickListener last stored.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import app.image.ImageLoader;

public class DrawTextImageView extends RelativeLayout {
    
    private  Context context;
    private int defaultSize ;
    private  int width;
    private  int height;
    private  ImageView imageView;
    private CircleView circleView;
    private TextView textView;
    private ImageLoader imageLoader; // 图片加载工具类
    private OnClickListener customOnClickListener; // 自定义点击监听器
    public DrawTextImageView(Context context) {
        super(context);
        this.context = context;
        // In the layout editor no children are created, so textView and imageView stay null there
        // and the setters that touch them must not be called.
        if (!isInEditMode()) {
            initView();
        }
    }
    
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * The int goes to setTextSize(float), which reads it as scaled pixels (sp), not px.
     */
    public void settSize(int size) {
        textView.setTextSize(size);
    }

    /**
     * 将DP单位转换为像素单位
     *
     * @param context 上下文对象（用于获取显示密度）
     * @param dpValue DP值
     * @return 对应的像素值
     */
    private int dpToPx(Context context, float dpValue) {
        // 按屏幕密度转换为px值（截断取整）
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    public DrawTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            initView();
        }
    }
    /**
     * The order of addView calls sets the drawing order: the image is drawn first, the ring above
     * it, and the text on top.
     */
    private void initView() {
        // 初始化默认尺寸（80dp转像素，适配不同分辨率）
        defaultSize = DensityUtils.dpToPx(context, 80.0F);

        // 初始化核心视图
        imageView = new ImageView(context);          // 圆形图片
        circleView = new CircleView(context);       // 边框圆环

        textView = new TextView(context); // 居中文字
        imageLoader = new ImageLoader(context);

        // 添加图片和文字
        addView(imageView);
        // The ring matches the parent, so it covers the whole layout whatever size the image is
        // given.
        addView(circleView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        addView(textView);

        // 设置文字样式
        RelativeLayout.LayoutParams  layoutParams = new RelativeLayout.LayoutParams (textView.getLayoutParams());
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(layoutParams);
        textView.setVisibility(VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(18);
        circleView.setImageDrawable(getResources().getDrawable(R.drawable.shape_drawtext_back));
        circleView.setVisibility(GONE);
        // 点击时转发给自定义监听器
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customOnClickListener != null) {
                    customOnClickListener.onClick(v); // 转发点击事件
                }
            }
        });
    }
    
    /**
     * 设置圆环是否可见
     *
     * @param circleShow true-显示，false-隐藏
     */
    public void setCircleViewVisible(boolean circleShow) {
        if (circleShow)
            circleView.setVisibility(VISIBLE);
        else
            circleView.setVisibility(GONE);
    }
    
    /**
     * 设置图片尺寸
     *
     * @param width  图片宽度（单位：dp，宽高均为0时使用默认尺寸）
     * @param height 图片高度（单位：dp，宽高均为0时使用默认尺寸）
     */
    public void setImageSize(int width, int height) {
        // 宽高均为0时使用默认尺寸
        if (width == 0 && height == 0) {
            // Only the case where both values are zero falls back. A call such as (0, 40) keeps
            // width 0.
            this.width = this.height = defaultSize;
        } else {
            this.width = width;
            this.height = height;
        }

        // 更新图片布局参数
        LayoutParams layoutParams = new LayoutParams(imageView.getLayoutParams());
        // The values are converted as dp and truncated. For example, 45 at density 1.5 gives 67.5,
        // which becomes 67 px.
        layoutParams.width = dpToPx(context, this.width);
        layoutParams.height = dpToPx(context, this.height);
        imageView.setLayoutParams(layoutParams);


    }
    
    /**
     * 设置图片和文字内容
     *
     * @param imageUrl 图片网络地址
     * @param userName 居中显示的文字
     */
    public void setImageAndText(String imageUrl, String userName) {
        // 加载网络图片
        if (!TextUtils.isEmpty(imageUrl)) {
            imageLoader.loadCircularImage(imageUrl,imageView,R.drawable.ic_customization_default,10);
        }

        // 设置文字
        if (!TextUtils.isEmpty(userName)) {
            textView.setText(userName);
        }
    }
    
    /**
     * 内部类：圆环绘制视图
     */
   public class CircleView extends AppCompatImageView {

       float viewWidth;
       float viewHeight;
       public CircleView(Context context) {
           super(context);
       }

       @Override
       protected void onDraw(Canvas canvas) {
           super.onDraw(canvas);
       }

       @Override
       protected void onLayout(boolean changed, int l, int t, int r, int b) {
           super.onLayout(changed, l, t, r, b);
           // 记录布局后的视图尺寸
           viewWidth = this.getWidth();
           viewHeight = this.getHeight();
       }
       
   }
    
    /**
     * 获取圆形图片视图
     *
     * @return ImageView实例（用于外部加载图片）
     */
    public ImageView getCircleView() {
        // Despite the method's name, it returns the image child, not the ring overlay.
        return imageView;
    }
    
    /**
     * 设置自定义点击事件
     * <p>
     * 替代直接在View上调用setOnClickListener，确保点击事件正常触发
     *
     * @param listener 点击监听器
     */
    public void setCustomOnClickListener(OnClickListener listener) {
        // Passing null clears the forwarding, because the internal listener checks for null before
        // each call.
        this.customOnClickListener = listener;
    }
}
