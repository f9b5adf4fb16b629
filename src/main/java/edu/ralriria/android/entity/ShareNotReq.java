/*
 * Paged request by project id. One constructor pages through 100 rows starting at a given page;
 * the other searches a keyword within a single page of 1000 rows.
 */
package edu.ralriria.android.entity;

public class ShareNotReq {

    public String projectId;
    public int pageIndex;
    public int pageSize;
    public String keyWord;

    public ShareNotReq(String projectId, int pageIndex) {
        this.projectId = projectId;
        this.pageIndex = pageIndex;
        this.pageSize = 100;
    }

    public ShareNotReq(String projectId, String keyWord) {
        this.projectId = projectId;
        this.keyWord = keyWord;
        this.pageIndex = 1;
        this.pageSize = 1000;
    }
}
