package com.app.tattto;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final EditorActivity activity;

    FilterItemClickListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        // Position 0 is the unfiltered image. Position n uses the drawable "lookup(n-1)", so
        // position 3 loads lookup2.
        if (position != 0) {
            try {
                Resources resources = activity.getActivity().getResources();
                jp.co.cyberagent.android.gpuimage.f lookupFilter = new jp.co.cyberagent.android.gpuimage.f();
                // getIdentifier returns 0 when no drawable by that name exists.
                int identifier = activity.getResources().getIdentifier("lookup" + (position - 1), "drawable", activity.getPackageName());
                // Create a filter from the selected LUT
                Bitmap bitmap = BitmapFactory.decodeResource(resources, identifier);
                lookupFilter.a(bitmap);
                // Lets put together the pipeline
                jp.co.cyberagent.android.gpuimage.a_2 gpuImage = new jp.co.cyberagent.android.gpuimage.a_2(activity.getActivity());
                // The filter always starts from the original bitmap, so picking filters one after
                // another does not stack them.
                gpuImage.a(activity.getOriginalBitmap());
                gpuImage.a(lookupFilter);
                gpuImage.a();
                activity.showBitmap(gpuImage.b());
                activity.progress.hide();
            } catch (Exception filterError) {
                // On any failure the original bitmap is shown instead.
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
