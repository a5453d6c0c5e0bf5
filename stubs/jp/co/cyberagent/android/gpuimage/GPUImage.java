package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the GPU filter pipeline. There is no OpenGL here, so getBitmapWithFilterApplied()
 * maps each pixel through the lookup image in software: a square of 8x8 tiles, blue picks the tile,
 * red and green the place in it. With no surface to draw on, requestRender() has nothing to do.
 */
public class GPUImage {
    private Bitmap image;
    private GPUImageLookupFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageLookupFilter lookupFilter) {
        filter = lookupFilter;
    }

    public void requestRender() {
    }

    public Bitmap getBitmapWithFilterApplied() {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap lut = filter.lookup;
        int size = lut.getWidth();
        int[] table = new int[size * size];
        lut.getPixels(table, 0, size, 0, 0, size, size);
        int tile = size / 8;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16 & 0xff) * (tile - 1) / 255;
            int g = (p >> 8 & 0xff) * (tile - 1) / 255;
            // Blue is cut down to one of 64 slices with no blending, while the library's shader
            // mixes the two nearest slices.
            int b = (p & 0xff) * 63 / 255;
            int x = (b % 8) * tile + r, y = (b / 8) * tile + g;
            pixels[i] = (p & 0xff000000) | (table[y * size + x] & 0xffffff);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
