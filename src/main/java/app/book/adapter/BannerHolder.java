/*
 * Page holder for an MZBanner view that inflates one rounded image per page and loads the record's
 * cover URL into it on bind. It reports taps, with the page position and the record, to an
 * optional listener set through setOnBannerClickListener.
 */
package app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.zhouwei.mzbanner.holder.MZViewHolder;
import app.image.ImageLoader;

public class BannerHolder implements MZViewHolder<RecordsBean> {

    private RoundedImageView bannerImage;

    private OnBannerClickListener listener;

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_banner, null);
        bannerImage = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, RecordsBean data) {
        // A new ImageLoader is built on every bind.
        new ImageLoader(context).loadWithCacheAll(data.getCoverUrl(), bannerImage);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps.
                if (listener != null) {
                    listener.onBannerClick(position, data);
                }
            }
        });
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position, RecordsBean item);
    }

    public void setOnBannerClickListener(OnBannerClickListener l) {
        listener = l;
    }
}
