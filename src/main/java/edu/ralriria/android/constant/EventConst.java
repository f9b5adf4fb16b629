/*
 * Source-retained annotation holding distinct int event codes that name events such as exit, the
 * download steps of start, progress, end and stop, and refreshes of customer, report and project
 * data after changes.
 */
package edu.ralriria.android.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事件常量
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EventConst {
    /**
     * 退出应用
     */
    int EXIT = 0;

    /**
     * 开始下载
     */
    int DOWNLOAD_START = 4;
    /**
     * 下载中
     */
    int DOWNLOAD_ING = 5;
    /**
     * 下载完成
     */
    int DOWNLOAD_END = 6;
    /**
     * 停止下载
     */
    int STOP_DOWNLOAD = 7;

    /**
     * 刷新客户列表信息
     */
    int REFRESH_CUSTOMER_LIST = 10;
    /**
     * 刷新客户详情
     */
    int REFRESH_CUSTOMER_DETAIL = 11;
    /**
     * 刷新客户报备详情
     */
    int REFRESH_CUSTOMER_DETAIL_REPORT = 12;

    /**
     * Code 13 sits in the unbroken run from 10 to 19; reusing any code here would make two events
     * share one value.
     */
    int REFRESH_REPORT_NOT = 13;

    /**
     * 选择项目
     */
    int SELECT_SHARED = 14;

    /**
     * 项目营销控图片更新
     */
    int PROJECT_MARKET_CTRL_IMG_UPDATED = 15;

    /**
     * 项目推荐图片更新
     */
    int PROJECT_RECOMMENDED_IMG_UPDATED = 16;

    /**
     * 刷新下游信
     */
    int REFRESH_2ND_SOURCE = 17;

    /**
     * 更新了收藏
     */
    int REFRESH_ON_FAVORITE_UPDATED = 18;

    /**
     * 合同审核后
     */
    int REFRESH_ON_CONTRACT_VERIFIED = 19;
}
