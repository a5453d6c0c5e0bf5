/*
 * Applies a lookup table colour filter to the editor's original bitmap through GPUImage when a
 * filter item is tapped, and shows the result; item 0 and any failure show the original bitmap
 * instead.
 */
package com.app.tattto;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final EditorActivity activity;

    FilterItemClickListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        if (position != 0) {
            try {
                Resources resources = activity.getActivity().getResources();
                GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();
                // Items map to drawables offset by one: position 3 loads lookup2, so lookup0 is
                // the first real filter.
                int identifier = activity.getResources().getIdentifier("lookup" + (position - 1), "drawable", activity.getPackageName());
                // Create a filter from the selected LUT
                Bitmap bitmap = BitmapFactory.decodeResource(resources, identifier);
                lookupFilter.setBitmap(bitmap);
                // Lets put together the pipeline
                GPUImage gpuImage = new GPUImage(activity.getActivity());
                // The filter always starts from the original bitmap, so choosing filters one after
                // another does not stack them.
                gpuImage.setImage(activity.getOriginalBitmap());
                gpuImage.setFilter(lookupFilter);
                gpuImage.requestRender();
                activity.showBitmap(gpuImage.getBitmapWithFilterApplied());
                activity.progress.hide();
            } catch (Exception filterError) {
                // On an error the original bitmap is shown, so a failed filter falls back to the
                // unfiltered image.
                try {
                    filterError.printStackTrace();
                    activity.showBitmap(activity.getOriginalBitmap());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                activity.showBitmap(activity.getOriginalBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
