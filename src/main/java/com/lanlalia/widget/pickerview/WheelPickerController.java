/*
 * Binds three LoopView wheels inside a picker view to a three-level option set and keeps the third
 * wheel in step with the first two. The first and second wheels take flat lists, while the third
 * level is indexed by first selection and then by second selection. setData must run before any
 * other call that touches the wheels, because it looks them up, fills them, attaches selection
 * listeners, hides unused levels and resets all positions to 0. setTextSize alone may come
 * earlier, since its value is stored and applied there. Selection changes reach
 * OptionSelectListener as three item indices.
 */
package com.lanlalia.widget.pickerview;

import android.graphics.Typeface;
import android.view.View;

import com.ixvetor.newsoverseas.R;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import picker.OptionSelectListener;
import com.weigan.loopview.OnItemSelectedListener;

/**
 * 轮选器布局控制器，提供公共API来管理选取项。
 */
final class WheelPickerController {

    private final CharacterPickerView view;

    private float textSize;

    private LoopView firstWheel;
    private LoopView secondWheel;
    private LoopView thirdWheel;

    private List<String> firstItems;
    private List<String> secondItems;
    /**
     * Indexed as thirdItems[first index][second index], giving the strings for the third wheel;
     * with [[["a","b"],["c"]],[["d"]]], first 0 and second 1 show ["c"].
     */
    private List<List<List<String>>> thirdItems;

    private OptionSelectListener selectListener;

    /**
     * 控制器建构方法
     * @param view 轮选器的外部视图对象。
     */
    public WheelPickerController(CharacterPickerView view) {
        this.view = view;
    }

    /**
     * 数据滚动后，通知监听器选中项变更事件。
     */
    private void notifySelection() {
        // Passes the three selected indices, not item strings, in wheel order.
        if (selectListener != null) {
            selectListener.onOptionSelected(firstWheel.getSelectedItem(), secondWheel.getSelectedItem(), thirdWheel.getSelectedItem());
        }
    }

    /**
     * 获取当前选择项的位置
     * @deprecated
     * @return 当前选择项的位置列表，依次包含滚轮1、2、3选择的项位置。
     */
    @Deprecated
    public int[] getSelectedPositionsLegacy() {
        // Returns the same three selections as getSelectedPositions.
        return new int[] {
                firstWheel.getSelectedItem(),
                secondWheel.getSelectedItem(),
                thirdWheel.getSelectedItem()
        };
    }

    /**
     * 获取当前选择项的位置
     * @return 当前选择项的位置列表，依次包含滚轮1、2、3选择的项位置。
     */
    public int[] getSelectedPositions() {
        return new int[] {
                firstWheel.getSelectedItem(),
                secondWheel.getSelectedItem(),
                thirdWheel.getSelectedItem()
        };
    }

    /**
     * 设置当前选择项的位置。
     * @param p1 第一个轮选的当前选择项位置。
     * @param p2 第二个轮选的当前选择项位置。
     * @param p3 第三个轮选的当前选择项位置。
     */
    public void setCurrentPositions(int p1, int p2, int p3) {
        // Negative positions are clamped to 0 and upper bounds are not checked here, so (-2, 3, 0)
        // becomes (0, 3, 0).
        p1 = p1 < 0 ? 0 : p1;
        p2 = p2 < 0 ? 0 : p2;
        p3 = p3 < 0 ? 0 : p3;
        // While the first wheel reports -1 as its selection, positions are set through
        // setInitPosition; otherwise setCurrentPosition is used.
        if (firstWheel.getSelectedItem() == -1) {
            firstWheel.setInitPosition(p1);
            secondWheel.setInitPosition(p2);
            thirdWheel.setInitPosition(p3);
        } else {
            firstWheel.setCurrentPosition(p1);
            secondWheel.setCurrentPosition(p2);
            thirdWheel.setCurrentPosition(p3);
        }
    }

    /**
     * 设置所有轮选的循环状态。
     * @param value 值为true时，设置为循环状态；值为false时，设置为非循环状态。
     */
    public void setLooping(boolean value) {
        // This dereferences the wheels, so it works only after setData.
        firstWheel.setLoop(value);
        secondWheel.setLoop(value);
        thirdWheel.setLoop(value);
    }

