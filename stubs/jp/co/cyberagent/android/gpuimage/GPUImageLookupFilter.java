package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/** Stand-in for the lookup (LUT) filter: holds the lookup image. */
public class GPUImageLookupFilter {
    Bitmap lookup;

    public void setBitmap(Bitmap lookupImage) {
        lookup = lookupImage;
    }
}
