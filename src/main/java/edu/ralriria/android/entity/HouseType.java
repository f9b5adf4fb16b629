package edu.ralriria.android.entity;

/**
 * Area and prices are strings, kept exactly as sent.
 */
public class HouseType {
    public long id;
    public String name;
    public String structureArea;//"string", //建筑面积
    public String monthlyPayment;//月供
    public String downPayment;//首付
    public String totalPrice;//总价
}
