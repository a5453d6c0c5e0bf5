/*
 * Robolectric run that starts the backend and brings the dashboard through its normal lifecycle.
 * It waits until the third promoted app's icon has loaded, then draws the decor view into an ARGB
 * bitmap and writes it as a PNG.
 */
package com.app.tattto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.tattto.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start (not a test; run by the README's start command): the backend stand-in serves, the
 * launcher opens as Android opens it, its requests finish, and its window goes to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startBackend();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TestSupport.await(() -> activity.appIcon3.getDrawable() != null);
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. createBitmap throws if either side is
        // zero.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        CommonUtils.writePng(new File("target/start.png"), shot);
    }
}
