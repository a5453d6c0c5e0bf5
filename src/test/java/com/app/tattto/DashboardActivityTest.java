/*
 * Robolectric tests for the dashboard, all run against one backend that is started once for the
 * class. The tests cover the promoted apps and store links, the offline toast, the photo chooser's
 * gallery, camera and cancel paths, and the links to My Ideas and My Work. The helpers let each
 * launch be compared as one string.
 */
package com.app.tattto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.app.tattto.utils.PrefsUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Runs once before any test, so every dashboard opened later can load the promoted apps.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestSupport.startBackend();
    }

    static DashboardActivity open() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Consumes the next started intent. A screen launch reports its target class name, while a
        // store link has no component, so its data URI string is returned.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void showsPromotedAppsAndOpensTheStorePageOfTheStoredPackage() throws Exception {
        DashboardActivity dashboard = open();
        // The app list loads in the background, so names and stored packages are read only after
        // the third icon appears.
        TestSupport.await(() -> dashboard.appIcon3.getDrawable() != null);
        assertEquals("Collage Maker", dashboard.appName2.getText().toString());
        // The third app's package must also be stored in preferences under its numbered key.
        assertEquals("com.example.beautycam",
                PrefsUtils.getString(dashboard, "Piercing Editor:PREF_APP_PACKAGE_3", null));
        dashboard.appButton2.performClick();
        // started consumes each launch, so the next assertion sees only the rate button's intent.
        assertEquals("market://details?id=com.example.collage", started(dashboard));
        dashboard.rateAppButton.performClick();
        assertEquals("market://details?id=" + dashboard.getPackageName(), started(dashboard));
    }

    @Test
    public void offlineTheAppButtonOnlyToasts() {
        DashboardActivity dashboard = open();
        // Clearing the active network after the screen is open makes isNetworkAvailable false for
        // the click, so no store page opens and only the toast shows.
        shadowOf(dashboard.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        dashboard.appButton1.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(dashboard.getString(R.string.connection_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryAsksForStorageFirstThenOpensThePickedPhotoInTheEditor() {
        DashboardActivity dashboard = open();
        dashboard.selectPhotoButton.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.txt_gallery).performClick();
        // Without storage permission, choosing the gallery closes the chooser and requests the
        // permission instead. Robolectric records that request as a started REQUEST_PERMISSIONS
        // intent.
        assertFalse(chooser.isShowing());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(dashboard).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);

        // Once the permission is granted, the same path reaches ACTION_PICK. The picked URI is
        // then passed unchanged as the editor's data.
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard.selectPhotoButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_gallery).performClick();
        Intent pick = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("file:///sdcard/photo.png");
        // Replays the pick as if the gallery returned this photo.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent editor = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo, editor.getData());
    }

    @Test
    public void cameraShotOpensInTheEditorAndCancelOnlyCloses() {
        DashboardActivity dashboard = open();
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard.selectPhotoButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_camera).performClick();
        Intent capture = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture result carries no data. The editor gets the URI that the dashboard put in
        // the capture intent's EXTRA_OUTPUT.
        shadowOf(dashboard).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                shadowOf(dashboard).getNextStartedActivity().getData());

        dashboard.selectPhotoButton.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Cancel must close the chooser and start nothing.
        chooser.findViewById(R.id.txt_cancel).performClick();
        assertFalse(chooser.isShowing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void myIdeasAndMyWorkOpenTheirScreens() {
        DashboardActivity dashboard = open();
        dashboard.myIdeaButton.performClick();
        assertEquals(MyIdeaActivity.class.getName(), started(dashboard));
        dashboard.myWorkButton.performClick();
        assertEquals(MyWorkActivity.class.getName(), started(dashboard));
    }
}
