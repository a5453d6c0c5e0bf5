/*
 * Turns the opacity slider's position into the text view's alpha by dividing by 100, so position
 * 40 gives alpha 0.4.
 */
package com.app.tattto;

import com.app.material.Slider;

/**
 * Sets the text's opacity, 100 being opaque.
 */
class AlphaChangeListener implements Slider.OnPositionChangeListener {
    final TextActivity activity;

    AlphaChangeListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onPositionChanged(Slider slider, float value) {
        activity.textView.setAlpha(value / 100);
    }
}
