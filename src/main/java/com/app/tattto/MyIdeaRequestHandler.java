package com.app.tattto;

import b.a.a.a.e_2;

import com.app.tattto.data.ResponseModel;
import com.app.tattto.utils.AppLogger;

/**
 * Handles paged requests for MyIdeaActivity. Each successful page is appended to ideaList.
 */
class MyIdeaRequestHandler extends com.a.a.a.g {
    final MyIdeaActivity activity;

    MyIdeaRequestHandler(MyIdeaActivity myideaactivity) {
        this.activity = myideaactivity;
    }

    @Override
    public void a() {
        super.a();

        this.activity.loadingIndicator.run();
    }

    /**
     * Stops the indicator, then hands control back through onLoadFinished.
     */
    @Override
    public void b() {
        super.b();

        this.activity.loadingIndicator.stop();
        this.activity.onLoadFinished();
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] response) {

        try {
            // The body is read as UTF-8. An empty body changes nothing.
            String responseString = new String(response, "UTF-8");
            AppLogger.log("RequestTokenHandler", "RESPONSE "
                    + responseString);

            if (responseString.length() > 0) {
                ResponseModel _responseModel = new com.google.a.j().a(
                        responseString, ResponseModel.class);
                if (_responseModel != null) {
                    // Each response overwrites totalCount and page while ideas accumulate, and the
                    // adapter receives the whole list every time.
                    this.activity.totalCount = _responseModel.totalCount;
                    this.activity.page = _responseModel.page;
                    this.activity.ideaList.addAll(_responseModel.ideas);
                    this.activity.ideaAdapter
                            .setIdeas(this.activity.ideaList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Failure only logs the status and stops the indicator. ideaList, page and totalCount keep
     * their previous values.
     */
    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseData, Throwable error) {

        AppLogger.log("RequestTokenHandler", "statusCode=" + statusCode);

        this.activity.loadingIndicator.stop();
    }

}
