/*
 * Paged filter by project, customer and a from/to range. It defaults to page 1 with 40 rows.
 */
package edu.ralriria.android.entity;

public class VerifyNoReq {

    public String projectId;
    public String customerName;
    public String from;
    public String to;

    public int pageSize = 40;
    public int pageIndex = 1;
}
