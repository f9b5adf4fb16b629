/*
 * Holds the customer, the project, the viewing time and the uploaded GuidePic pictures of one
 * request.
 */
package edu.ralriria.android.entity;

import java.util.List;

/**
 * 二手带看申请
 */
public class Guide2ndNewReq {
    public String customerName;
    public String customerPhone;
    public String projectId;
    public String projectName;
    public String viewTime;//yyyy-MM-dd HH:mm:ss
    public List<GuidePic> viewOrders;//上传照片
}
