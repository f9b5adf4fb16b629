/*
 * Filters for listing viewings; isMine null means unset, and paging starts at page 1 with 20
 * items.
 */
package edu.ralriria.android.entity;

public class GuideReq {
    public String key;
    public String customerName;
    public String customerPhone;

    public String belongAccountName;
    public String from;
    public String to;
    public String projectId;
    public Boolean isMine;
    public String state;
    public String rumNumber;
    public int pageSize = 20;
    public int pageIndex = 1;
}
