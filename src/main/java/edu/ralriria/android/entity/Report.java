/*
 * One report row. Gson fills date from createTime and projects from projectName, and the
 * two-argument constructor sets both.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

public class Report {
    @SerializedName("createTime")
    public String date;

    @SerializedName("projectName")
    public String projects;

    public Report() {
    }

    public Report(String projects, String date) {
        this.projects = projects;
        this.date = date;
    }
}
