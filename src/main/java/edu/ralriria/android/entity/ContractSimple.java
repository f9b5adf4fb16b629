/*
 * Summary row of a contract, holding its number, area, project, property types, level, signer,
 * customer and turnover time.
 */
package edu.ralriria.android.entity;

import java.util.List;

public class ContractSimple {
    public String id;
    public String no;
    public String area;
    public String project;
    public List<String> propertyTypes;
    public String level;
    public String rumNumber;
    public String signerName;
    public String signerOrg;
    public String customerName;
    public String turnoverTime;
}
