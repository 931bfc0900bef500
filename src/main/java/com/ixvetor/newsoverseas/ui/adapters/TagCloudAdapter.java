/*
 * Feeds a single-group StellarMap tag cloud with one TextView per tag, each given a random size
 * and a random color from a fixed palette.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;
import com.shitou.googleplay.lib.randomlayout.StellarMap;

import java.util.List;
import java.util.Random;

/**
 * 随机布局的标签的adapter
 */
public class TagCloudAdapter implements StellarMap.Adapter {
    /**
     * Each call to getView builds a new TextView from this context; convertView is never reused.
     */
    private Context context;
    private List<String> tags;

    public TagCloudAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount(int group) {
        // 返回需要的条目
        return tags.size();
    }

    @Override
    public int getNextGroupOnZoom(int group, boolean hasMore) {
        // With one group this always yields 0: group 0 gives (0 + 1) % 1 = 0 and any other group
        // returns 0 directly.
        if (group == 0) {
            return (group + 1) % getGroupCount();
        }
        return 0;
    }

    @Override
    public int getGroupCount() {
        // 返回视图总层数
        return 1;
    }

    @Override
    public View getView(int group, int position, View convertView) {
        // 返回子视图
        TextView tv = new TextView(context);
        // Flat index into tags; with the only group, 0, it equals position.
        int i = group * getCount(group) + position;
        tv.setText(tags.get(i));

        //设置标签的大小
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, new Random().nextInt(15) + 14);
        //设置标签的颜色
        tv.setTextColor(context.getResources().getColor(randomColor()));
        return tv;
    }

    private int[] colors = {
            R.color.Tag_one_color,
            R.color.Tag_two_color,
            R.color.Tag_three_color,
            R.color.Tag_four_color,
            R.color.Tag_five_color,
            R.color.Tag_six_color,
            R.color.Tag_seven_color,
            R.color.Tag_eight_color,
            R.color.Tag_nine_color,
            R.color.Tag_ten_color,
            R.color.Tag_twelve_color,
            R.color.Tag_thirteen_color,
            R.color.Tag_fourteen_color,
            R.color.Tag_fifteen_color};

    public int randomColor() {
        // A new Random per call picks a color resource uniformly from the palette; the result is a
        // resource id, resolved by the caller.
        int index = new Random().nextInt(colors.length);
        return colors[index];
    }
}
