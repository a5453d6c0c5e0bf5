/*
 * Stores the second colour picked in the dialog and paints its swatch; the two-colour gradient is
 * rebuilt only while multicolour is on, otherwise the colour waits for the check box. Cancel keeps
 * the old colour.
 */
package com.app.tattto;

import yuku.ambilwarna.AmbilWarnaDialog;

class Color2PickedCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextActivity activity;

    Color2PickedCallback(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.color2 = color;
        activity.color2Frame.setBackgroundColor(color);
        if (activity.multicolorEnabled) {
            activity.applyTwoColorGradient();
        }
    }
}
