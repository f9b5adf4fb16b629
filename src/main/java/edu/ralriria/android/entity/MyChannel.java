package edu.ralriria.android.entity;

/**
 * 我的渠道 信息实体类
 */
public class MyChannel {

    /**
     * Public fields with no defaults; any value absent from the input stays null.
     */
    public String createTime;
    public String manager;//负责人
    public String managerOrg;
    public String name;//企业名称
}
