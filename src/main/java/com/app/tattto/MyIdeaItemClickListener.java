/*
 * Opens MyIdeaViewActivity for the tapped row and passes the idea's imageUrl from the adapter
 * under the extra key "ImageUrl". The position indexes the adapter's ideas. Any failure is printed
 * and the tap is ignored.
 */
package com.app.tattto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyIdeaItemClickListener implements AdapterView.OnItemClickListener {
    final MyIdeaActivity activity;

    MyIdeaItemClickListener(MyIdeaActivity myIdeaActivity) {
        this.activity = myIdeaActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            Intent intent = new Intent(this.activity.getContext(), MyIdeaViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("ImageUrl", this.activity.ideaAdapter.getIdea(position).imageUrl);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
