package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** Stand-in for the horizontal list: the platform's horizontal Gallery adapter view. */
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
