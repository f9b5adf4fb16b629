/*
 * Details of one punch: coordinate, scope, and createTime read into punchedDate.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

public class PunchInfo {
    public long activityId;

    public String coordinate;
    public int scope;
    @SerializedName("createTime")
    public String punchedDate;
}
