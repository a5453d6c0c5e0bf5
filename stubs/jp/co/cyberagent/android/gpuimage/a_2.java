package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the GPU filter pipeline. There is no OpenGL here, so a() maps each pixel through
 * the lookup image in software: a square of 8x8 tiles, blue picks the tile, red and green the
 * place in it. b() returns the filtered bitmap.
 */
public class a_2 {
    private Bitmap image;
    private f filter;
    private Bitmap result;

    public a_2(Context context) {
    }

    public void a(Bitmap bitmap) {
        image = bitmap;
    }

    public void a(f lookupFilter) {
        filter = lookupFilter;
    }

    public void a() {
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
            int b = (p & 0xff) * 63 / 255;
            int x = (b % 8) * tile + r, y = (b / 8) * tile + g;
            pixels[i] = (p & 0xff000000) | (table[y * size + x] & 0xffffff);
        }
        result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    public Bitmap b() {
        return result;
    }
}
