/*
 * Shows the photo whose uri string arrives in the intent, lets the user mark an area in CropView,
 * and writes that area to the external cache as a PNG. The written file's uri goes back through
 * setResult, and if reading the photo fails the screen closes at once.
 */
package com.app.tattto;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.app.tattto.utils.CommonUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

import java.io.File;
import java.io.InputStream;

/** Crops the photo at "Imagepath"; done returns the cropped PNG's uri, cancel returns nothing. */
public class CropActivity extends BaseActivity {

    CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropView = findViewById(R.id.crop_view);
        // try-with-resources closes the stream once the photo is decoded; a null or unreadable
        // extra also lands in the catch and finishes the screen.
        try (InputStream in = getContentResolver().openInputStream(
                Uri.parse(getIntent().getStringExtra("Imagepath")))) {
            cropView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_done).setOnClickListener(v -> done());
    }

    void done() {
        try {
            // The timestamp gives each crop its own name, so earlier results in the cache are not
            // overwritten.
            File file = new File(getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
            CommonUtils.writePng(file, cropView.crop());
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            // On failure no result is set, so the caller receives RESULT_CANCELED.
            e.printStackTrace();
        }
        finish();
    }
}
