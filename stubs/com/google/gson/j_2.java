// Stand-in for Gson (the Gson object) under its renamed name.
package com.google.gson;

public class j_2 {
    public final Gson gson = new Gson();

    /** fromJson */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
