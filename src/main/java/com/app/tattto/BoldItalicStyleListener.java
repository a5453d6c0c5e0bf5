/*
 * Applies bold italic on click, deriving the typeface from the current one; passing the style
 * again lets setTypeface fake any part the font lacks.
 */
package com.app.tattto;

import android.graphics.Typeface;
import android.view.View;

class BoldItalicStyleListener implements View.OnClickListener {
    final TextActivity activity;

    BoldItalicStyleListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onClick(View v) {
        // Keeps the chosen font, in this style.
        activity.textView.setTypeface(Typeface.create(activity.textView.getTypeface(), Typeface.BOLD_ITALIC), Typeface.BOLD_ITALIC);
    }
}
