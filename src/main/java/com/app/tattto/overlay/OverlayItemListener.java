/*
 * Callbacks that OverlayItem makes on a touch down: removeElement alone, or selectElement then
 * bringToFront.
 */
package com.app.tattto.overlay;

/** What an overlay asks of the screen that holds it. */
public interface OverlayItemListener {
    void removeElement();

    void selectElement(OverlayItem overlayItem);

    void bringToFront(OverlayItem overlayItem);
}
