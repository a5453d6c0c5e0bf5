/*
 * Robolectric tests for the text editor: the text is edited through a dialog, its colour is picked
 * in the ambilwarna dialog by simulated touches, and its style is set through tabs and sliders.
 * Done must set RESULT_OK with the path of a PNG drawn in the picked colour, and cancel finishes
 * with no result. Other tests check that each tab shows only its own panel, how slider values map
 * onto the text view, and that the multicolour box turns a gradient shader on and off.
 */
package com.app.tattto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;

import com.app.tattto.utils.CommonUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    static TextActivity open() {
        return Robolectric.buildActivity(TextActivity.class).setup().get();
    }

    static void click(Activity activity, int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
    }

    /** Touches the view at the given fractions of its width and height. */
    static void touch(View view, float x, float y) {
        // Only an ACTION_DOWN is sent, at x times the width and y times the height of the view,
        // which is enough for the picker to move its pointer.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.getWidth(), y * view.getHeight(), 0));
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void doneReturnsTheStyledTextAsPng() throws Exception {
        TextActivity text = open();
        click(text, R.id.lin_edit);
        ((EditText) shadowOf(dialog()).getView()).setText("Ink");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(text, R.id.lin_textcolor, R.id.frame_shadow_color);
        shadowOf(text.getMainLooper()).idle();
        // The ambilwarna hue bar runs from 360 at the top down to 0, so two thirds down gives hue
        // 120, pure green; on the square the right edge is full saturation, and 0.37 down leaves
        // value 0.63, so 0.63 × 255 ≈ 161 gives rgb(0, 161, 0).
        touch(dialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue), 0.5f, 2 / 3f);
        touch(dialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri), 1f, 0.37f);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(text.getMainLooper()).idle();
        assertEquals(Color.rgb(0, 161, 0), text.textColor);
        click(text, R.id.lin_textStyle, R.id.radio_bold);
        ((AdapterView<?>) text.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        assertTrue(text.textView.getTypeface().isBold());
        shadowOf(text.getMainLooper()).idle();

        // With the counter at 4, done is expected to show the interstitial, so the test waits for
        // it to load first.
        CommonUtils.adCounter = 4;
        TestSupport.await(() -> text.interstitialAd.isLoaded());
        click(text, R.id.img_done);
        // The progress dialog is still up while the result is already set; it is checked again at
        // the end of the test.
        assertTrue(text.progressDialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Bitmap png = BitmapFactory.decodeFile(shadowOf(text).getResultIntent().getStringExtra("image"));
        // Counting only exact matches of textColor skips the anti-aliased edges of the glyphs, and
        // more than 20 such pixels shows that the text was drawn in the picked colour.
        int green = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                if (png.getPixel(x, y) == text.textColor) green++;
            }
        }
        assertTrue(green > 20);
        // The stub interstitial closes at once, after which the dialog is expected to go.
        TestSupport.await(() -> !text.progressDialog.isShowing());
    }

    @Test
    public void tabsShowTheirPanelAndSlidersStyleTheText() {
        TextActivity text = open();
        click(text, R.id.lin_textEffect);
        assertEquals(View.VISIBLE, text.effectFrame.getVisibility());
        assertEquals(View.GONE, text.sizeFrame.getVisibility());
        assertTrue(text.textEffectIcon.isSelected());
        assertFalse(text.textSizeIcon.isSelected());

        ((SeekBar) text.findViewById(R.id.slider_text_size)).setProgress(40);
        // setProgress calls the slider's listener at once; the size in pixels divided by
        // scaledDensity gives sp, so progress 40 is 40 sp.
        assertEquals(40f, text.textView.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity, 0.1f);
        ((SeekBar) text.findViewById(R.id.slider_text_shadow)).setProgress(8);
        // Progress 8 gives a shadow offset of 2, one quarter of the progress.
        assertEquals(2f, text.textView.getShadowDx(), 0.01f);
        ((SeekBar) text.findViewById(R.id.slider_text_glow)).setProgress(12);
        assertEquals(12f, text.textView.getShadowRadius(), 0.01f);
        // The glow sets the shadow radius to the progress and the offset back to 0, so it replaces
        // the drop shadow.
        assertEquals(0f, text.textView.getShadowDx(), 0.01f);
        ((SeekBar) text.findViewById(R.id.slider_text_alpha)).setProgress(50);
        // Alpha follows the progress as a percentage: 50 gives 0.5.
        assertEquals(0.5f, text.textView.getAlpha(), 0.01f);
    }

    @Test
    public void multicolorDrawsTheGradientUntilUnchecked() {
        TextActivity text = open();
        click(text, R.id.frame_color_1);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Picking a colour alone sets no shader; only the multicolour box adds one.
        assertNull(text.textView.getPaint().getShader());
        click(text, R.id.chk_multicolor);
        assertNotNull(text.textView.getPaint().getShader());
        click(text, R.id.chk_multicolor);
        assertNull(text.textView.getPaint().getShader());
        // Unchecking the box brings back the plain colour that was picked.
        assertEquals(text.textColor, text.textView.getCurrentTextColor());
    }

    @Test
    public void cancelFinishesWithoutAResult() {
        TextActivity text = open();
        click(text, R.id.img_cancel);
        assertTrue(text.isFinishing());
        // No result was set, so the activity keeps the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
    }
}
