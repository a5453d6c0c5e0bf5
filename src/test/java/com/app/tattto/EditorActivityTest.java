/*
 * Robolectric tests for the photo editor. Each opens it on TestSupport.photo and waits until it is
 * loaded and laid out. The tests cover stickers as overlay items, text from TextActivity, filters,
 * cropping through CropActivity, replacing the photo, saving with the interstitial count, and
 * sharing. Helpers read a pixel of the shown bitmap and send single synthetic touches.
 */
package com.app.tattto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.app.tattto.overlay.OverlayItem;
import com.app.tattto.utils.CommonUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /**
     * Waits for both the decoded bitmap and a positive container width, so no test touches
     * overlays before layout has run.
     */
    static EditorActivity open(Uri photo) throws Exception {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class,
                new Intent().setData(photo)).setup().get();
        TestSupport.await(() -> editor.getOriginalBitmap() != null && editor.overlayContainer.getWidth() > 0);
        return editor;
    }

    static int shownPixel(EditorActivity editor, int x, int y) {
        // Reads the bitmap the photo view currently shows, which changes with filters and crops,
        // not the original.
        return ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap().getPixel(x, y);
    }

    static void touch(View view, int action, float x, float y) {
        // Sends one event per call, so a drag is sent as a DOWN followed by a MOVE.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void opensThePhotoItIsGiven() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        assertEquals(200, editor.getOriginalBitmap().getWidth());
        assertEquals(Color.BLUE, shownPixel(editor, 150, 50));
    }

    @Test
    public void stickersAreAddedSelectedMovedAndRemoved() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        editor.stickerButton.performClick();
        assertEquals(View.VISIBLE, editor.stickerList.getVisibility());
        editor.stickerList.performItemClick(null, 0, 0);
        editor.stickerButton.performClick();
        editor.stickerList.performItemClick(null, 1, 1);
        // Idling the main looper runs posted work, so both stickers are in place, with the newest
        // selected.
        shadowOf(editor.getMainLooper()).idle();
        OverlayItem first = editor.overlayItems.get(0), second = editor.overlayItems.get(1);
        assertSame(second, editor.selectedOverlay);

        // A down on the first sticker selects it and moves it last in overlayItems and to
        // container index 2, on top. The MOVE then shifts it by 25 minus 5, which is 20 in x.
        touch(first, MotionEvent.ACTION_DOWN, 5, 40);
        touch(first, MotionEvent.ACTION_MOVE, 25, 50);
        assertSame(first, editor.selectedOverlay);
        assertSame(first, editor.overlayItems.get(1));
        assertSame(first, editor.overlayContainer.getChildAt(2));
        assertEquals(20f, first.getTranslationX(), 0.01f);

        // Touching the photo leaves edit mode, so the delete corner only selects.
        touch(editor.photoView, MotionEvent.ACTION_DOWN, 1, 1);
        touch(second, MotionEvent.ACTION_DOWN, second.getWidth() - 1, 1);
        assertEquals(2, editor.overlayItems.size());
        // The repeat touch, with the sticker now selected and in edit mode, lands in the handle.
        // It removes the sticker from both overlayItems and the container.
        touch(second, MotionEvent.ACTION_DOWN, second.getWidth() - 1, 1);
        assertEquals(1, editor.overlayItems.size());
        assertEquals(-1, editor.overlayContainer.indexOfChild(second));
    }

    @Test
    public void textFromTheTextScreenBecomesAnOverlay() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        editor.textButton.performClick();
        // TextActivity is started for a result, and its reply carries an image file path under
        // "image".
        Intent text = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(TextActivity.class.getName(), text.getComponent().getClassName());
        shadowOf(editor).receiveResult(text, Activity.RESULT_OK,
                new Intent().putExtra("image", TestSupport.photo().getPath()));
        // The text image becomes an overlay item at container index 1, just above the first child.
        assertSame(editor.overlayItems.get(0), editor.overlayContainer.getChildAt(1));
    }

    @Test
    public void filtersApplyTheirLookupAndOriginalRestores() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        editor.filterButton.performClick();
        assertEquals(View.VISIBLE, editor.filterLayout.getVisibility());
        AdapterView<?> filters = editor.findViewById(R.id.list_filters);
        assertEquals(3, filters.getCount());
        // Item 2 inverts colours: a near-red pixel at 10,10 becomes near cyan, with 10 levels of
        // tolerance for rounding. There are three filters, and item 0 is the original.
        filters.performItemClick(null, 2, 2);
        int inverted = shownPixel(editor, 10, 10);
        assertTrue(Color.red(inverted) < 10 && Color.green(inverted) > 245 && Color.blue(inverted) > 245);
        filters.performItemClick(null, 0, 0);
        // Choosing item 0 brings back the very same original bitmap object.
        assertSame(editor.getOriginalBitmap(), ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());
    }

    @Test
    public void cropReturnsTheMarkedPart() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        editor.cropButton.performClick();
        Intent cropIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(editor.imageUri.toString(), cropIntent.getStringExtra("Imagepath"));

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // The image matrix maps bitmap coordinates to view coordinates, so the bitmap's 0,0 to
        // 100,100 square is converted before the drag across it.
        float[] corners = {0, 0, 100, 100};
        crop.cropView.getImageMatrix().mapPoints(corners);
        touch(crop.cropView, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(crop.cropView, MotionEvent.ACTION_UP, corners[2], corners[3]);
        crop.findViewById(R.id.btn_done).performClick();
        assertTrue(crop.isFinishing());
        Intent result = shadowOf(crop).getResultIntent();
        // Replays the crop's result code and intent into the editor, as the system would.
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).getResultCode(), result);
        Bitmap shown = ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth(), 2);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() - 2, 50));

        CropActivity cancelled = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        cancelled.findViewById(R.id.btn_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void changePhotoReplacesItFromTheGallery() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.changePhotoButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_gallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A blank 40 by 30 PNG replaces the photo. It loads in the background, hence the wait on
        // its width.
        Bitmap small = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File other = File.createTempFile("other", ".png");
        CommonUtils.writePng(other, small);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        TestSupport.await(() -> editor.getOriginalBitmap().getWidth() == 40);
    }

    @Test
    public void saveWritesThePhotoWithItsOverlaysAndShowsTheFifthInterstitial() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        editor.stickerList.performItemClick(null, 1, 1);
        // With the counter at 4, this save's request is the fifth one, which shows the ad.
        CommonUtils.adCounter = 4;
        editor.saveButton.performClick();
        // The loading dialog shows at once, before the background save finishes.
        assertTrue(editor.loadingDialog.isShowing());
        TestSupport.await(() -> "Saved to My Work".equals(ShadowToast.getTextOfLatestToast()));
        String path = CommonUtils.getSavedWorks().get(0);
        // The newest saved work is the file just written, and it was handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The edge pixel keeps the photo's red, and the centre holds the overlay's colour, so the
        // overlay is flattened into the saved file.
        assertEquals(Color.RED, saved.getPixel(2, saved.getHeight() / 2));
        assertEquals(0xFF1E88E5, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        TestSupport.await(() -> !editor.loadingDialog.isShowing());
        assertTrue(editor.interstitialAd.isLoaded());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void shareSendsTheComposedImage() throws Exception {
        EditorActivity editor = open(Uri.fromFile(TestSupport.photo()));
        editor.shareButton.performClick();
        // Share composes the image before launching, so the test waits for the chooser intent,
        // which wraps ACTION_SEND in EXTRA_INTENT.
        TestSupport.await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(BitmapFactory.decodeFile(stream.getPath()));
        editor.myWorkButton.performClick();
        assertEquals(MyWorkActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
