/*
 * Lists languages by name and marks the entry whose isCheck flag is set, using the base adapter's
 * inflater and its view lookups by id.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LanguageBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class LanguageAdapter extends BaseRecyclerAdapter<LanguageBean> {


    public LanguageAdapter(Context context, List<LanguageBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_language, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        LanguageBean languageBean = mList.get(position);
        TextView tv = (TextView) holder.getView(R.id.tv_name);
        tv.setText(languageBean.getLanguageName());
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether checked or
        // not. Both branches set visibility, so reused rows keep no stale mark.
        if(languageBean.isCheck()){
            holder.getView(R.id.img_check).setVisibility(View.VISIBLE);//选中状态
        }else{
            holder.getView(R.id.img_check).setVisibility(View.INVISIBLE);
        }

    }

}
