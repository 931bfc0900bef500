package com.ixvetor.libs.utils.images;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;

import app.glide.b_2;

import m1.c_2;
import m1.d_2;

public class MyGlideModule implements b_2 {
  @Override
  public void b(Context context, d_2 builder) {
    // PREFER_ARGB_8888 means 4 bytes per pixel, with alpha kept.
    builder.b(DecodeFormat.PREFER_ARGB_8888);
  }

  /**
   * No components are registered.
   */
  @Override
  public void a(Context context, c_2 components, Registry registry) {
  }
}
