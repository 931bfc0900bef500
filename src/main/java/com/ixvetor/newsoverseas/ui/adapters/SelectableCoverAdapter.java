/*
 * Shows local images in a grid and lets the user tick them, numbering each ticked image by its
 * place in the order of selection. Selection state lives in two places that click handling keeps
 * in step: the selected flag on each CoverListBean in coverList, and the ordered selectedCovers
 * list. With a limit of one, a tap moves the single selection. Otherwise a tap toggles the image,
 * and a new pick past the limit shows a snackbar instead. After any change, notifyDataSetChanged
 * rebinds every cell so all the numbers update.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.bean.CoverListBean;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.SlideInAdapter;

import java.util.ArrayList;

import app.image.ImageLoader;

//选择图片
public class SelectableCoverAdapter extends SlideInAdapter<SelectableCoverAdapter.CoverViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<CoverListBean> coverList;
    private final ImageLoader imageLoader;
    /**
     * Order matters here: an image's shown number is its index in this list plus one.
     * getSelectedCovers returns this same list.
     */
    private ArrayList<CoverListBean> selectedCovers = new ArrayList<>();//已经选中的图片
    /**
     * Maximum number of images that may be ticked. The value 1 switches click handling to
     * single-choice mode.
     */
    private int selectionLimit = 1;

    public SelectableCoverAdapter(Context context, ArrayList<CoverListBean> coverList, int selectionLimit) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.coverList = coverList;
        this.selectionLimit = selectionLimit;
        imageLoader = new ImageLoader(this.context);
    }

    class CoverViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView checkView;

        public CoverViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_img);
            checkView = itemView.findViewById(R.id.check);
        }

    }

    @Override
    public int getItemCount() {
        return coverList.size();
    }

    public ArrayList<CoverListBean> getSelectedCovers() {
        return selectedCovers;
    }

    public ArrayList<CoverListBean> getCoverList() {
        return coverList;
    }

    @Override
    public void bindItem(final CoverViewHolder holder, final int position) {
        final CoverListBean cover = coverList.get(position);
        imageLoader.loadLocalFile(cover.getUrl(), holder.image);
        System.out.println(position + "=========图片显示======" + cover.getUrl());
        if (cover.isSelected()) {
            holder.checkView.setSelected(true);


            // The number comes from matching URLs against selectedCovers. Example: ticking A, B
            // and C shows 1, 2 and 3. Unticking B then leaves A as 1 and C as 2.
            for (int i = 0; i < selectedCovers.size(); i++) {
                if (cover.getUrl().equals(selectedCovers.get(i).getUrl())) {
                    holder.checkView.setText((i + 1) + "");
                }
            }

        } else {
            holder.checkView.setSelected(false);

            // Cleared so a recycled cell does not keep the number of the image it showed before.
            holder.checkView.setText("");
        }


        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectionLimit == 1) {//如果是指定一张

                    // Single-choice mode clears every flag and the list, then selects the tapped
                    // image. Tapping the image that is already chosen therefore keeps it selected
                    // instead of unticking it.
                    for (int i = 0; i < coverList.size(); i++) {//将当前列表于选择的所有covers都置成false
                        coverList.get(i).setSelected(false);
                    }
                    selectedCovers.clear();
                    cover.setSelected(true);//手指操作的当前cover置为true

                    selectedCovers.add(cover);

                    notifyDataSetChanged();

                } else {
                    if (cover.isSelected()) {//先判断点击对象是不是已经选择了

                        // Removes only the first entry with a matching URL.
                        for (int i = 0; i < selectedCovers.size(); i++) {
                            if (selectedCovers.get(i).getUrl().equals(cover.getUrl())) {
                                selectedCovers.remove(i);
                                break;
                            }
                        }
                        (coverList.get(position)).setSelected(false);
                        notifyDataSetChanged();

                    } else {

                        // The count comes from the flags in coverList, not from the size of
                        // selectedCovers. Example: with a limit of 3 and three flags set, cou is
                        // 3, the check fails and the tip is shown.
                        int cou = 0;//代表当前已经选择的状态为true的总个数

                        for (int i = 0; i < coverList.size(); i++) {
                            if (coverList.get(i).isSelected()) {
                                cou++;
                            }
                        }
                        if (cou < selectionLimit) {
                            (coverList.get(position)).setSelected(true);

                            selectedCovers.add(cover);
                            notifyDataSetChanged();


                        } else {


                            String strMax = String.format(context.getResources().getString(R.string.select_img_tip_3), selectionLimit);
                            // The cast requires the adapter to be created with an Activity as its
                            // context.
                            SnackbarUtils.showLongSnackbar((Activity) context, strMax);
                        }
                    }
                }

            }
        });

    }

    @Override
    public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoverViewHolder(inflater.inflate(R.layout.item_tag_grid_add, parent, false));
    }


}
