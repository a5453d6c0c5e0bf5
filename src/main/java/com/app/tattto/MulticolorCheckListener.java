/*
 * Stores the check state on the activity first, so the colour callbacks know whether to redraw the
 * gradient. Unchecking removes the shader from the text paint, because the plain colour would
 * otherwise stay hidden under it, and then restores textColor.
 */
package com.app.tattto;

import android.widget.CompoundButton;

/** Checked draws the colour 1 to colour 2 gradient; unchecked goes back to the plain text colour. */
class MulticolorCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TextActivity activity;

    MulticolorCheckListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.multicolorEnabled = isChecked;
        if (isChecked) {
            activity.applyTwoColorGradient();
        } else {
            activity.textView.getPaint().setShader(null);
            activity.textView.setTextColor(activity.textColor);
        }
    }
}
