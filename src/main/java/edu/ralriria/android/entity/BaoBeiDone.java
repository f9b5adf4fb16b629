/*
 * Plain record for one entry with customer, project, employee and shared flag.
 */
package edu.ralriria.android.entity;

public class BaoBeiDone {
    public String id;
    public String customerName;
    public String phone;
    public String createTime;
    public String projectName;
    public String employeeName;
    public String employeeOrg;
    public boolean shared;
}
