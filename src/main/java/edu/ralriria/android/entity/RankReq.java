package edu.ralriria.android.entity;

/**
 * 排行榜筛选条件. Null or empty fields leave that filter unset.
 */
public class RankReq {
    public String startDate;//开始时间，如 2024-3-1 00:00:00
    public String endDate;//结束时间，如 2024-3-31 23:59:59
    public String contractFundType;//合同资金类型：Income，Receive
    public String commissionType;//提成类型：Personal，Manager
    public String employeeStatus;//在职状态：OffJob，OnJob，External，Trial
    public Long departmentId;//部门，null 为全部

    /**
     * Clears the dates and the department. The type filters keep their values, since the filter's
     * reset leaves their picked indexes as they are.
     */
    public void reset() {
        startDate = null;
        endDate = null;
        departmentId = null;
    }
}
