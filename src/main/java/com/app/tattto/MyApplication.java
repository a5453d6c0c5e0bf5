/*
 * Sets up the shared ImageLoader once at process start with default settings, before any screen
 * calls getInstance(). It also lets screens request a media scan for files they save, with the
 * outcome reported to MediaScanListener.
 */
package com.app.tattto;

import android.app.Application;
import android.media.MediaScannerConnection;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /** Asks the media scanner to add a saved file to the gallery. */
    void scanFile(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(this));
    }
}
