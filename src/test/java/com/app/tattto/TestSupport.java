/*
 * Helpers for every test class: startBackend runs before a class, await follows actions whose
 * results arrive through the main looper, and photo gives a test an image file.
 */
package com.app.tattto;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.app.tattto.utils.CommonUtils;

import java.io.File;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the backend stand-in, waiting for async work, and a photo on disk. */
final class TestSupport {

    static void startBackend() throws Exception {
        try {
            backend.BackendServer.start(8765);
        } catch (BindException alreadyServing) {
            // one server serves every test class
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each of the 500 rounds advances the looper's clock 20 ms and sleeps 20 ms of real time,
        // so that background threads such as HTTP downloads can finish; 500 × 20 ms is the ten
        // seconds.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** A 200x100 PNG photo: left half red, right half blue. */
    static File photo() throws Exception {
        int[] pixels = new int[200 * 100];
        // i % 200 is the column, because a row is 200 pixels wide: i = 250 gives column 50, which
        // is red.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i % 200 < 100 ? Color.RED : Color.BLUE;
        Bitmap bitmap = Bitmap.createBitmap(pixels, 200, 100, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("photo", ".png");
        // The file is deleted when the JVM exits, so repeated runs leave no photos behind.
        file.deleteOnExit();
        CommonUtils.writePng(file, bitmap);
        return file;
    }
}
