/*
 * Request pairing customers with the project ids they are reported to; both lists are stored as
 * passed.
 */
package edu.ralriria.android.entity;

import java.util.List;

public class ReportReq {
    public List<Customer> customers;
    public List<String> projectIds;

    public ReportReq(List<Customer> customers, List<String> projectIds) {
        this.customers = customers;
        this.projectIds = projectIds;
    }

    public ReportReq() {
    }
}
