/*
 * Dispatches clicks on the editor's toolbar to panels, the filter strip, cropping, photo
 * replacement, saving, sharing and the saved work screen. The sticker, text, crop and change photo
 * actions deselect the filter icon and hide the filter layout, which only the filter button shows.
 * Save and share hand the image to ProcessImageTask with mode 1 or 4, and that mode picks the
 * action once the task finishes.
 */
package com.app.tattto;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.piercing.booth.app.photoeditor.lembark.R;

class EditorClickListener implements View.OnClickListener {
    final EditorActivity activity;

    EditorClickListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-if, so a click runs every branch whose
        // field is the clicked view.
        if (v == activity.stickerButton) {
            activity.filterIcon.setSelected(false);
            activity.filterLayout.setVisibility(View.GONE);
            activity.showStickerPanel();
        }
        if (v == activity.textButton) {
            activity.filterIcon.setSelected(false);
            activity.filterLayout.setVisibility(View.GONE);
            activity.showTextPanel();
        }
        if (v == activity.filterButton) {
            activity.filterIcon.setSelected(true);
            activity.filterLayout.setVisibility(View.VISIBLE);
        }
        if (v == activity.cropButton) {
            activity.filterIcon.setSelected(false);
            activity.filterLayout.setVisibility(View.GONE);
            Intent cropIntent = new Intent(activity.getActivity(),
                    CropActivity.class);
            Bundle bundle = new Bundle();
            // The current image URI goes as a string under the Imagepath key, and the crop result
            // comes back to the activity with request code 36556.
            bundle.putString("Imagepath", activity.imageUri.toString());
            cropIntent.putExtras(bundle);
            activity.startActivityForResult(cropIntent,
                    36556);

        }
        if (v == activity.changePhotoButton) {
            activity.filterIcon.setSelected(false);
            activity.filterLayout.setVisibility(View.GONE);
            try {
                final Dialog dialog = new Dialog(activity.getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                //and the layout into the dialog
                dialog.setContentView(R.layout.dialog_image_selation);
                LinearLayout txtCamera = dialog.findViewById(R.id.txt_camera);
                LinearLayout txtGallery = dialog.findViewById(R.id.txt_gallery);
                ImageView txtCancel = dialog.findViewById(R.id.txt_cancel);

                // The dialog uses the same layout as the dashboard's, but its controls get editor
                // listeners that call back into EditorActivity through this listener.
                txtCancel.setOnClickListener(new CameraCancelListener(this, dialog));
                txtCamera.setOnClickListener(new EditorCameraListener(this, dialog));
                txtGallery.setOnClickListener(new EditorGalleryListener(this, dialog));

                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (v == activity.saveButton) {
            // The overlay selection is cleared first, then mode 1 saves the result when the task
            // finishes; the interstitial is shown right after the task starts, without waiting for
            // it.
            activity.clearSelection();
            new ProcessImageTask(activity, 1).execute();
            activity.showInterstitialAd();
        }
        if (v == activity.shareButton) {
            activity.clearSelection();
            // Mode 4 shares the result instead of saving it, and no interstitial is shown.
            new ProcessImageTask(activity, 4).execute();
        }
        if (v == activity.myWorkButton) {
            Intent intent = new Intent(activity.getActivity(), MyWorkActivity.class);
            activity.startActivity(intent);
        }
    }
}
