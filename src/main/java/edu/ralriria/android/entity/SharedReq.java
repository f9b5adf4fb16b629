/*
 * Paged request for a project over a begin and end time range. The constructor always fixes the
 * page size at 40.
 */
package edu.ralriria.android.entity;

public class SharedReq {

    public String projectId;
    public Integer pageSize;
    public Integer pageIndex;
    public String beginTime;
    public String endTime;

    public SharedReq(int pageIndex, String beginTime, String endTime, String projectId) {
        this.projectId = projectId;
        this.pageIndex = pageIndex;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.pageSize = 40;
    }
}
