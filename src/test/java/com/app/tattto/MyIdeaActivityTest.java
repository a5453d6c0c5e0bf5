/*
 * Robolectric tests for the idea catalogue and the single-idea viewer, run against the local HTTP
 * backend on port 8765, which is started once before the class. The catalogue test waits for the
 * first page, scrolls to the end to load the second, checks that a further scroll loads nothing,
 * then opens the last idea in the viewer. The viewer tests save and share one idea image, and
 * check that an address the backend answers with 404 reports a failed download.
 */
package com.app.tattto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.app.tattto.utils.CommonUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyIdeaActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestSupport.startBackend();
    }

    static MyIdeaViewActivity view(String url) {
        return Robolectric.buildActivity(MyIdeaViewActivity.class,
                new Intent().putExtra("ImageUrl", url)).setup().get();
    }

    /**
     * Jumps to the last loaded row and lets the main looper lay it out, then hands the list's
     * scroll listener an idle state by hand, as a finished fling would.
     */
    static void scrollStops(MyIdeaActivity ideas) {
        ideas.listView.setSelection(ideas.ideaList.size() - 1);
        shadowOf(ideas.getMainLooper()).idle();
        shadowOf(ideas.listView).getOnScrollListener()
                .onScrollStateChanged(ideas.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void catalogueLoadsPagesUntilAllAreShown() throws Exception {
        MyIdeaActivity ideas = Robolectric.buildActivity(MyIdeaActivity.class).setup().get();
        // The backend serves six ideas a page, so the first page stops at 6 while totalCount
        // reports all 8.
        TestSupport.await(() -> ideas.ideaList.size() == 6);
        assertEquals("8", ideas.totalCount);
        assertEquals(View.VISIBLE, ideas.findViewById(R.id.layout).getVisibility());
        TestSupport.await(() -> ((ImageView) ideas.listView.getChildAt(0)).getDrawable() != null);
        scrollStops(ideas);
        // Page 2 covers indexes 6 up to min(8, 12), which is ideas 7 and 8, so the list grows to
        // 8.
        TestSupport.await(() -> ideas.ideaList.size() == 8 && ideas.listView.getCount() == 8);
        assertEquals(2, ideas.page);
        assertEquals(View.GONE, ideas.loadingIndicator.getVisibility());
        // All 8 of totalCount are shown, so scrolling to the end again must not add a third page;
        // the sleep and idle give any stray request time to land before the size is checked.
        scrollStops(ideas);
        Thread.sleep(300);
        shadowOf(ideas.getMainLooper()).idle();
        assertEquals(8, ideas.ideaList.size());

        // Position 7 is the eighth idea, and the backend sorts file names, so it is idea8.png.
        ideas.listView.performItemClick(null, 7, 7);
        Intent open = shadowOf(ideas).getNextStartedActivity();
        assertEquals("http://localhost:8765/ideas/idea8.png", open.getStringExtra("ImageUrl"));
        MyIdeaViewActivity view = Robolectric.buildActivity(MyIdeaViewActivity.class, open).setup().get();
        TestSupport.await(() -> ((ImageView) view.findViewById(R.id.img_view)).getDrawable() != null);
    }

    @Test
    public void saveKeepsTheIdeaAndShareSendsIt() throws Exception {
        MyIdeaViewActivity view = view("http://localhost:8765/ideas/idea3.png");
        view.findViewById(R.id.btn_save).performClick();
        TestSupport.await(() -> "Downloading Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The saved copy is named after the last segment of the image address.
        assertTrue(new File(CommonUtils.getWorkFolder(), "idea3.png").exists());
        assertFalse(view.progressDialog.isShowing());

        view.findViewById(R.id.btn_share).performClick();
        TestSupport.await(() -> shadowOf(view).peekNextStartedActivity() != null);
        // The started intent carries the send intent inside EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }

    @Test
    public void anAddressWithoutAnImageFails() throws Exception {
        // No such file exists on the backend, so it answers 404.
        MyIdeaViewActivity view = view("http://localhost:8765/ideas/missing.png");
        view.findViewById(R.id.btn_save).performClick();
        TestSupport.await(() -> "Downloading failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(view.progressDialog.isShowing());
    }
}
