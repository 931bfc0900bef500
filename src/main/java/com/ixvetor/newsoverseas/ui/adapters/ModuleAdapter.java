/*
 * Lists shortcut modules as tiles, each with a name and an image, and reports a tapped tile to an
 * optional OnModuleClickListener. onBindView delegates to ModuleViewHolder.bindViewHolder. That
 * method reads the module from mList and loads its image through the inherited mImageManager.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.AppShortcutListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ModuleAdapter extends BaseRecyclerAdapter<AppShortcutListBean.ModuleListBean> {

    private OnModuleClickListener listener;

    public ModuleAdapter(Context context, List<AppShortcutListBean.ModuleListBean> list) {
        super(context, list);
    }


    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ModuleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_publish, parent, false));
    }


    public void setListener(OnModuleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Assumes every holder came from getViewHolder. Any other holder type would fail the cast.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ModuleAdapter.ModuleViewHolder) holder).bindViewHolder(position);
    }

    class ModuleViewHolder extends BaseViewHolder {
        private TextView titleView;
        private ImageView imageView;

        public ModuleViewHolder(View convertView) {
            super(convertView);
            titleView = convertView.findViewById(R.id.tv_title);
            imageView = convertView.findViewById(R.id.img_src);
        }

        public void bindViewHolder(int position) {
            final AppShortcutListBean.ModuleListBean module = mList.get(position);
            titleView.setText(module.getModuleName());
            mImageManager.loadWithCacheAll(module.getModuleImg()
                    , imageView);
            // The whole row is the click target. The handler is replaced on every bind, so a
            // recycled row reports the module it now shows. With no listener set, taps are
            // ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onModuleClick(module);
                    }
                }
            });
        }
    }

    /**
     * The callback receives the full module bean rather than an id, so the caller can read
     * whatever fields it needs.
     */
    public interface OnModuleClickListener {
        void onModuleClick(AppShortcutListBean.ModuleListBean module);
    }
}
