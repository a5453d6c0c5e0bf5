/*
 * Downloads one image URL on a worker thread, decodes it into a Bitmap and saves it through
 * CommonUtils, then either opens a share chooser or tells the activity the image was saved.
 * onPreExecute shows the activity's progress dialog, and doInBackground delegates to
 * downloadBitmap. onPostExecute then hands the result to handleBitmap on the main thread. The
 * fileName field links the two phases: it is set in the background and read when saving. The
 * activity's downloadAction chooses the branch, so it must be set before execute.
 */
package com.app.tattto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.app.tattto.utils.AppLogger;
import com.app.tattto.utils.CommonUtils;

import java.io.InputStream;
import java.net.URL;

class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    final MyIdeaViewActivity activity;
    String fileName = "";

    ImageDownloadTask(MyIdeaViewActivity myIdeaViewActivity) {
        this.activity = myIdeaViewActivity;
    }

    protected Bitmap downloadBitmap(String... params) {

        String url = params[0];
        // The name is the text after the last slash, e.g. .../ideas/rose.png gives rose.png; a URL
        // with no slash is kept whole because lastIndexOf returns -1 and -1 + 1 is 0.
        this.fileName = url.substring(url.lastIndexOf('/') + 1);
        Bitmap bitmap = null;
        // Any failure to open, read or decode leaves bitmap null, which handleBitmap reports as a
        // failed download.
        try (InputStream stream = (new URL(url)).openStream()) {
            bitmap = BitmapFactory.decodeStream(stream);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    protected void handleBitmap(Bitmap bitmap) {
        try {

            if (bitmap != null) {
                String pathFileName = CommonUtils
                        .saveBitmap(this.activity.getContext(), this.fileName, bitmap);
                CommonUtils.showToast(
                        this.activity.getContext(), "Downloading Successfully");
                this.activity.progressDialog.dismiss();
                if (this.activity.downloadAction == 1) {
                    AppLogger.log("ShareImage", "SharImage");
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_TEXT, "Piercing Editor:");
                        share.putExtra(Intent.EXTRA_STREAM,
                                Uri.parse("file://" + pathFileName));
                        AppLogger.log("",
                                "file://" + pathFileName);
                        this.activity.startActivity(Intent.createChooser(share,
                                "Share Image"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    this.activity.onImageSaved();
                }
            } else {
                this.activity.progressDialog.dismiss();
                CommonUtils.showToast(this.activity.getContext(), "Downloading failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadBitmap(params);
    }

    @Override
    protected void onCancelled() {

        // When the task is cancelled, onPostExecute is not called, so only this toast runs.
        super.onCancelled();
        try {
            CommonUtils.showToast(
                    this.activity.getContext(), "Downloading cancelled");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {

        handleBitmap(bitmap);
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        try {
            this.activity.progressDialog.setTitle("Download");
            this.activity.progressDialog.setMessage("Please wait while download");
            this.activity.progressDialog.setIndeterminate(false);
            this.activity.progressDialog.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
