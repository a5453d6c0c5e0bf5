package com.b.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Stand-in for the image-load listener, handing on to Universal Image Loader: a() gets the loaded bitmap. */
public abstract class c_2 extends SimpleImageLoadingListener {
    public void a(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        a(imageUri, view, bitmap);
    }
}
