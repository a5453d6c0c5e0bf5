/*
 * Closes the photo source dialog shown from the editor's change photo button without picking a
 * camera or gallery source.
 */
package com.app.tattto;

import android.app.Dialog;
import android.view.View;

class CameraCancelListener implements View.OnClickListener {
    final EditorClickListener parent;
    final Dialog dialog;

    CameraCancelListener(EditorClickListener editorClickListener, Dialog dialog) {
        parent = editorClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
