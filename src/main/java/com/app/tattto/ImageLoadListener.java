/*
 * Passes each bitmap the image loader finishes loading to the editor's setImage with true;
 * failures and cancellations fall to the no-op defaults of SimpleImageLoadingListener.
 */
package com.app.tattto;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final EditorActivity activity;

    ImageLoadListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        activity.setImage(bitmap, true);
    }
}
