/*
 * Shows one row per image folder, with its name, a formatted picture count and a thumbnail that
 * Glide loads from a local file path. Rows and their positions come from the list given to the
 * base class. When a listener is set before binding, a tap on the row's card passes the holder's
 * current adapter position to it.
 */
package ui.imagepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvetor.libs.utils.DensityUtils;
import com.brimero.imageselect.R;
import com.brimero.imageselect.bean.ImageFolderBean;

import java.util.List;

import com.bumptech.glide.Glide;

/**
 * 文件夹展示.
 */

public class FolderAdapter extends BaseImageAdapter<ImageFolderBean, RecyclerView.ViewHolder> {

    private final int itemSize;

    public FolderAdapter(Context context, List<ImageFolderBean> items) {
        super(context, items);
        // 96 dp converted to pixels; it is used as both width and height of the thumbnail decode.
        itemSize = DensityUtils.dp2px(context, 96.0F);
    }


    public void loadThumbnail(String path, ImageView imageView) {
        if (context != null) {
            // 配置
            RequestOptions options = new RequestOptions();
            // No disk cache, so each thumbnail is decoded from the file again, capped at itemSize
            // square by override.
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.override(itemSize, itemSize);
            Glide.with(context)
                    .load("file://" + path)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.photo_folder_item, parent, false);
        return new FolderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, int position) {
        final FolderViewHolder holder = (FolderViewHolder) vh;
        ImageFolderBean bean = items.get(position);
        holder.nameView.setText(bean.fileName);
        // photo_num is a format pattern filled with the folder's pisNum.
        holder.countView.setText(String.format(context.getResources().getString(R.string.photo_num), bean.pisNum));
        loadThumbnail(bean.path, holder.imageView);


        // The listener is checked at bind time; rows bound before setListener get no click handler
        // until they are bound again.
        if (listener != null) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current index at click time and can be
                    // RecyclerView.NO_POSITION (-1) while the layout is changing.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }


    protected class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;
        public TextView countView;
        public LinearLayout cardView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_file_name);
            countView = itemView.findViewById(R.id.tv_pic_nums);
            // This id is taken from another library's R class, unlike the other three.
            imageView = itemView.findViewById(com.lib.ixvetor.R.id.iv_icon);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
