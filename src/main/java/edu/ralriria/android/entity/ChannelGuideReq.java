/*
 * Request carrying customer, project, channel, view time and uploaded GuidePic list.
 */
package edu.ralriria.android.entity;

import java.util.List;

public class ChannelGuideReq {
    public String phone;//手机号
    public String channelId;//渠客ID
    public String viewTime;//带看时间
    public String projectId;//项目ID
    public String customerName;//客户姓名
    public List<GuidePic> viewOrders;
}
