/*
 * Base of every screen here, sharing photo picking, ad setup and the ad lifecycle. openCamera and
 * openGallery start a picker for a result, and onActivityResult routes the returned uri to
 * onPhotoPicked, which subclasses may override. loadBanner and createInterstitial build ads from
 * string resources, and showInterstitial gates showing through a counter kept in CommonUtils. The
 * banner field lets onResume, onPause and onDestroy forward the lifecycle to the banner once
 * loadBanner has run.
 */
package com.app.tattto;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import com.app.tattto.utils.AppLogger;
import com.app.tattto.utils.CommonUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.piercing.booth.app.photoeditor.lembark.R;

/**
 * What the screens share: the photo choosers behind the storage permission, the banner and the
 * interstitial.
 */
public class BaseActivity extends Activity {

    /**
     * Request codes that tell camera and gallery results apart in onActivityResult.
     */
    static final int REQUEST_CAMERA = 101;
    static final int REQUEST_GALLERY = 102;

    private AdView banner;
    /**
     * Set by openCamera before the capture starts; the camera writes into this uri, so
     * onActivityResult reads it back from here rather than from the result intent.
     */
    private Uri cameraUri;

    Activity getActivity() {
        return this;
    }

    Context getContext() {
        return this;
    }

    void trackScreen(String screenName, String label) {
        AppLogger.log("Screen", screenName);
    }

    void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    void openCamera() {
        // Inserts an empty image row first so the camera app has a content uri to write the
        // full-size photo into.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_CAMERA);
    }

    void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_GALLERY);
    }

    /** A photo came from the camera or the gallery: it opens in the editor. */
    void onPhotoPicked(Uri uri) {
        startActivity(new Intent(this, EditorActivity.class).setData(uri));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, for both request codes.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CAMERA) {
            onPhotoPicked(cameraUri);
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            onPhotoPicked(data.getData());
        }
    }

    /** Puts the banner in the screen's "layout", hidden until the listener reveals it. */
    final void loadBanner(LinearLayout adLayout, AdListener listener) {
        // Each call makes a new AdView and replaces the field, so lifecycle forwarding reaches
        // only the latest banner.
        banner = new AdView(this);
        banner.setAdUnitId(getString(R.string.banner_ad_unit_id));
        banner.setAdSize(AdSize.SMART_BANNER);
        adLayout.addView(banner);
        // Stays gone until the listener's onAdLoaded, so a failed load leaves no empty gap.
        adLayout.setVisibility(View.GONE);
        banner.setAdListener(listener);
        banner.loadAd(new AdRequest.Builder().build());
    }

    final InterstitialAd createInterstitial(AdListener listener) {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_ad_unit_id));
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    /** Counts a loaded interstitial's chance; each fifth one shows the dialog, then the ad 500 ms later. */
    final void showInterstitial(InterstitialAd interstitialAd, ProgressDialog dialog, Runnable show) {
        // The order of the checks matters: the static counter advances only when an ad is ready,
        // and because it lives in CommonUtils it is shared by all screens, so counts 3 and 4 on
        // one screen and 5 on another show the ad on the second.
        if (interstitialAd != null && interstitialAd.isLoaded() && ++CommonUtils.adCounter % 5 == 0) {
            dialog.show();
            // The Handler binds to the calling thread's looper; after 500 ms the caller's runnable
            // closes the dialog and shows the ad.
            new Handler().postDelayed(show, 500);
        }
    }

    /** Titles the dialog shown while the interstitial loads. */
    static ProgressDialog adDialog(ProgressDialog dialog) {
        dialog.setTitle("Loading Ad");
        dialog.setMessage("Please wait while loading advt.");
        return dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // banner is null on screens that never called loadBanner.
        if (banner != null) banner.resume();
    }

    @Override
    protected void onPause() {
        if (banner != null) banner.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (banner != null) banner.destroy();
        super.onDestroy();
    }
}
