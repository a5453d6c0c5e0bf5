package com.app.material;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the material check box: the platform one. */
public class CheckBox extends android.widget.CheckBox {
    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
