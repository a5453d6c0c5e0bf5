/*
 * Receives the media scanner's callback after a delete; onScanCompleted ignores the path and URI,
 * so nothing waits on the scan.
 */
package com.app.tattto;

import android.media.MediaScannerConnection;
import android.net.Uri;

class DeleteScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final DeleteConfirmListener confirmListener;

    DeleteScanCompletedListener(DeleteConfirmListener deleteConfirmListener) {
        this.confirmListener = deleteConfirmListener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
