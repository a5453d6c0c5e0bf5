/*
 * Handles the camera choice in the dashboard's photo source dialog: it closes the dialog, then
 * opens the camera only when write storage permission is already granted, and otherwise asks for
 * that permission instead.
 */
package com.app.tattto;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import runtime.permissions.helper.PermissionChecker;

class CameraOptionListener implements View.OnClickListener {
    final DashboardClickListener parent;
    final Dialog dialog;

    CameraOptionListener(DashboardClickListener dashboardClickListener, Dialog dialog) {
        this.parent = dashboardClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (PermissionChecker.hasPermission(parent.activity.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            parent.activity.openCamera();
        } else {
            parent.activity.requestStoragePermission();
        }
    }
}
