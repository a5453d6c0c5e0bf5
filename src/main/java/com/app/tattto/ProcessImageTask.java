/*
 * Runs a short background check on the editor's result bitmap, then performs the action chosen by
 * mode on the main thread. onPreExecute shows the progress indicator, and doInBackground only
 * reports whether the result bitmap exists and has bytes. onPostExecute then hides the progress
 * and runs the mode's action.
 */
package com.app.tattto;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.app.tattto.utils.AppLogger;

class ProcessImageTask extends AsyncTask<Integer, Void, Boolean> {
    final EditorActivity activity;

    /**
     * 1 saves, 3 applies and 4 shares the result; any other value only hides the progress.
     */
    int mode;


    public ProcessImageTask(EditorActivity editorActivity,
                            int displayMode) {
        activity = editorActivity;
        mode = displayMode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progress.run();
        AppLogger.log("ProcessImageTask", "onPreExecute");
    }

    protected Boolean checkBitmap(Integer... integers) {
        Bitmap bitmap = activity.getResultBitmap();
        if (bitmap != null
                && bitmap.getByteCount() > 0) {
            AppLogger.log("ProcessImageTask", "doInBackground=true");
            return true;
        } else {
            AppLogger.log("ProcessImageTask", "doInBackground=false");
            return false;
        }
    }

    protected void handleCancelled(Boolean result) {
        // AsyncTask's default onCancelled(Boolean) calls onCancelled(), so a cancel logs twice and
        // hides the progress twice.
        super.onCancelled(result);
        AppLogger.log("ProcessImageTask", "onCancelled arg");
        activity.progress.hide();
    }

    protected void handleResult(Boolean result) {
        AppLogger.log("ProcessImageTask", "onPostExecute");
        activity.progress.hide();
        try {
            // The action is picked by mode alone, whatever the background check returned, and its
            // exceptions are printed rather than passed on.
            switch (mode) {
                case 1:
                    activity.saveResult();
                    break;
                case 3:
                    activity.applyResult();
                    break;
                case 4:
                    activity.shareResult();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(Integer... integers) {
        return checkBitmap(integers);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        AppLogger.log("ProcessImageTask", "onCancelled");

        activity.progress.hide();
    }

    @Override
    protected void onCancelled(Boolean result) {
        handleCancelled(result);
    }


    @Override
    protected void onPostExecute(Boolean result) {
        handleResult(result);
    }


}
