package com.app.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for the material slider, on the platform SeekBar: its value is the progress. */
public class Slider extends SeekBar {
    public interface OnPositionChangeListener {
        void onPositionChanged(Slider slider, float value);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return getProgress();
    }

    /** Sets the value; the animate flag has no effect here. */
    public void setValue(float value, boolean animate) {
        setProgress(Math.round(value));
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onPositionChanged(Slider.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
