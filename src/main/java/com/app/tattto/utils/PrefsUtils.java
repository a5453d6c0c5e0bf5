/*
 * Reads and writes strings in one private preferences file named "prefs". apply saves in the
 * background, but getString sees the new value at once.
 */
package com.app.tattto.utils;

import android.content.Context;

public class PrefsUtils {

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
