/*
 * One click handler serves all of TextActivity's buttons and tabs, choosing by the clicked view's
 * id and acting only through the activity's package-visible fields and methods. Each tab goes
 * through showPanel, so exactly one option frame is on screen at a time. The edit tab writes its
 * result back to the activity.
 */
package com.app.tattto;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.piercing.booth.app.photoeditor.lembark.R;

/**
 * Routes TextActivity's clicks by view id: the tabs show their panel and mark their icon, the
 * colour frames open their pickers, done saves and cancel leaves without a result.
 */
class TextClickListener implements View.OnClickListener {
    final TextActivity activity;

    TextClickListener(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void onClick(View v) {
        // An id missing from this chain falls through and does nothing.
        int id = v.getId();
        if (id == R.id.img_done) {
            activity.showInterstitialAd();
            activity.saveImage();
        } else if (id == R.id.img_cancel) {
            activity.finish();
        } else if (id == R.id.lin_edit) {
            editText();
        } else if (id == R.id.lin_textsize) {
            showPanel(activity.sizeFrame, activity.textSizeIcon);
        } else if (id == R.id.lin_textcolor) {
            showPanel(activity.textColorFrame, activity.textColorIcon);
        } else if (id == R.id.lin_textEffect) {
            showPanel(activity.effectFrame, activity.textEffectIcon);
        } else if (id == R.id.lin_textStyle) {
            showPanel(activity.textStyleFrame, activity.textStyleIcon);
        } else if (id == R.id.frame_shadow_color) {
            activity.showTextColorPicker();
        } else if (id == R.id.frame_color_1) {
            activity.showColor1Picker();
        } else if (id == R.id.frame_color_2) {
            activity.showColor2Picker();
        }
    }

    /**
     * Both loops compare by reference. The frame that is panel becomes VISIBLE and the other three
     * GONE, so hidden panels take no space, and only the matching icon is selected. A view outside
     * the list would hide all four.
     */
    private void showPanel(View panel, ImageView icon) {
        for (View frame : new View[]{activity.sizeFrame, activity.textColorFrame, activity.effectFrame,
                activity.textStyleFrame}) {
            frame.setVisibility(frame == panel ? View.VISIBLE : View.GONE);
        }
        for (ImageView tabIcon : new ImageView[]{activity.textSizeIcon, activity.textColorIcon,
                activity.textEffectIcon, activity.textStyleIcon}) {
            tabIcon.setSelected(tabIcon == icon);
        }
    }

    /**
     * The input starts with the current text. Cancel closes with no change, while OK copies the
     * input into both activity.text and the text view, which keeps the two in step.
     */
    private void editText() {
        final EditText input = new EditText(activity);
        input.setText(activity.text);
        new AlertDialog.Builder(activity).setTitle("Text").setView(input).setNegativeButton("Cancel", null)
                .setPositiveButton("OK", (dialog, which) -> {
                    activity.text = input.getText().toString();
                    activity.textView.setText(activity.text);
                }).show();
    }
}
