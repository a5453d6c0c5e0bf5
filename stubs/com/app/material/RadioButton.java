package com.app.material;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the material radio button: the platform one. */
public class RadioButton extends android.widget.RadioButton {
    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
