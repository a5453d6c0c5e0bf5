package com.app.tattto;

import com.app.colorpicker.AmbilWarnaDialog;

class TextColorPickedCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextActivity activity;

    TextColorPickedCallback(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textColor = color;
        activity.textView.setTextColor(color);
        activity.shadowColorFrame.setBackgroundColor(color);
    }
}
