/*
 * Gson model mapping JSON showSeconds onto duration next to url.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

public class Advertisement {
    @SerializedName("url")
    public String url;
    @SerializedName("showSeconds")
    public int duration;
}
