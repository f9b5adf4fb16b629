/*
 * One viewing record with project, time, state, type and uploaded photos.
 */
package edu.ralriria.android.entity;

import java.util.List;

public class CustomerGuide {
    public String id;
    public String projectName;
    public String viewTime; //yyyy-MM-dd HH:mm:ss
    public String state; //对应0xxx的状态
    public List<GuidePic> viewOrders;//上传照片
    public String viewType;
}
