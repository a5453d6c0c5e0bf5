/*
 * Robolectric tests for the saved-works gallery and its viewer. Files written through
 * CommonUtils.saveBitmap show up in the grid, which rereads them when the activity is paused and
 * resumed. Opening a work passes its path as "filePath", and deleting asks first through an alert
 * dialog. The last test checks that the fifth opened work shows the interstitial and then loads a
 * new one.
 */
package com.app.tattto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.tattto.utils.CommonUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {

    /**
     * Writes a blank 30x20 bitmap under the given name and returns the saved path, which the tests
     * compare with the grid's entries and the viewer's extra.
     */
    static String save(String name) throws Exception {
        return CommonUtils.saveBitmap(null, name, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
    }

    /**
     * Idling the main looper lets work posted by the button's handler run before the test checks
     * its effects.
     */
    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static MyWorkViewActivity view(String path) {
        return Robolectric.buildActivity(MyWorkViewActivity.class, new Intent().putExtra("filePath", path))
                .setup().get();
    }

    @Test
    public void listsSavedWorksOpensOneAndDeletesItAfterAsking() throws Exception {
        save("a.png");
        ActivityController<MyWorkActivity> controller = Robolectric.buildActivity(MyWorkActivity.class).setup();
        MyWorkActivity work = controller.get();
        GridView grid = work.findViewById(R.id.grid_works);
        assertEquals(1, grid.getCount());
        String second = save("b.png");
        // The grid shows b.png only after a pause and resume, which is when the list is read
        // again.
        controller.pause().resume();
        assertEquals(2, grid.getCount());
        TestSupport.await(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null);

        // The position is looked up because the order of the grid is the activity's own.
        int position = work.imageList.indexOf(second);
        grid.performItemClick(null, position, position);
        Intent open = shadowOf(work).getNextStartedActivity();
        assertEquals(second, open.getStringExtra("filePath"));
        MyWorkViewActivity view = Robolectric.buildActivity(MyWorkViewActivity.class, open).setup().get();
        assertNotNull(((ImageView) view.findViewById(R.id.img_view)).getDrawable());

        view.findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(second).exists());
        assertTrue(view.isFinishing());
        // Back in the gallery, the resume rereads the folder, so the deleted work is gone.
        controller.pause().resume();
        assertEquals(1, grid.getCount());
    }

    @Test
    public void noKeepsTheFileAndAMissingFileIsReported() throws Exception {
        String path = save("c.png");
        MyWorkViewActivity view = view(path);
        view.findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(path).exists());
        assertFalse(view.isFinishing());

        // The file vanishes while the viewer is still open; a delete then gives a toast instead of
        // removing anything, and the trailing space in the text is part of the match.
        new File(path).delete();
        view.findViewById(R.id.btn_delete).performClick();
        assertEquals("File not Found ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFifthOpenedWorkShowsTheInterstitial() throws Exception {
        save("d.png");
        MyWorkActivity work = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        // The stub interstitial reports loaded only after a post to the main looper, so this waits
        // for it.
        TestSupport.await(() -> work.interstitialAd.isLoaded());
        assertEquals(android.view.View.VISIBLE, work.findViewById(R.id.layout).getVisibility());
        // With the shared counter at 4, this open is the one the test expects to show the
        // interstitial.
        CommonUtils.adCounter = 4;
        work.openImage(0);
        assertTrue(work.progressDialog.isShowing());
        // The stub's show() clears loaded and posts onAdClosed; the wait expects the dialog gone
        // and a fresh ad loaded after that.
        TestSupport.await(() -> !work.progressDialog.isShowing() && work.interstitialAd.isLoaded());
    }
}
