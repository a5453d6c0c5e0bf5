package com.google.a;

import com.google.gson.Gson;

/** Stand-in for the JSON parser: a(json, type) hands on to Gson. */
public class j {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
