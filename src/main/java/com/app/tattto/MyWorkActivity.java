package com.app.tattto;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.app.tattto.data.IdeaAdapter;
import com.app.tattto.data.ResponseModel;
import com.app.tattto.utils.CommonUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.piercing.booth.app.photoeditor.lembark.R;

import java.util.ArrayList;

/** The saved works, listed again each time the screen shows. */
public class MyWorkActivity extends BaseActivity {

    /**
     * Runs parallel to the adapter's items: index i here is the path behind grid position i, which
     * openImage relies on.
     */
    ArrayList<String> imageList = new ArrayList<String>();
    IdeaAdapter workAdapter;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        GridView gridView = findViewById(R.id.grid_works);
        workAdapter = new IdeaAdapter(this);
        gridView.setAdapter(workAdapter);
        gridView.setOnItemClickListener(new MyWorkItemClickListener(this));
        progressDialog = adDialog(new ProgressDialog(this));
        LinearLayout adLayout = findViewById(R.id.layout);
        loadBanner(adLayout, new MyWorkAdListener(this, adLayout));
        interstitialAd = createInterstitial(new MyWorkAdClosedListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        imageList = CommonUtils.getSavedWorks();
        ArrayList<ResponseModel.Idea> works = new ArrayList<ResponseModel.Idea>();
        for (String path : imageList) {
            ResponseModel.Idea work = new ResponseModel.Idea();
            work.imageUrl = "file://" + path;
            works.add(work);
        }
        workAdapter.setIdeas(works);
    }

    void openImage(int position) {
        // Both happen on the same tap: the work screen opens at once, while any ad follows 500 ms
        // later.
        showInterstitial(interstitialAd, progressDialog, new MyWorkDismissRunnable(this));
        startActivity(new Intent(this, MyWorkViewActivity.class).putExtra("filePath", imageList.get(position)));
    }

    void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
