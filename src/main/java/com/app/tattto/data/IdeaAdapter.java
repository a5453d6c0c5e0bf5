/*
 * Grid adapter for catalogue ideas. setIdeas replaces the list and refreshes the grid, and getIdea
 * and getItem look entries up by position. getView hands each idea's imageUrl to the shared
 * Universal Image Loader instance, which fills the cell.
 */
package com.app.tattto.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/** A grid of images, one per idea, loaded from each idea's imageUrl. */
public class IdeaAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<ResponseModel.Idea> ideas = new ArrayList<ResponseModel.Idea>();

    public IdeaAdapter(Context context) {
        this.context = context;
    }

    public void setIdeas(ArrayList<ResponseModel.Idea> ideaList) {
        ideas = ideaList;
        notifyDataSetChanged();
    }

    public ResponseModel.Idea getIdea(int position) {
        return ideas.get(position);
    }

    @Override
    public int getCount() {
        return ideas.size();
    }

    @Override
    public Object getItem(int position) {
        return getIdea(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = new ImageView(context);
        // Each cell spans the column and is 300 pixels tall. Centre-crop scales the picture to
        // cover that box and trims whatever overflows, so every cell has the same height whatever
        // the image's shape.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 300));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(getIdea(position).imageUrl, view);
        return view;
    }
}
