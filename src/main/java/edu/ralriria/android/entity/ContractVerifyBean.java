/*
 * Flat record listing a contract's project, type, state, signer and times.
 */
package edu.ralriria.android.entity;

public class ContractVerifyBean {
    public String id;
    public String project;
    public String type;
    public String wfState;
    public String rumNumber;
    public String signerOrg;
    public String signerName;
    public String turnoverTime;
    public String createTime;
}
