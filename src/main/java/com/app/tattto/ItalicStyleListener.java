/*
 * On click, turns the activity's text view italic in its current typeface family.
 */
package com.app.tattto;

import android.graphics.Typeface;
import android.view.View;

class ItalicStyleListener implements View.OnClickListener {
    final TextActivity activity;

    ItalicStyleListener(TextActivity textActivity) {
        activity = textActivity;
    }

    /**
     * ITALIC replaces the current style rather than adding to it, so bold is dropped; setTypeface
     * skews the text when the face lacks italic.
     */
    @Override
    public void onClick(View v) {
        // Keeps the chosen font, in this style.
        activity.textView.setTypeface(Typeface.create(activity.textView.getTypeface(), Typeface.ITALIC), Typeface.ITALIC);
    }
}
