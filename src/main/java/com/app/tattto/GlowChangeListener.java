/*
 * textColor is read on each move, so the glow takes whatever colour is current when the slider
 * moves.
 */
package com.app.tattto;

import com.app.material.Slider;

/**
 * Surrounds the text with a glow of its own colour, the value its radius; 0 removes it.
 */
class GlowChangeListener implements Slider.OnPositionChangeListener {
    final TextActivity activity;

    GlowChangeListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onPositionChanged(Slider slider, float value) {
        activity.textView.setShadowLayer(value, 0, 0, activity.textColor);
    }
}
