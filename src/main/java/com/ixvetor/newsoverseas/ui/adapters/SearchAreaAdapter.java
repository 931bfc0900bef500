/*
 * Lists ListBeanX search results and draws each name with the current keyword highlighted in
 * p_bg_color through TextHelper.highlightText. setKeyword only stores the value, so rows already
 * bound keep their old highlight until they are bound again.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class SearchAreaAdapter extends BaseRecyclerAdapter<ListBeanX>{
    /**
     * Starts empty until setKeyword is called.
     */
    private String keyword="";
    public SearchAreaAdapter(Context context, List<ListBeanX> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new SearchAreaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_area,parent,false));
    }
    public void setKeyword(String keyword){
        this.keyword=keyword;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((SearchAreaViewHolder)holder).bindViewHolder(position);
    }
    /**
     * An inner class, so it reads mList, mContext and keyword from the enclosing adapter at bind
     * time.
     */
    class SearchAreaViewHolder extends BaseViewHolder{
        private TextView nameView;
        public SearchAreaViewHolder(View view) {
            super(view);
            nameView=view.findViewById(R.id.tv_name);
        }

        public void bindViewHolder(int position) {
            ListBeanX listBeanX=mList.get(position);
            nameView.setText(TextHelper.highlightText(mContext,listBeanX.getName(),R.color.p_bg_color, keyword));
        }
    }
}
