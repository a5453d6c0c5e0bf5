/*
 * Displays one saved work: onCreate decodes the file named by the "filePath" extra into the image
 * view and gives the delete button a DeleteClickListener built on this activity.
 */
package com.app.tattto;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.app.tattto.utils.CommonUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

import java.util.ArrayList;

/** Shows one saved work from "filePath", with delete. */
public class MyWorkViewActivity extends BaseActivity {

    ArrayList<String> imageList;
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work_view);
        // Holds every saved work's path, newest first, as CommonUtils.getSavedWorks lists them.
        // The list is empty when the folder can't be listed.
        imageList = CommonUtils.getSavedWorks();
        filePath = getIntent().getStringExtra("filePath");
        ((ImageView) findViewById(R.id.img_view)).setImageBitmap(BitmapFactory.decodeFile(filePath));
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener(this));
    }
}
