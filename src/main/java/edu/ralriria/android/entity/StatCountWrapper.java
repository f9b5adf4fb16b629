/*
 * Gson maps the JSON keys average, total and increase onto the renamed fields. channelCount and
 * orgCount keep their own names.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatCountWrapper {

    @SerializedName("average")
    public int avgCount;

    public int channelCount;

    @SerializedName("total")
    public int count;

    @SerializedName("increase")
    public List<StatCount> data;

    public int orgCount;
}
