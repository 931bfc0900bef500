/*
 * Fills a ListView with one row per saved draft, showing its cover, title, a preview of its first
 * paragraph, its time and an upload or release marker. getView reuses recycled rows through a
 * DraftViewHolder kept in the view tag, then rebinds every field from the PersonalNews at that
 * position. Tapping the marker opens the draft's publish page in a web view through Navigator,
 * using the constructor's activity.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.nav.Navigator;
import app.image2.AppUtils;

import com.ixvetor.libs.httprequest.entities.PersonalNews;
import com.ixvetor.libs.httprequest.entities.PersonalNewsParagraph;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class DraftListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PersonalNews> newsList;
    private Activity activity;
    /**
     * Created once per adapter, so all rows share one loader and its cache.
     */
    private ImageLoader imageLoader;

    public DraftListAdapter(Activity activity, List<PersonalNews> newsList) {
        inflater = LayoutInflater.from(activity);
        this.newsList = newsList;
        this.activity=activity;
        imageLoader=new ImageLoader(activity);
    }

    @Override
    public int getCount() {
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public Object getItem(int position) {
        // A missing list or an out-of-range position gives null instead of throwing; with 3
        // drafts, position 3 returns null.
        return newsList == null ? null : (position < 0 || position >= newsList.size() ? null : newsList.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when drafts are inserted or removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DraftViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, which is why the InflateParams lint warning is
            // suppressed.
            convertView = inflater.inflate(R.layout.item_draft, null);
            holder = new DraftViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.titleText = convertView.findViewById(R.id.title_text);
            holder.paragraphText=convertView.findViewById(R.id.paragrahp_text);
            holder.dateText=convertView.findViewById(R.id.date_text);
            holder.uploadIcon = convertView.findViewById(R.id.upload);
            // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (DraftViewHolder) convertView.getTag();
        }
        final PersonalNews news=newsList.get(position);
        imageLoader.loadWithCacheAll(AppUtils.buildFullUrl(news.getCoverImage()), holder.imageView);
        holder.titleText.setText(news.getTitle());
        // The preview shows the first paragraph, or nothing when there is no paragraph.
        if (news.getParagraphList() != null && !news.getParagraphList().isEmpty()) {
            holder.paragraphText.setText(((PersonalNewsParagraph) news.getParagraphList().get(0)).getContent());
        } else {
            holder.paragraphText.setText("");
        }
        holder.dateText.setText(news.getTime());
        // Otherwise the drawable is cleared, so a recycled row does not keep the previous draft's
        // marker.
        if (news.getIsuploadsuccess().equals("1")) {
            holder.uploadIcon.setImageResource(R.drawable.loging);
        }else {
            holder.uploadIcon.setImageDrawable(null);
        }
        // When rel is "1", the release image replaces whatever the upload check set, and the icon
        // is forced visible.
        if (!TextUtils.isEmpty(news.getRel())) {
            if (news.getRel().equals("1")) {
                holder.uploadIcon.setVisibility(View.VISIBLE);
                holder.uploadIcon.setImageResource(R.drawable.release);
            }
        }
        // A fresh listener is attached on each bind, so a recycled row opens the page of the draft
        // it now shows.
        holder.uploadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AppUtils.buildFullUrl(news.getAddPublishUrl()));
                bundle.putString("state","1");
                Navigator.openWebPage(activity,bundle);
            }
        });
        return convertView;
    }

    class DraftViewHolder {
        ImageView imageView;
        TextView titleText;
        TextView paragraphText;
        TextView dateText;
        ImageView uploadIcon;
    }
}
