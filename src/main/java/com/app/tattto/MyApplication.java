package com.app.tattto;

import android.app.Application;
import android.media.MediaScannerConnection;

public class MyApplication extends Application {

    /** Asks the media scanner to add a saved file to the gallery. */
    void scanFile(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(this));
    }
}
