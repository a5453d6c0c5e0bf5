/*
 * Handles the HTTP reply that lists other apps to promote on the dashboard. On success the UTF-8
 * body is parsed with Gson into AppListResponse. Each of the first three apps is stored under its
 * numbered pref keys and shown in the matching dashboard icon and name views.
 * DashboardClickListener later reads the package keys to open the store, and a failed request only
 * logs its status code.
 */
package com.app.tattto;

import com.app.tattto.model.AppListResponse;
import com.app.tattto.utils.AppLogger;
import com.app.tattto.utils.PrefsUtils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class AppListResponseHandler extends AsyncHttpResponseHandler {
    final DashboardActivity activity;

    AppListResponseHandler(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        try {
            // The whole parse sits in one try, so a bad charset, malformed JSON or a null data
            // field is printed and leaves the dashboard unchanged.
            String body = new String(bytes, "UTF-8");
            AppLogger.log("RequestAPPHandler", "RESPONSE " + body);
            if (body.length() > 0) {
                AppListResponse response = new Gson().fromJson(body, AppListResponse.class);
                // At least one app is needed; each slot below is filled only if the list reaches
                // that index.
                if (response != null && response.data.apps.size() > 0) {
                    // Each slot has its own try, so a short list stops only the missing slots:
                    // with two apps, get(2) throws IndexOutOfBoundsException, which is caught
                    // after slots 1 and 2 are already saved and shown.
                    try {
                        // Prefs are written before the views, so they keep the app even if the
                        // icon or name update throws.
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APPNAME_1", response.data.apps.get(0).appName);
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APP_PACKAGE_1", response.data.apps.get(0).packageName);
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APPIMAGE_1", response.data.apps.get(0).imageUrl);

                        activity.imageLoader.displayImage(response.data.apps.get(0).imageUrl, activity.appIcon1);
                        activity.appName1.setText(response.data.apps.get(0).appName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APPNAME_2", response.data.apps.get(1).appName);
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APP_PACKAGE_2", response.data.apps.get(1).packageName);
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APPIMAGE_2", response.data.apps.get(1).imageUrl);

                        activity.imageLoader.displayImage(response.data.apps.get(1).imageUrl, activity.appIcon2);
                        activity.appName2.setText(response.data.apps.get(1).appName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APPNAME_3", response.data.apps.get(2).appName);
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APP_PACKAGE_3", response.data.apps.get(2).packageName);
                        PrefsUtils.putString(activity.getActivity(), "Piercing Editor:PREF_APPIMAGE_3", response.data.apps.get(2).imageUrl);

                        activity.imageLoader.displayImage(response.data.apps.get(2).imageUrl, activity.appIcon3);
                        activity.appName3.setText(response.data.apps.get(2).appName);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is cleared here, so the prefs keep whatever an earlier successful reply stored.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        AppLogger.log("RequestAPPHandler", "statusCode=" + statusCode);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
