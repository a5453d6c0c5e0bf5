/*
 * Routes each click on the dashboard to its action by comparing the clicked view with the
 * activity's button fields. Plain buttons start MyIdeaActivity or MyWorkActivity or open this
 * app's store page. The photo button shows a dialog whose camera, gallery and cancel controls get
 * their own listeners sharing that dialog. The three promoted app buttons open the store for the
 * packages that AppListResponseHandler saved.
 */
package com.app.tattto;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.tattto.utils.CommonUtils;
import com.app.tattto.utils.PrefsUtils;
import com.piercing.booth.app.photoeditor.lembark.R;

class DashboardClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    DashboardClickListener(DashboardActivity dashboardActivity) {
        activity = dashboardActivity;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so a view that equals none of the fields is ignored.
        if (v == activity.myIdeaButton) {
            Intent intent=new Intent(activity.getActivity(), MyIdeaActivity.class);
            activity.startActivity(intent);
        }else if (v == activity.rateAppButton) {
            CommonUtils.openPlayStore(activity.getActivity(), activity.getPackageName());
        } else if (v == activity.myWorkButton) {

            Intent intent = new Intent(activity.getActivity(),
                    MyWorkActivity.class);
            activity.startActivity(intent);
        } else if (v == activity.selectPhotoButton) {

            // Dialog building is wrapped so that a view missing from the layout, which makes
            // findViewById return null and setOnClickListener throw, is printed instead of
            // crashing.
            try {
                final Dialog dialog = new Dialog(activity.getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //and the layout into the dialog
                dialog.setContentView(R.layout.dialog_image_selation);

                LinearLayout txtCamera = dialog.findViewById(R.id.txt_camera);
                LinearLayout txtGallery = dialog.findViewById(R.id.txt_gallery);
                ImageView txtCancel = dialog.findViewById(R.id.txt_cancel);

                // Each option listener gets the dialog so it can dismiss it before acting.
                txtCancel.setOnClickListener(new DashboardCancelListener(this, dialog));
                txtCamera.setOnClickListener(new CameraOptionListener(this, dialog));
                txtGallery.setOnClickListener(new GalleryOptionListener(this, dialog));

                //now that the dialog is set up, it's time to show it
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == activity.appButton1) {
            // The store is opened only with a connection; otherwise a toast asks for one.
            if (CommonUtils.isNetworkAvailable(activity.getActivity())) {

                // If no reply has saved slot 1 yet, the default is this app's own package, so the
                // store opens this app's page.
                CommonUtils.openPlayStore(activity.getActivity(),
                        PrefsUtils.getString(activity.getActivity(), "Piercing Editor:PREF_APP_PACKAGE_1", activity.getPackageName()));
            } else {
                CommonUtils.showToast(activity.getActivity(), activity.getString(R.string.connection_required));
            }
        } else if (v == activity.appButton2) {
            if (CommonUtils.isNetworkAvailable(activity.getActivity())) {

                CommonUtils.openPlayStore(activity.getActivity(),
                        PrefsUtils.getString(activity.getActivity(), "Piercing Editor:PREF_APP_PACKAGE_2", activity.getPackageName()));
            } else {
                CommonUtils.showToast(activity.getActivity(), activity.getString(R.string.connection_required));
            }
        } else if (v == activity.appButton3) {
            if (CommonUtils.isNetworkAvailable(activity.getActivity())) {

                CommonUtils.openPlayStore(activity.getActivity(),
                        PrefsUtils.getString(activity.getActivity(), "Piercing Editor:PREF_APP_PACKAGE_3", activity.getPackageName()));
            } else {
                CommonUtils.showToast(activity.getActivity(), activity.getString(R.string.connection_required));
            }
        }
    }
}
