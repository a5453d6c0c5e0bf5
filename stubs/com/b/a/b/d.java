package com.b.a.b;

import android.content.Context;
import android.widget.ImageView;

import com.b.a.b.f.c_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Stand-in for the image loader, handing on to Universal Image Loader (set up on first use). */
public class d {
    public d(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    /** Shows the image at uri in the view. */
    public void a(String uri, ImageView view) {
        ImageLoader.getInstance().displayImage(uri, view);
    }

    /** Loads the image at uri and hands the bitmap to the listener. */
    public void a(String uri, c_2 listener) {
        ImageLoader.getInstance().loadImage(uri, listener);
    }
}
