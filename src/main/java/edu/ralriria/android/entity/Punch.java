/*
 * One punch entry; Gson maps activityId to id, projectName to name and signed to punched.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

public class Punch {
    @SerializedName("activityId")
    public long id;

    @SerializedName("projectName")
    public String name;

    @SerializedName("signed")
    public boolean punched;
}
