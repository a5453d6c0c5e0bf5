/*
 * Cancels the delete confirmation dialog when its NO button is pressed, so neither the file nor
 * the screen changes.
 */
package com.app.tattto;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener clickListener;

    DeleteCancelListener(DeleteClickListener deleteClickListener) {
        clickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
