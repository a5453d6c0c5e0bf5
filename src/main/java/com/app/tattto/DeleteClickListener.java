/*
 * On a tap, logs the viewer's current file path. Only when the image list is non-empty and that
 * file exists does it ask for confirmation in an AlertDialog, whose YES runs DeleteConfirmListener
 * and NO runs DeleteCancelListener. Both dialog listeners get this listener so they can reach the
 * activity. Otherwise a short toast reports the file as missing.
 */
package com.app.tattto;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.app.tattto.utils.AppLogger;
import com.app.tattto.utils.CommonUtils;

class DeleteClickListener implements View.OnClickListener {
    final MyWorkViewActivity activity;

    DeleteClickListener(MyWorkViewActivity myWorkViewActivity) {
        activity = myWorkViewActivity;
    }

    @Override
    public void onClick(View view) {

        AppLogger.log("Delete File Path", activity.filePath);
        if (activity.imageList.size() > 0 && CommonUtils.fileExists(activity.filePath)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity.getContext());
            alertDialog.setTitle("Delete");
            alertDialog.setMessage("Are you sure you want to remove this image?");
            alertDialog.setPositiveButton("YES", new DeleteConfirmListener(this));
            alertDialog.setNegativeButton("NO", new DeleteCancelListener(this));
            alertDialog.show();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "File not Found ", Toast.LENGTH_SHORT).show();
        }

    }
}
