/*
 * Holds a shared project's count, share time and sId; JSON "projectName" fills name.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

public class NotReport {

    public int count;
    @SerializedName("projectName")
    public String name;
    public String projectId;
    public String shareTime;
    public long sId;

}
