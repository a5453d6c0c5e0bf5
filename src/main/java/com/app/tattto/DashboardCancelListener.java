/*
 * On a click, dismisses the dialog it was built with and leaves the dashboard as it was.
 */
package com.app.tattto;

import android.app.Dialog;
import android.view.View;

class DashboardCancelListener implements View.OnClickListener {
    final DashboardClickListener parent;
    final Dialog dialog;

    DashboardCancelListener(DashboardClickListener dashboardClickListener, Dialog dialog) {
        parent = dashboardClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the chooser.
        dialog.dismiss();
    }
}
