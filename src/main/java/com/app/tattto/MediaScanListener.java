/*
 * Logs with an empty tag once a media scan completes; the scanned path and URI are not logged.
 */
package com.app.tattto;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.tattto.utils.AppLogger;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MyApplication application;

    MediaScanListener(MyApplication myApplication) {
        application = myApplication;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        AppLogger.log("", "Gallery Refreshed Successfully");
    }
}
