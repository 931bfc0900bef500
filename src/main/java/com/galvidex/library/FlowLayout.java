/*
 * Arranges child views left to right in rows, starting a new row when the next child no longer
 * fits the width inside the padding. onMeasure must run first: it rebuilds the shared list of Line
 * objects, each holding its views, used width and tallest child, and sizes this view from them.
 * onLayout then walks the same list and has each Line place its views. The row count is capped by
 * show_num from XML, where -1 means no cap, and a registered callback is told when the child count
 * equals the tag size.
 */
package com.galvidex.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Called from onMeasure when tagSize is nonzero and equals the child count; stays null until
     * set through setmFlowCallBackLinstening.
     */
    private FlowCallback flowCallback;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 5dp at density 2.75 gives
     * 13.75 + 0.5 = 14.25, so 14px.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Gap in pixels between items in a row and between rows; both default to 5dp when the XML
     * attribute is absent.
     */
    private float horizontalSpace, verticalSpace;

    public interface FlowCallback {
        void onTagCountReached();
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The styled attributes must be read before recycle, and showNum defaults to one row when
        // show_num is absent.
        TypedArray flowlayout = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        horizontalSpace = flowlayout.getDimension(R.styleable.FlowLayout_width_space, dpToPx(context, 5));
        verticalSpace = flowlayout.getDimension(R.styleable.FlowLayout_height_space, dpToPx(context, 5));
        showNum = flowlayout.getInt(R.styleable.FlowLayout_show_num, 1);
        flowlayout.recycle();
    }

    private List<Line> lines = new ArrayList<>();

    /**
     * Returns the live list, which the next measure pass clears and refills.
     */
    public List<Line> getmLines() {
        return lines;
    }

    private Line currentLine;
    //系统控件的可用宽代表的是父控件给的最大宽
    private int availableWidth;
    //可以展示几行,-1表示不限制行数
    private int showNum = 1;
    //行数的最大限制
    private int lineLimit = 0;


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        //摆放孩子
        // 每一行
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            //  每一行 摆放自己的孩子 布局
            line.layoutViews(top, left);

            // Each row starts below the previous one by that row's tallest child, and each row is
            // placed from the left padding again.
            top = top + line.lineHeight;
            //最后一行不在 上下添加间距
            if (i != lines.size() - 1) {
                top = (int) (top + verticalSpace);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //1.首先通过父控件给的MeasureSpec信息判断我们需要的宽度
        //2.循环添加Line,根据可用宽度判断孩子view能否放进当前Line
        //3.通过showNum限制展示的行数
        //4.根据所有Line的行高计算自身高度
//第一步清空数据原来的数据
        lines.clear();
        // Resetting currentLine makes the first child always open a fresh row.
        currentLine = null;

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);

        //使用WidthMeasureSpec来计算获取可用的宽度
        availableWidth = selfWidth - (getPaddingLeft() + getPaddingRight());

        //2.循环添加Line
        int childCount = getChildCount();

        //3.Line是什么?循环相当于自动流布局,相当于每次放一个孩子view进行判断,如果再放不下了,那么就换行
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // The parent's specs are passed on, so children are measured against the full width
            // less this view's padding.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            if (currentLine == null) {
                currentLine = new Line(availableWidth, horizontalSpace);
                currentLine.addView(childView);
                lines.add(currentLine);
            } else {
                //尝试 添加View
                boolean canAdd = currentLine.canAdd(childView);
                if (canAdd) {
                    //可以添加,那就塞进去
                    currentLine.addView(childView);
                } else {
                    //无法添加,行数未达到showNum时new一个新的Line出来
                    if (lines.size() != showNum){
                        // Once lines.size() equals showNum, a child that does not fit is put in no
                        // line, so onLayout never places it.
                        currentLine = new Line(availableWidth, horizontalSpace);
                        currentLine.addView(childView);
                        lines.add(currentLine);
                    }
                }
            }
        }

        //4.上一步完成了初步的数据的处理,lines都已经确定好了这一次的layout工作需要摆放多少行(虽然暂时还没说怎么摆放孩子)
        int selfHeight = getPaddingTop() + getPaddingBottom();

        if (lineLimit > 0) {
            if (lines.size() >= lineLimit) {
                for (int i = 0; i < lineLimit; i++) {
                    Line line = lines.get(i);
                    selfHeight = selfHeight + line.lineHeight;
                }
            } else {
                for (int i = 0; i < lines.size(); i++) {
                    Line line = lines.get(i);
                    selfHeight = selfHeight + line.lineHeight;
                }
            }
            //最后还需要加上行间距
            selfHeight = (int) (selfHeight + verticalSpace * (lineLimit - 1));
        } else {
            //没有行数显示的限制,直接收录所有数据;
            for (int i = 0; i < lines.size(); i++) {
                Line line = lines.get(i);
                selfHeight = selfHeight + line.lineHeight;
            }
            // Total is padding plus every row height plus one vertical gap between each pair of
            // rows; e.g. three 40px rows with a 10px gap and no padding give 140. The max keeps
            // zero rows from taking away a gap.
            selfHeight = (int) (selfHeight + verticalSpace * Math.max(lines.size() - 1, 0));
        }

        setMeasuredDimension(selfWidth, selfHeight);

        //子View数量达到设置的标签数量时才进行回调
        if (tagSize == 0) {
            // With no tag size set, the callback is skipped.
            return;
        }

        // This runs on every measure pass, so the callback can fire more than once while the child
        // count stays equal to tagSize.
        if (getChildCount() == tagSize) {
            if (flowCallback != null) {
                flowCallback.onTagCountReached();
            }
        }
    }

    //标签数量的初始化设置,不设置默认是0个
    private int tagSize = 0;

    public void setTagSize(int size) {
        this.tagSize = size;
    }

    public void setmFlowCallBackLinstening(FlowCallback flowCallBackLinstening) {
        this.flowCallback = flowCallBackLinstening;
    }

    /**
     * One row of children, with its width budget set to the layout width inside the padding and
     * its item gap set to horizontalSpace.
     */
    public class Line {
        //实际上用于展示的宽度
        private int usedWidth;
        //用于孩子View需要使用的控件宽度
        private int maxWidth;
        //行高代表的是当前视图当中最高的那个视图的高度
        private int lineHeight;
        private float spacing;

        public Line(int maxWidth, float width) {
            this.maxWidth = maxWidth;
            this.spacing = width;
        }

        private List<View> views = new ArrayList<>();

        //往Line中添加view
        public void addView(View view) {
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            if (views.size() == 0) {
                //第一次添加,所以usedWidth就是自己的宽度
                //但是第一次的时候就要判断可用宽度足够不够,因为如果当前的新的一行的第一个就超出了最大宽,那么就只能截取默认的最大宽了
                if (childWidth > maxWidth) {
                    // A first child wider than the row still goes in, but its used width is held
                    // at the row width, e.g. a 350px child in a 300px row counts as 300.
                    usedWidth = maxWidth;
                    lineHeight = childHeight;
                } else {//expected, 当可用宽度足够的情况
                    usedWidth = childWidth;
                    lineHeight = childHeight;
                }
                //不是第一次
            } else {
                //每次添加孩子View的时候就是把宽加上,并把新的由childView得到的宽记录到已使用宽里面;
                usedWidth = (int) (usedWidth + (childWidth + spacing));
                //计算最高值
                lineHeight = childHeight > lineHeight ? childHeight : lineHeight;
            }

            // Later children add their width plus one gap, e.g. 100 used plus an 80px child and a
            // 10px gap gives 190.
            views.add(view);
        }

        //判断当前的Line是否还可以添加孩子的view
        public boolean canAdd(View childView) {
            //第一次添加无需判断;
            if (views.size() == 0) {
                return true;
            }

            //判断 当前的maxWidth已经用完了吗？
            if (showNum == -1) {//有多少行,展示几行
                int childWidth = childView.getMeasuredWidth();
                // The remaining width already leaves room for the gap before the new child, e.g.
                // 300 minus 190 used minus 10 spacing leaves 100, so a 110px child returns false.
                float remianWidth = maxWidth - usedWidth - spacing;
                if (childWidth > remianWidth) {
                    return false;
                }
            } else {//按照设定的行数展示
                // When this check is skipped, the child is accepted whatever its width.
                if (lines.size() <= showNum) {
                    int childWidth = childView.getMeasuredWidth();
                    float remianWidth = maxWidth - usedWidth - spacing;
                    if (childWidth > remianWidth) {
                        return false;
                    }
                }
            }
            return true;
        }

        //Line摆放自己视图中的孩子
        public void layoutViews(int top, int left) {
            //用MeasureSpec.EXACTLY按孩子已测量的宽高重新测量
            for (View childView : views) {
                int childWidth = childView.getMeasuredWidth();
                int childHeight = childView.getMeasuredHeight();

                // The width is capped at the line width, so a child wider than the line is
                // clipped here.
                int spec = MeasureSpec.makeMeasureSpec(Math.min(childWidth, maxWidth), MeasureSpec.EXACTLY);

                childView.measure(spec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                //记录的时候采用修复后的宽度
                int layWidth = childView.getMeasuredWidth();
                childView.layout(left, top, left + layWidth, top + childHeight);
                // The next child starts after this child's laid-out width plus the gap, matching
                // how addView counted the used width.
                left = (int) (left + (layWidth + spacing));
            }
        }
    }


}
