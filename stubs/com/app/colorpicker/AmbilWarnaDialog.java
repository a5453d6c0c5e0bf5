package com.app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the colour picker dialog: red, green and blue bars that start on the given colour;
 * OK hands the chosen colour to the listener.
 */
public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);
    }

    final SeekBar[] bars = new SeekBar[3];
    final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int[] parts = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress(parts[i]);
            layout.addView(bars[i]);
        }
        dialog = new AlertDialog.Builder(context).setView(layout).setNegativeButton("Cancel", null)
                .setPositiveButton("OK", (d, which) -> listener.onOk(this,
                        Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress())))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
