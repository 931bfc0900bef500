/*
 * Shows recommended specials as an image with a title. Tapping the image, not the title, builds a
 * Bundle of page arguments and hands it to Navigator.openWebPage.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.RecommendSpecial;

import app.nav.Navigator;

import java.util.List;

public class SpecialAdapter extends BaseRecyclerAdapter<RecommendSpecial> {


    public SpecialAdapter(Context context, List<RecommendSpecial> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_special, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        final RecommendSpecial special = mList.get(position);
        ImageView imgIcon = (ImageView) holder.getView(R.id.img_icon);
        mImageManager.loadImage(special.getImgUrl(), imgIcon);
        ((TextView) holder.getView(R.id.tv_title)).setText(special.getSymposiumTitle());
        // Only the image is clickable. The listener is replaced on each bind, so a recycled holder
        // opens the special it was last bound to.
        imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Bundle is built on each tap. It carries the special's URL and title, a
                // fixed state of "1", and false for isShowSettingInShare.
                Bundle bundle = new Bundle();
                bundle.putString("url", special.getSymposiumUrl());
                bundle.putString("state", "1");
                bundle.putString("title", special.getSymposiumTitle());
                bundle.putBoolean("isShowSettingInShare", false);
                Navigator.openWebPage(mContext, bundle);
            }
        });

    }
}
