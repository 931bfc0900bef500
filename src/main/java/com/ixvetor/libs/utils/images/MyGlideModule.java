/*
 * Sets Glide so every request defaults to the PREFER_ARGB_8888 decode format unless it sets its
 * own; registerComponents adds nothing, so Glide's components stay as they are.
 */
package com.ixvetor.libs.utils.images;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;

import app.glide.LegacyGlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class MyGlideModule implements LegacyGlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
  }

  @Override
  public void registerComponents(Context context, Glide components, Registry registry) {
  }
}
