/*
 * Clears the editor's overlay selection on each touch down and up, then returns false so the touch
 * is not consumed and other handlers still get it.
 */
package com.app.tattto;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchListener implements View.OnTouchListener {
    final EditorActivity activity;

    EditorTouchListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                activity.clearSelection();
                break;
            case MotionEvent.ACTION_DOWN:
                activity.clearSelection();
                break;
        }
        return false;
    }
}
