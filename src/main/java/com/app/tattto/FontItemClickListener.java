/*
 * The cast means every row in the font list must be a FontItem; its name is used as the asset file
 * name itself, and createFromAsset throws if no such file exists.
 */
package com.app.tattto;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.app.tattto.data.FontItem;

/** Sets the tapped font from assets/fonts, keeping the text's style. */
class FontItemClickListener implements AdapterView.OnItemClickListener {
    final TextActivity activity;

    FontItemClickListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FontItem fontItem = (FontItem) parent.getItemAtPosition(position);
        activity.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/" + fontItem.name),
                activity.textView.getTypeface().getStyle());
    }
}
