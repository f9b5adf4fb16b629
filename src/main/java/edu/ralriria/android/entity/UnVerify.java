/*
 * Plain row of strings for the customer, phone, project, applicant and organisation, plus two
 * times and a view count.
 */
package edu.ralriria.android.entity;

public class UnVerify {

    public String id;
    public String customerName;
    public String phone;
    public String projectName;
    public String applyName;
    public String applyOrg;
    public String createTime;
    public String viewTime;
    public int viewCount;

}
