package com.app.tattto;

import com.app.colorpicker.AmbilWarnaDialog;

class Color2PickedCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextActivity activity;

    Color2PickedCallback(TextActivity textActivity) {
        activity = textActivity;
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
