/*
 * Colour picker callback: OK stores the colour in TextActivity, paints the text with it and shows
 * it as the shadow-colour frame's background. Cancel changes nothing.
 */
package com.app.tattto;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickedCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextActivity activity;

    TextColorPickedCallback(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textColor = color;
        activity.textView.setTextColor(color);
        activity.shadowColorFrame.setBackgroundColor(color);
    }
}
