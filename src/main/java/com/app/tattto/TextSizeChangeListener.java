/*
 * Slider callback that keeps fontSize and the view's size together. The stored value is truncated,
 * so 24.7 is stored as 24 while the view shows 24.7.
 */
package com.app.tattto;

import com.app.material.Slider;

/**
 * Sets the text size, in sp, to the slider's value.
 */
class TextSizeChangeListener implements Slider.OnPositionChangeListener {
    final TextActivity activity;

    TextSizeChangeListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onPositionChanged(Slider slider, float value) {
        activity.fontSize = (int) value;
        activity.textView.setTextSize(value);
    }
}
