/*
 * Callbacks that one overlay item uses to act on the editor's overlay list, its container view and
 * its single selected item.
 */
package com.app.tattto;

import com.app.tattto.overlay.OverlayItem;
import com.app.tattto.overlay.OverlayItemListener;

class EditorOverlayListener implements OverlayItemListener {
    final OverlayItem element;

    final EditorActivity activity;

    EditorOverlayListener(EditorActivity editorActivity, OverlayItem overlayItem) {
        activity = editorActivity;
        element = overlayItem;
    }

    @Override
    public void removeElement() {
        // The item is removed from both the list and the container, so the two stay in step.
        activity.overlayItems.remove(element);//remove the overlay item from the array
        activity.overlayContainer.removeView(element);
    }

    @Override
    public void selectElement(OverlayItem overlayItem) {
        // A current selection is expected here: selectedOverlay must not be null.
        activity.selectedOverlay.setInEdit(false);// deselect already selected element
        activity.selectedOverlay = overlayItem;
        activity.selectedOverlay.setInEdit(true);// select the new element
    }

    @Override
    public void bringToFront(OverlayItem item) {
        // Moves the item to the end of the list, e.g. [a, b, c] with a becomes [b, c, a]; an item
        // already last stays put.
        int i = activity.overlayItems.indexOf(item);
        if (i != activity.overlayItems.size() - 1) {
            // Removed first, then appended.
            activity.overlayItems.add(activity.overlayItems.remove(i));
        }
    }
}
