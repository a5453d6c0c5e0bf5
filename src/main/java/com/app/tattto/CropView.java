/*
 * Tracks a rectangle in view coordinates from touch events and draws it over the image. crop()
 * maps that rectangle back through the inverse image matrix to bitmap pixels. setImageBitmap keeps
 * a reference to the bitmap so that crop() can cut from it.
 */
package com.app.tattto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** Shows the photo; a drag marks the rectangle to keep. */
public class CropView extends ImageView {
    private final Paint paint = new Paint();
    private final RectF selection = new RectF();
    private Bitmap bitmap;
    /**
     * Where the current drag began; every later move builds the rectangle from here.
     */
    private float startX, startY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        }
        // min and max normalise the corners, so a drag up or to the left still gives a
        // positive-size rectangle: a drag from (200,300) to (50,100) gives 50,100,200,300.
        selection.set(Math.min(startX, event.getX()), Math.min(startY, event.getY()),
                Math.max(startX, event.getX()), Math.max(startY, event.getY()));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(selection, paint);
    }

    /** The marked part of the photo; the whole photo when nothing is marked. */
    Bitmap crop() {
        RectF area = new RectF(selection);
        Matrix toBitmap = new Matrix();
        // Inverting the view's image matrix maps view pixels to bitmap pixels, whatever scaling
        // and offset the scale type applies.
        getImageMatrix().invert(toBitmap);
        toBitmap.mapRect(area);
        // intersect clips the area to the bitmap; a selection with no size, or one lying wholly
        // outside the photo, returns the uncut bitmap.
        if (area.isEmpty() || !area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) return bitmap;
        // The casts truncate, and Math.max keeps width and height at least 1 because createBitmap
        // rejects zero sizes.
        return Bitmap.createBitmap(bitmap, (int) area.left, (int) area.top,
                Math.max(1, (int) area.width()), Math.max(1, (int) area.height()));
    }
}
