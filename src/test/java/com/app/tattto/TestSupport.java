package com.app.tattto;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.app.tattto.utils.CommonUtils;

import java.io.File;
import java.net.BindException;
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
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** A 200x100 PNG photo: left half red, right half blue. */
    static File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.setPixels(new int[100 * 100], 0, 0, 100, 0, 100, 100);
        for (int y = 0; y < 100; y++) for (int x = 100; x < 200; x++) bitmap.setPixel(x, y, Color.BLUE);
        File file = File.createTempFile("photo", ".png");
        CommonUtils.writePng(file, bitmap);
        return file;
    }
}
