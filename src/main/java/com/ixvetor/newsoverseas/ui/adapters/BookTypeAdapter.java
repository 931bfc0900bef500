/*
 * Renders book type names as tags for a TagAdapter tag layout and passes each tag tap through
 * notifyClick to an optional TypeClickListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.newsoverseas.R;
import com.yxlh.lib_search_history.TagAdapter;

public class BookTypeAdapter extends TagAdapter<BookDetailBean.TypeListBean> {

    private TypeClickListener typeClickListener;


    @Override
    public View createView(ViewGroup viewGroup, BookDetailBean.TypeListBean o, int i) {
        // Inflated without a parent, so the item layout's root layout attributes are not applied
        // here.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_book_style, null);
    }

    @Override
    public void bindView(View view, BookDetailBean.TypeListBean item, int i) {
        TextView btn = view.findViewById(R.id.tv_name);
        btn.setText(item.getTypeName());
        // Each bind sets a fresh listener holding this item, so a reused view reports the type it
        // currently shows.
        btn.setOnClickListener(view1 ->notifyClick(item, view1));
    }

    public void setListener(TypeClickListener listener) {
        this.typeClickListener = listener;
    }

    private void notifyClick(BookDetailBean.TypeListBean book, View view) {
        // Taps made before setListener is called are dropped.
        if (typeClickListener != null) {
            typeClickListener.onTypeClick(book);
        }
    }

    public interface TypeClickListener {
        void onTypeClick(BookDetailBean.TypeListBean item);
    }
}
