/*
 * Slider callback that stores the shadow offsets in TextActivity and applies them with a blur
 * radius of half the value. For a value of 8 the shadow sits at offset 2,2 with radius 4.
 */
package com.app.tattto;

import android.graphics.Color;

import com.app.material.Slider;

/**
 * Casts a grey shadow down and right, a quarter of the value away; 0 removes it.
 */
class ShadowChangeListener implements Slider.OnPositionChangeListener {
    final TextActivity activity;

    ShadowChangeListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onPositionChanged(Slider slider, float value) {
        activity.offsetX = value / 4;
        activity.offsetY = value / 4;
        activity.textView.setShadowLayer(value / 2, activity.offsetX, activity.offsetY, Color.DKGRAY);
    }
}
