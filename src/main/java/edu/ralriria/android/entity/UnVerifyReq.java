/*
 * Paged query filter by time range, project and customer name. It defaults to page 1 with 10 rows.
 */
package edu.ralriria.android.entity;

public class UnVerifyReq {

    public String from;
    public String to;
    public String projectId;
    public String customerName;
    public int pageSize = 10;
    public int pageIndex = 1;
}
