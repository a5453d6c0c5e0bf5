/*
 * List adapter for font choices. setItems replaces the list and refreshes the list view. getView
 * builds each row to show the item's sample text in the typeface loaded from assets/fonts under
 * the item's name.
 */
package com.app.tattto.data;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each font's sample in that font, from assets/fonts. */
public class FontAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<FontItem> items = new ArrayList<FontItem>();

    public FontAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<FontItem> fontItems) {
        items = fontItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FontItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call and convertView is never reused. The font file is read
        // from assets again for each row that is drawn.
        TextView view = new TextView(context);
        view.setText(getItem(position).sample);
        view.setTextSize(32);
        view.setPadding(16, 0, 16, 0);
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + getItem(position).name));
        return view;
    }
}
