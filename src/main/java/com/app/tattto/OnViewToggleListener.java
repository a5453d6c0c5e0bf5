/*
 * Callback for a toggled view, with a Boolean tooltip flag that may be null.
 */
package com.app.tattto;

import android.view.View;

public interface OnViewToggleListener {
    void onViewToggled(View view, Boolean isTooltipEnabled);
}
