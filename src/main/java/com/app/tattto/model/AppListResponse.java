/*
 * Field layout of the promoted-apps response: a data object holding the app list, where each app
 * has a name, a package name and an image URL.
 */
package com.app.tattto.model;

import java.util.ArrayList;

/** The backend's list of promoted apps. */
public class AppListResponse {
    public Data data;

    public static class Data {
        public ArrayList<App> apps;
    }

    public static class App {
        public String appName;
        public String packageName;
        public String imageUrl;
    }
}
