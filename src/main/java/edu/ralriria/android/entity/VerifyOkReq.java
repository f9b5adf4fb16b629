/*
 * Paged filter like the other verify requests, plus a customer source. It defaults to page 1 with
 * 10 rows.
 */
package edu.ralriria.android.entity;

public class VerifyOkReq {

    public String from;
    public String to;
    public String projectId;
    public String customerName;
    public String customerSource;
    public int pageSize = 10;
    public int pageIndex = 1;
}
