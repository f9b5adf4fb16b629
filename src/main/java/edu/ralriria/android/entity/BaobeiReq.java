/*
 * Paging filter, defaulting to page 1 with 20 items; shared null means unset.
 */
package edu.ralriria.android.entity;

/**
 * 分页列表-未报备
 */
public class BaobeiReq {
    public String from;
    public String to;
    public String projectId;
    public String customerName;
    public Boolean shared;
    public int pageSize = 20;
    public int pageIndex = 1;
}
