/*
 * Handles the camera choice in the editor's photo source dialog: it closes the dialog, then opens
 * the camera if write storage permission is granted, and otherwise only requests that permission.
 */
package com.app.tattto;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import runtime.permissions.helper.PermissionChecker;

class EditorCameraListener implements View.OnClickListener {
    final EditorClickListener parent;
    final Dialog dialog;

    EditorCameraListener(EditorClickListener editorClickListener, Dialog dialog) {
        this.parent = editorClickListener;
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
