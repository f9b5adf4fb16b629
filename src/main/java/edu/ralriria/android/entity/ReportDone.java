/*
 * A completed report with customer and promoter details, whose fields Gson fills from the JSON
 * keys named in each @SerializedName.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import edu.ralriria.android.entity.adpter.SexAdapter;

public class ReportDone {

    @SerializedName("reportId")
    public long id;

    @SerializedName("customerName")
    public String name;

    /**
     * SexAdapter converts between the JSON customerGender value and the int sex, so the mapping
     * lives in that adapter.
     */
    @JsonAdapter(SexAdapter.class)
    @SerializedName("customerGender")
    public int sex;

    @SerializedName("projectName")
    public String projectName;

    @SerializedName("customerPhone")
    public String phone;

    @SerializedName("createTime")
    public String date;

    @SerializedName("promoterName")
    public String salesName;

    @SerializedName("promoterPhone")
    public String salesPhone;

    @SerializedName("promoterOrg")
    public String salesOrg;

    @SerializedName("shareTime")
    public String shareDate;

    public boolean showPhone;

    public ReportDone() {
    }

    public ReportDone(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
