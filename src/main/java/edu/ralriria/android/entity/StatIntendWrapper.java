/*
 * Gson maps customerCount, intentionLevels and intentionProductions from JSON onto a total count
 * and two nested count objects.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

public class StatIntendWrapper {

    @SerializedName("customerCount")
    public int totalCount;

    @SerializedName("intentionLevels")
    public StatIntendLv level;

    @SerializedName("intentionProductions")
    public StatIntendProduct product;
}
