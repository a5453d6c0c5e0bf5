/*
 * Stores the first colour picked in the dialog and shows it in its swatch; while multicolour is
 * on, the text's gradient is redrawn through applyColor1Gradient. Cancel changes nothing.
 */
package com.app.tattto;

import yuku.ambilwarna.AmbilWarnaDialog;

class Color1PickedCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextActivity activity;

    Color1PickedCallback(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.color1 = color;
        activity.color1Frame.setBackgroundColor(color);
        if (activity.multicolorEnabled) {
            activity.applyColor1Gradient();
        }
    }
}
