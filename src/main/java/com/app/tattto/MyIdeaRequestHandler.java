/*
 * Handles the HTTP response for one page of ideas. onStart runs the activity's loading indicator,
 * and onFinish stops it and calls onLoadFinished. onFailure only logs the status code and stops
 * the indicator. A successful body is read as UTF-8 JSON into a ResponseModel, whose totalCount
 * and page replace the activity's values.
 */
package com.app.tattto;

import com.app.tattto.data.ResponseModel;
import com.app.tattto.utils.AppLogger;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class MyIdeaRequestHandler extends AsyncHttpResponseHandler {
    final MyIdeaActivity activity;

    MyIdeaRequestHandler(MyIdeaActivity myIdeaActivity) {
        this.activity = myIdeaActivity;
    }

    @Override
    public void onStart() {
        super.onStart();

        this.activity.loadingIndicator.run();
    }

    @Override
    public void onFinish() {
        super.onFinish();

        this.activity.loadingIndicator.stop();
        this.activity.onLoadFinished();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {

        try {
            String responseString = new String(response, "UTF-8");
            AppLogger.log("RequestTokenHandler", "RESPONSE "
                    + responseString);

            // An empty body or a null parse result leaves the activity's list and counters
            // unchanged.
            if (responseString.length() > 0) {
                ResponseModel responseModel = new Gson().fromJson(
                        responseString, ResponseModel.class);
                if (responseModel != null) {
                    this.activity.totalCount = responseModel.totalCount;
                    this.activity.page = responseModel.page;
                    // Ideas are appended, so the list grows page by page, and each time the
                    // adapter is given the whole accumulated list.
                    this.activity.ideaList.addAll(responseModel.ideas);
                    this.activity.ideaAdapter
                            .setIdeas(this.activity.ideaList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseData, Throwable error) {

        AppLogger.log("RequestTokenHandler", "statusCode=" + statusCode);

        this.activity.loadingIndicator.stop();
    }

}
