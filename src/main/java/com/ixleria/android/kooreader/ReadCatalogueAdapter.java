package com.ixleria.android.kooreader;

import android.content.Context;
import android.graphics.Color;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;

import java.util.List;

import app.book.adapter.CatalogueAdapter2;

/**
 * The catalogue beside an open book: the book's catalogue rows, the chapter being read marked.
 */
public class ReadCatalogueAdapter extends CatalogueAdapter2 {

    /** Told of a tap on a chapter. */
    public interface OnClickBookListener extends CatalogueAdapter2.OnCatalogueClickListener {
    }

    /** The mark of the chapter being read. */
    private static final int READING_COLOR = 0x1F2196F3;

    public ReadCatalogueAdapter(Context context, List<CatalogueRecordsBean> list) {
        super(context, list);
    }

    public void setOnItemClickListener(OnClickBookListener listener) {
        setClickListener(listener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.itemView.setBackgroundColor(getList().get(position).isReading() ? READING_COLOR : Color.TRANSPARENT);
    }
}
