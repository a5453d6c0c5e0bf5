/*
 * Static helpers shared across screens: store links, connectivity, toasts, the saved-works folder,
 * PNG writing and the bundled font list. The work helpers build on one another: getWorkFolder
 * makes the folder if needed, getSavedWorks lists it, and saveBitmap writes into it through
 * writePng. adCounter is global state shared by every screen.
 */
package com.app.tattto.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonUtils {

    /** Interstitial show requests from every screen; each fifth one shows the ad. */
    public static int adCounter = 0;

    public static void openPlayStore(Context context, String packageName) {
        // The market: scheme opens an installed store app. When no activity handles it, the same
        // details page opens as a web link instead.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** The saved-works folder, in the shared pictures folder. */
    public static File getWorkFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Piercing Editor");
        // This runs on every access, so the folder is created on first use and an existing one is
        // left as it is.
        folder.mkdirs();
        return folder;
    }

    /** The saved works' paths, newest first. */
    public static ArrayList<String> getSavedWorks() {
        File[] files = getWorkFolder().listFiles();
        ArrayList<String> paths = new ArrayList<String>();
        if (files == null) return paths; // unreadable without the storage permission
        // Sorts by modification time, descending. Files with times 300, 100 and 200 come out in
        // the order 300, 200, 100.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) paths.add(file.getAbsolutePath());
        return paths;
    }

    /** Saves the bitmap as a PNG named fileName in the saved-works folder and returns its path. */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) throws IOException {
        // A file of the same name is overwritten, because FileOutputStream truncates it.
        File file = new File(getWorkFolder(), fileName);
        writePng(file, bitmap);
        return file.getAbsolutePath();
    }

    public static void writePng(File file, Bitmap bitmap) throws IOException {
        // try-with-resources closes the stream even if compress throws. The quality value has no
        // effect on PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The font files shipped in assets/fonts. */
    public static List<String> getFontNames(Context context) throws IOException {
        // Returns bare names relative to assets/fonts. Arrays.asList gives a fixed-size list, so
        // calling add or remove on it throws.
        return Arrays.asList(context.getAssets().list("fonts"));
    }
}
