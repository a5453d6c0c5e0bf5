/*
 * Lists ideas from the backend page by page: loadNextPage asks for page + 1, and
 * MyIdeaRequestHandler and MyIdeaScrollListener, both given this activity, can read and change
 * page, ideaList and totalCount. onLoadFinished gives the interstitial its counted chance after a
 * load, and the ad-closed listener reloads the ad through loadInterstitialAd.
 */
package com.app.tattto;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.app.tattto.data.IdeaAdapter;
import com.app.tattto.data.ResponseModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.http.AsyncHttpClient;
import com.piercing.booth.app.photoeditor.lembark.R;

import java.util.ArrayList;

/** The backend's idea catalogue, a page at a time. */
public class MyIdeaActivity extends BaseActivity {

    AbsListView listView;
    IdeaAdapter ideaAdapter;
    ArrayList<ResponseModel.Idea> ideaList = new ArrayList<ResponseModel.Idea>();
    String totalCount = "0";
    /**
     * Each request asks for page + 1, so with page at 0 the first call asks for page 1; unless
     * page advances elsewhere, the same page is requested again.
     */
    int page = 0;
    LoadingView loadingIndicator;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_idea);
        loadingIndicator = findViewById(R.id.loading);
        listView = findViewById(R.id.grid_ideas);
        ideaAdapter = new IdeaAdapter(this);
        listView.setAdapter(ideaAdapter);
        listView.setOnScrollListener(new MyIdeaScrollListener(this));
        listView.setOnItemClickListener(new MyIdeaItemClickListener(this));
        progressDialog = adDialog(new ProgressDialog(this));
        LinearLayout adLayout = findViewById(R.id.layout);
        loadBanner(adLayout, new MyIdeaAdListener(this, adLayout));
        interstitialAd = createInterstitial(new MyIdeaAdClosedListener(this));
        // The first page is requested as soon as the screen is built.
        loadNextPage();
    }

    void loadNextPage() {
        new AsyncHttpClient().get(getString(R.string.base_url) + "ideas?page=" + (page + 1),
                new MyIdeaRequestHandler(this));
    }

    void onLoadFinished() {
        // Showing depends on the shared counter, so most finished loads show no ad.
        showInterstitial(interstitialAd, progressDialog, new MyIdeaDismissRunnable(this));
    }

    void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
