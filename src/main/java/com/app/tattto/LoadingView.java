/*
 * Visibility is the only state kept, so run() after stop() simply shows the spinner again, and
 * repeated calls do no harm.
 */
package com.app.tattto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** A spinner shown while work runs: run() shows it, hide() and stop() hide it. */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void run() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void stop() {
        hide();
    }
}
