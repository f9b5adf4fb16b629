/*
 * Query for shared projects, either paged by sId with a fixed page size of 40, or by keyword alone
 * with the other fields null.
 */
package edu.ralriria.android.entity;

public class ProjectSharedReq {
    public Long sId;
    public Integer pageIndex;
    public Integer pageSize;
    public String keyWord;

    public ProjectSharedReq(Long sId, Integer pageIndex) {
        this.sId = sId;
        this.pageIndex = pageIndex;
        this.pageSize = 40;
    }

    public ProjectSharedReq(String keyWord) {
        this.keyWord = keyWord;
    }
}
