/*
 * Request with report ids, a view time and uploaded GuidePic photos.
 */
package edu.ralriria.android.entity;

import java.util.ArrayList;
import java.util.List;

public class Guide1stNewReq {
    public List<String> reportIds = new ArrayList<>();
    public String viewTime;//yyyy-MM-dd HH:mm:ss
    public List<GuidePic> viewOrders;//上传照片
}
