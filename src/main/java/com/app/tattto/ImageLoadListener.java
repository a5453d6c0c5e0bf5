package com.app.tattto;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.b.a.b.f.c_2 {
    final EditorActivity activity;

    ImageLoadListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        // Hands the loaded bitmap to the editor with setImage(bitmap, true).
        activity.setImage(bitmap, true);
    }
}
