package com.ixvetor.newsoverseas.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

/**
 * One picture of a picture gallery, filling the page and zoomable; its caption is shown by the
 * page that holds the pager.
 */
public class NewsPhotoFragment extends Fragment {

    public static NewsPhotoFragment newInstance(String text, String imgUrl) {
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putString("imgUrl", imgUrl);
        NewsPhotoFragment fragment = new NewsPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PhotoView photoView = new PhotoView(inflater.getContext());
        photoView.setBackgroundColor(Color.BLACK);
        Glide.with(this).load(getArguments().getString("imgUrl")).into(photoView);
        return photoView;
    }
}
