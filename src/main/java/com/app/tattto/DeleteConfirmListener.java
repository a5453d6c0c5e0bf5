/*
 * Carries out a confirmed delete: it deletes the file, asks the media scanner to rescan its path
 * and closes the viewer, or shows a toast when the file is already gone.
 */
package com.app.tattto;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener clickListener;
    File file;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        clickListener = deleteClickListener;
        // The path is fixed when the dialog is built, so a later change to filePath does not alter
        // which file is deleted.
        file = new File(clickListener.activity.filePath);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (file.exists()) {
            file.delete();
            // Let the media store drop the deleted file
            MediaScannerConnection.scanFile(clickListener.activity.getApplicationContext(),
                    new String[]{file.toString()}, null, new DeleteScanCompletedListener(this));

            clickListener.activity.finish();
        } else {
            Toast.makeText(clickListener.activity.getApplicationContext(),
                    "file not Deleted ", Toast.LENGTH_SHORT).show();
        }
    }
}
