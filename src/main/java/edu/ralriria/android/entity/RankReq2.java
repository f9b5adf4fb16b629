package edu.ralriria.android.entity;

import java.util.List;

/**
 * 排行榜（报备、带看、新客、渠道）查询条件
 */
public class RankReq2 {
    public List<Long> orgIds;//组织ID
    public String startDate;//yyyy-MM-dd HH:mm:ss
    public String endDate;//yyyy-MM-dd HH:mm:ss
    public int pageIndex;//当前第几页
    public int pageSize;//每页个数
}
