/*
 * Wires the launcher's buttons and its three promoted-app slots to one shared
 * DashboardClickListener. It then requests the app list asynchronously from the base_url resource
 * plus "apps". The response goes to AppListResponseHandler, which receives this activity and with
 * it the slot views and imageLoader.
 */
package com.app.tattto;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.piercing.booth.app.photoeditor.lembark.R;

/** The launcher: choose a photo, open ideas or saved works, rate, or open a promoted app. */
public class DashboardActivity extends BaseActivity {

    View myIdeaButton, rateAppButton, myWorkButton, selectPhotoButton;
    View appButton1, appButton2, appButton3;
    ImageView appIcon1, appIcon2, appIcon3;
    TextView appName1, appName2, appName3;
    ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        myIdeaButton = findViewById(R.id.btn_my_idea);
        rateAppButton = findViewById(R.id.btn_rate);
        myWorkButton = findViewById(R.id.btn_my_work);
        selectPhotoButton = findViewById(R.id.btn_select_photo);
        appButton1 = findViewById(R.id.app_1);
        appButton2 = findViewById(R.id.app_2);
        appButton3 = findViewById(R.id.app_3);
        appIcon1 = findViewById(R.id.img_app_1);
        appIcon2 = findViewById(R.id.img_app_2);
        appIcon3 = findViewById(R.id.img_app_3);
        appName1 = findViewById(R.id.txt_app_1);
        appName2 = findViewById(R.id.txt_app_2);
        appName3 = findViewById(R.id.txt_app_3);
        DashboardClickListener clickListener = new DashboardClickListener(this);
        // One listener serves every button, so it must tell them apart by the view it receives.
        for (View button : new View[]{myIdeaButton, rateAppButton, myWorkButton, selectPhotoButton,
                appButton1, appButton2, appButton3}) {
            button.setOnClickListener(clickListener);
        }
        // This is the singleton that MyApplication initialises at process start, so it is ready
        // here.
        imageLoader = ImageLoader.getInstance();
        // The request runs off the main thread, so the screen shows before any app data arrives.
        new AsyncHttpClient().get(getString(R.string.base_url) + "apps", new AppListResponseHandler(this));
    }
}
