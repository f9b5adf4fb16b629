/*
 * Integer codes that select what kind of search or selection list to show, checked by lint through
 * @IntDef. Each code from 0 to 23 is used exactly once.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SearchType.PROJECT, SearchType.CUSTOMER, SearchType.CHANNEL,
        SearchType.SHARE_DONE, SearchType.SHARE_NOT,//共享交易 提交查询类型
        SearchType.CUSTOMER_SELECT, SearchType.VERIFIED, SearchType.UNVERIFY,//公客池客户查询类型:   ( 3未出,6/7已出)
        SearchType.EMPLOYEE, SearchType.SECOND,//客戶状态查询类型: 员工客户、公客池
        SearchType.TRADED,//公客池: 已带看
        SearchType.CONTACT, SearchType.CONTACT_UNCHECK, SearchType.CONTACT_CHECKED,//联系人列表: 已出(待审),已出(审核通过)
        SearchType.REPORT,//报备单列表
        SearchType.DEAL_MAKER, // 查询参与者
        SearchType.MAP_ADDRESS, // 地图选择地址
        SearchType.CUSTOMER_SIMPLE, // 简化的客户信息
        SearchType.SECOND_SOURCE_CODE, SearchType.SECOND_SOURCE_SELECTION, // 二手放广告
        SearchType.GUIDE_1ST, SearchType.GUIDE_2ND, SearchType.GUIDE_CHANNEL,
        SearchType.HOST_INFO_VERIFY// 二手放审核
})
@Retention(RetentionPolicy.SOURCE)
public @interface SearchType {
    // Apart from PROJECT, the constants are declared in descending order from 23 down to 1. The
    // next free code is therefore 24, and reusing a lower number would make two search types
    // indistinguishable.
    int PROJECT = 0;

    int HOST_INFO_VERIFY = 23;

    int GUIDE_CHANNEL = 22;
    int GUIDE_2ND = 21;
    int GUIDE_1ST = 20;

    int SECOND_SOURCE_SELECTION = 19;
    int SECOND_SOURCE_CODE = 18;
    int CUSTOMER_SIMPLE = 17;
    int MAP_ADDRESS = 16;
    int DEAL_MAKER = 15;
    int REPORT = 14;
    int CONTACT_CHECKED = 13;
    int CONTACT_UNCHECK = 12;
    int CONTACT = 11;
    int TRADED = 10;
    int EMPLOYEE = 9;
    int SECOND = 8;
    int VERIFIED = 7;
    int UNVERIFY = 6;
    int CHANNEL = 5;
    int CUSTOMER_SELECT = 4;
    int SHARE_NOT = 3;//共享交易 提交查询 未报备
    int SHARE_DONE = 2;//共享交易 提交查询 已报备
    int CUSTOMER = 1;
}
