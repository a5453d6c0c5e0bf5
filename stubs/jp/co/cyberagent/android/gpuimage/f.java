package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/** Stand-in for the lookup (LUT) filter: holds the lookup image. */
public class f {
    Bitmap lookup;

    public void a(Bitmap lookupImage) {
        lookup = lookupImage;
    }
}
