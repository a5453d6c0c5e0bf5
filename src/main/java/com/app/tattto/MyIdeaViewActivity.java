/*
 * Displays one idea image whose URL comes from the intent, and wires save and share listeners that
 * receive this activity, and with it imageUrl and downloadAction. Once a save finishes,
 * onImageSaved gives the interstitial its counted chance, and closing the ad reloads it through
 * loadInterstitialAd.
 */
package com.app.tattto;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.piercing.booth.app.photoeditor.lembark.R;

/** Shows one idea from "ImageUrl"; save keeps it in the saved works, share also sends it. */
public class MyIdeaViewActivity extends BaseActivity {

    String imageUrl;
    int downloadAction;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_idea_view);
        imageUrl = getIntent().getStringExtra("ImageUrl");
        ImageLoader.getInstance().displayImage(imageUrl, (ImageView) findViewById(R.id.img_view));
        findViewById(R.id.btn_save).setOnClickListener(new MyIdeaViewSaveClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new MyIdeaViewShareClickListener(this));
        progressDialog = adDialog(new ProgressDialog(this));
        LinearLayout adLayout = findViewById(R.id.layout);
        loadBanner(adLayout, new MyIdeaViewAdListener(this, adLayout));
        interstitialAd = createInterstitial(new MyIdeaViewAdClosedListener(this));
    }

    void onImageSaved() {
        // adDialog already ran on this dialog in onCreate, so titling it again leaves the same
        // text.
        adDialog(progressDialog);
        showInterstitial(interstitialAd, progressDialog, new MyIdeaViewDismissRunnable(this));
    }

    void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
