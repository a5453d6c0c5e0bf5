/*
 * Plain fields for one page of ideas. totalCount is kept as text, and ideas is the list that
 * IdeaAdapter shows.
 */
package com.app.tattto.data;

import java.util.ArrayList;

/** One page of the backend's idea catalogue. */
public class ResponseModel {
    public String totalCount;
    public int page;
    public ArrayList<Idea> ideas;

    public static class Idea {
        public String imageUrl;
    }
}