    /**
     * 设置字号
     * @param textSize 字号数值。
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // Before setData the wheels are null, and the stored size is applied at the end of setData
        // instead.
        if (firstWheel != null) {
            firstWheel.setMaxTextSize(textSize);
            secondWheel.setMaxTextSize(textSize);
            thirdWheel.setMaxTextSize(textSize);
        }
    }

    /**
     * 设置滚轮监听器
     * @param selectListener 监听器对象。
     */
    public void setOnSelectListener(OptionSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 设置数据源
     * @param data1 滚轮1的List列表数据对象。
     * @param data2 滚轮2的List列表数据对象。
     * @param data3 滚轮3的三级列表对象。
     */
    public void setData(List<String> data1, List<String> data2, List<List<List<String>>> data3) {
        // Null arguments become empty lists, which later hide the matching levels.
        this.firstItems = data1 != null ? data1 : new ArrayList<String>();
        this.secondItems = data2 != null ? data2 : new ArrayList<String>();
        this.thirdItems = data3 != null ? data3 : new ArrayList<List<List<String>>>();
        firstWheel = view.findViewById(R.id.j_options1);
        firstWheel.setItems(firstItems);
        // Each filled wheel starts non-looping; setLooping can change this afterwards.
        firstWheel.setNotLoop();
        firstWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index == -1) {
                    return;
                }
                // With a third level, the third wheel is reloaded for the newly selected group.
                if (!thirdItems.isEmpty() && index < thirdItems.size()) {
                    List<List<String>> thirdLists = thirdItems.get(index);
                    int second = secondWheel.getSelectedItem();
                    int select = (second < 0 || second >= thirdLists.size()) ? 0 : second;
                    thirdWheel.setItems(thirdLists.get(select));
                    // The third wheel returns to its first item whenever its list changes.
                    thirdWheel.setCurrentPosition(0);
                }
                notifySelection();
            }
        });
        secondWheel = view.findViewById(R.id.j_options2);
        if (!secondItems.isEmpty()) {
            secondWheel.setItems(secondItems);
            secondWheel.setNotLoop();
            secondWheel.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    if (position == -1) {
                        return;
                    }
                    // Only this branch notifies. When a third level exists, this listener reloads
                    // the third wheel but does not call notifySelection itself.
                    if (thirdItems.isEmpty()) {
                        notifySelection();
                    } else {
                        if (firstWheel.getSelectedItem() < thirdItems.size()) {
                            List<List<String>> thirdLists = thirdItems.get(firstWheel.getSelectedItem());
                            // A second index past the group's lists falls back to list 0.
                            int select = (position >= thirdLists.size()) ? 0 : position;
                            thirdWheel.setItems(thirdLists.get(select));
                            thirdWheel.setCurrentPosition(0);
                        }
                    }
                }
            });
        }
        thirdWheel = view.findViewById(R.id.j_options3);
        if (!thirdItems.isEmpty()) {
            // The first group must hold at least one list, since list [0][0] is shown initially.
            thirdWheel.setItems(thirdItems.get(0).get(0));
            thirdWheel.setCurrentPosition(0);
            thirdWheel.setNotLoop();
            thirdWheel.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    notifySelection();
                }
            });
        }
        // Levels with no data are hidden through their container layout, though their wheels were
        // still looked up.
        if (secondItems.isEmpty()) {
            view.findViewById(R.id.j_layout2).setVisibility(View.GONE);
        }
        if (thirdItems.isEmpty()) {
            view.findViewById(R.id.j_layout3).setVisibility(View.GONE);
        }

        if (textSize > 0) {
            setTextSize(textSize);
        }

        // Resets all three wheels to position 0 after every data load.
        setCurrentPositions(0, 0, 0);
    }

    public void setTypeface(Typeface typeface) {
        // Like setLooping, this needs setData to have run first.
        firstWheel.setTypeface(typeface);
        secondWheel.setTypeface(typeface);
        thirdWheel.setTypeface(typeface);
    }

}
