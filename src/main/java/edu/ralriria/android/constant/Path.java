/*
 * Route strings of the form /group/name, as ARouter expects, for common pages, the launch flow,
 * main screens, providers and a few services. As interface fields, each is implicitly public,
 * static and final.
 */
package edu.ralriria.android.constant;

public interface Path {

    /**
     * ARouter takes the first segment as the default group, so these two fall under the common
     * group.
     */
    String COMMON_WEBVIEW = "/common/web_view";
    String COMMON_PREVIEW = "/common/preview";

    /**
     * All launch pages share the launch group, as does PROVIDER_LAUNCH below.
     */
    String LAUNCH_LAUNCH = "/launch/launch";
    String LAUNCH_LOGIN = "/launch/login";
    String LAUNCH_PWD_SET = "/launch/password_set";
    String LAUNCH_PWD_MODIFY = "/launch/password_modify";
    String LAUNCH_UPDATE = "/launch/update";

    /**
     * Constant names do not always match the last segment, for example MAIN_CUSTOMER maps to
     * customer_detail and MAIN_WATER to water_make, so look up the string itself.
     */
    String MAIN_2ND = "/main/2nd";
    String MAIN_ADD_CUSTOMER = "/main/add_customer";
    String MAIN_CONTRACT_DETAIL = "/main/contract_detail";
    String MAIN_CREATE_2ND = "/main/create_2nd";
    String MAIN_CUSTOMER = "/main/customer_detail";
    String MAIN_CUSTOMER_IN_PROJECT = "/main/customer_in_project";
    String MAIN_GUIDE = "/main/guide";
    String MAIN_GUIDE_DETAIL = "/main/guide_detail";
    String MAIN_HOME = "/main/home";
    String MAIN_LOAN_CALC = "/main/loan_calc";
    String MAIN_MAP_PUNCH = "/main/map_punch";
    String MAIN_MOBILE_CONTACT = "/main/contact";
    String MAIN_PRODUCT = "/main/product";
    String MAIN_PRODUCT_EDIT = "/main/product_edit";
    String MAIN_PRODUCT_LIST = "/main/product_list";
    String MAIN_PROJECT_ALBUM = "/main/project_album";
    String MAIN_PROJECT_DETAIL = "/main/project_detail";
    String MAIN_PROJECT_SHARED_DETAIL = "/main/project_shared_detail";
    String MAIN_PROJECT_HOUSE = "/main/project_house";
    String MAIN_PUNCH_LIST = "/main/punch_list";
    String MAIN_RANDOM_CUSTOMER = "/main/random_customer";
    String MAIN_RANK = "/main/rank";
    String MAIN_RANK_OVERVIEW = "/main/rank_overview";
    String MAIN_RANK2 = "/main/rank2";
    String MAIN_REPORT = "/main/report";
    String MAIN_REPORT_CUSTOMER = "/main/report_customer";
    String MAIN_REPORT_LIST = "/main/report_list";
    String MAIN_SEARCH = "/main/search";
    String MAIN_SELECT_CUSTOMER = "/main/select_customer";
    String MAIN_SELECT_PROJECT = "/main/select_project";
    String MAIN_STAT = "/main/stat";
    String MAIN_USER = "/main/user";
    String MAIN_VERIFY = "/main/verify";
    String MAIN_WATER = "/main/water_make";


    /**
     * Provider routes sit inside the launch, main and public groups rather than a group of their
     * own.
     */
    String PROVIDER_LAUNCH = "/launch/provider";
    String PROVIDER_MAIN = "/main/provider";
    String PROVIDER_PUBLIC = "/public/provider";
    // 示例服务
    String PUBLIC_DEMO = "/public/demo";
    String SERVICE_SERIALIZE = "/service/serialize";

}
