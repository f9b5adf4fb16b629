/*
 * Detail of one viewing, with customer, applicant, project and photos, plus an optional
 * second-hand house, view count, past views, handling logs and channel follow-ups.
 */
package edu.ralriria.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideDetail {
    public String id;
    public String customerName;
    public String createTime;//yyyy-MM-dd HH:mm:ss.SSS
    public String viewTime;//yyyy-MM-dd HH:mm:ss.SSS
    public String phone;
    public String state;
    /**
     * Gson reads either applyName or viewAccountName into this field and writes applyName.
     */
    @SerializedName(value = "applyName", alternate = "viewAccountName")
    public String applyName;
    @SerializedName(value = "applyOrg", alternate = "viewAccountOrg")
    public String applyOrg;
    public String applyPhone;
    public String projectName;
    public List<GuidePic> viewOrders;

    //登记看房,有的
    public SecProject secondHandHouseSimple;

    public int viewCount; //带看次数
    public List<History> viewHistory;

    public List<LogsBean> logs;//处理记录

    public List<GuideChannelFollowUpBean> channelFollowUpList;//渠客


    /**
     * One handling log entry with its text and creation time.
     */
    public static class LogsBean {

        public String content;
        public String createTime;
    }

    /**
     * One earlier viewing shown in the viewing history.
     */
    public static class History {

        public String id;
        public String viewTime;
        public String applyName;
        public String applyOrg;
        public String state;
    }
}
