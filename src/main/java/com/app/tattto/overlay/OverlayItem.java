/*
 * View that draws its bitmap stretched to its bounds and handles its own touches, reporting to an
 * OverlayItemListener. On a touch down it either asks for removal, when in edit mode and the touch
 * is inside the top-right handle, or asks to be selected and raised, and then raises itself. Moves
 * shift the view by the pointer's travel. setOverlayListener must be called before any touch,
 * because touch handling calls the listener directly.
 */
package com.app.tattto.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker or text image laid over the photo. A touch selects it and brings it to front, a drag
 * moves it, and in edit mode the square at its top-right corner removes it.
 */
public class OverlayItem extends View {
    private final Bitmap bitmap;
    private final Paint paint = new Paint();
    private OverlayItemListener listener;
    private boolean inEdit;
    private float lastX, lastY;

    public OverlayItem(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setOverlayListener(OverlayItemListener overlayListener) {
        listener = overlayListener;
    }

    public void setInEdit(boolean edit) {
        inEdit = edit;
        invalidate();
    }

    /**
     * The handle's side is a quarter of the view's shorter side, rounded down. A 200 by 122 view
     * gets a 30 pixel handle.
     */
    private int handleSize() {
        return Math.min(getWidth(), getHeight()) / 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null source rect draws the whole bitmap, scaled into the view's current size.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        if (inEdit) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(Color.RED);
            canvas.drawRect(getWidth() - handleSize(), 0, getWidth(), handleSize(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (inEdit && event.getX() >= getWidth() - handleSize() && event.getY() <= handleSize()) {
                listener.removeElement();
                return true;
            }
            listener.selectElement(this);
            listener.bringToFront(this);
            bringToFront();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The move uses raw screen coordinates, which stay fixed as the view translates.
            // View-local coordinates would shift with each translation and make the drag jitter.
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // These are updated after every action, so the first move is measured from the down point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
