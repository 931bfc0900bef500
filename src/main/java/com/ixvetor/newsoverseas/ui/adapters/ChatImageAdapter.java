/*
 * Shows a list of image URLs as thumbnails and opens a full-screen viewer over the whole list when
 * one is tapped. getView inflates a row, loads the URL into the thumbnail through ImageLoader and
 * attaches a click handler. The handler turns every URL into an ImageItem and passes them, with
 * the tapped index, to an overlay view and to Navigator. The URL list is kept as given, so the
 * caller's later changes show once the list view refreshes.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.image.ImageLoader;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

public class ChatImageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private List<String> imageUrls;
    private Activity activity;

    /**
     * The list is stored, not copied, so getCount and getItem always read the caller's current
     * contents.
     */
    public ChatImageAdapter(Activity activity, List<String> imageUrls) {
        this.imageLoader = new ImageLoader(activity);
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no row carries an
        // earlier image or listener. With a null parent the layout's root layout params are not
        // applied from the list.
        convertView = inflater.inflate(R.layout.item_chat_img, null);
        RelativeLayout rootView = convertView.findViewById(R.id.root_view);
        ImageView mediaThumb = convertView.findViewById(R.id.media_thumb);
        rootView.setVisibility(View.VISIBLE);
        String url = imageUrls.get(position);
        imageLoader.loadBanner(url, mediaThumb);
        bindClickListener(mediaThumb, position);
        return convertView;
    }

    /**
     * The viewer list is built from imageUrls when the tap happens, not when the row is bound, so
     * it matches the list at that moment. For example, tapping the third of five thumbnails opens
     * the viewer at index 2.
     */
    private void bindClickListener(View targetView, final int index) {
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ImageItem> imageItems = new ArrayList<>();
                for (String imageUrl : imageUrls) {
                    ImageItem imageItem = new ImageItem(imageUrl);
                    imageItems.add(imageItem);
                }
                ImageOverlayView overlayView = new ImageOverlayView(activity);
                overlayView.bind(2, index, imageItems, activity);
                Navigator.showImageViewer(activity, overlayView, imageItems, index);
            }
        });
    }
}
