/*
 * Declares the string keys for app abilities, grouped by prefix into mine, project, bench,
 * statistics, message and customer areas, and makes them the allowed values of the @Ability
 * annotation. Retention is SOURCE, so the annotation is used only by compile-time lint checks and
 * is gone at runtime. A misspelled literal used where an @Ability value is expected is caught only
 * by lint, never when the app runs.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({Ability.MINE, Ability.MINE_BASE, Ability.MINE_SIGN, Ability.BENCH,
        Ability.BENCH_VIEW_CHANNEL_SHOW, Ability.BENCH_VIEW_CHANNEL_CREATE,
        Ability.BENCH_VIEW_CHECK, Ability.BENCH_REPORT, Ability.BENCH_CONTRACT_TRADE_CHECK,
        Ability.BENCH_CONTRACT_TRADE_CREATE, Ability.BENCH_CONTRACT_TRADE_QUERY,
        Ability.BENCH_CONTRACT_TRADE_CHANNEL,
        Ability.BENCH_CONTRACT_TRADE_EXCHANGE, Ability.BENCH_CONTRACT_TRADE_PERFORMANCE,
        Ability.BENCH_SHARE, Ability.BENCH_VIEW, Ability.BENCH_TOOLS, Ability.BENCH_TOOLS_CALC,
        Ability.BENCH_TOOLS_PUBCUSTOMER, Ability.BENCH_TOOLS_CAMERA,
        Ability.BENCH_CONTRACT_TRADE, Ability.PROJECT_NEW, Ability.MESSAGE, Ability.STAT, Ability.STAT_USER,
        Ability.STAT_ORG, Ability.PROJECT,
        Ability.PROJECT_RECOMMEND,
        Ability.PROJECT_MKT_CTRL_IMG, Ability.STATIS, Ability.STATIS_VIEW, Ability.STATIS_REPORT,
        Ability.STATIS_RANK,
        Ability.PROJECT_2NDHAND, Ability.BENCH_2ND_HAND_HOST, Ability.PROJECT_2ND_HOST_VIEW,
        Ability.STATIS_CUSTOMER, Ability.CUSTOMER, Ability.BENCH_CONTRACT_TRADE})
@Retention(RetentionPolicy.SOURCE)
public @interface Ability {
    /**
     * misc
     * <p>
     * customer
     * <p>
     * stat
     * <p>
     * message
     * <p>
     * bench
     * bench_share
     * bench_report
     * <p>
     * project
     * project_new
     * project_recommend
     * project_mkt_control_img
     */
    String MINE = "mine";
    String MINE_BASE = "mine_base";
    String MINE_SIGN = "mine_sign";

    String PROJECT = "project";
    String PROJECT_RECOMMEND = "project_recommend";
    String PROJECT_NEW = "project_new";
    String PROJECT_MKT_CTRL_IMG = "project_mkt_control_img";

    // The second-hand strings use the spelling 2ndhand even where the constant names differ:
    // PROJECT_2ND_HOST_VIEW holds project_2ndhand_host_view.
    String PROJECT_2NDHAND = "project_2ndhand";
    String PROJECT_2ND_HOST_VIEW = "project_2ndhand_host_view";
    String BENCH_2ND_HAND_HOST = "bench_2ndhand_host";

    // Keys that share a prefix are still separate strings. Nothing in this type links
    // bench_contract_trade to the bench_contract_trade_* keys.
    String BENCH_CONTRACT_TRADE_CHANNEL = "bench_contract_trade_channel";
    String BENCH_TOOLS = "bench_tools";
    String BENCH_TOOLS_CALC = "bench_tools_calc";
    String BENCH_TOOLS_PUBCUSTOMER = "bench_tools_pubcustomer";
    String BENCH_TOOLS_CAMERA = "bench_tools_camera";
    String BENCH_SHARE = "bench_share";//共享交易
    String BENCH_CONTRACT_TRADE_QUERY = "bench_contract_trade_query";//查询签约

    String BENCH_CONTRACT_TRADE_EXCHANGE = "bench_contract_trade_exchange";//签约项目交换
    String BENCH_CONTRACT_TRADE_PERFORMANCE = "bench_contract_trade_performance";//签约项目业绩
    String BENCH_CONTRACT_TRADE_CREATE = "bench_contract_trade_create";//创建签约
    String BENCH_CONTRACT_TRADE_CHECK = "bench_contract_trade_check";//审核签约
    String BENCH_VIEW_CHANNEL_SHOW = "bench_view_channel_show";
    String BENCH_VIEW_CHANNEL_CREATE = "bench_view_channel_create";
    String BENCH_VIEW_CHECK = "bench_view_check";
    String BENCH_CONTRACT_TRADE = "bench_contract_trade";
    String MESSAGE = "message";
    // These three values start with a capital letter, unlike the lowercase underscore keys around
    // them. String equality is case-sensitive, so they must match exactly as written.
    String STAT = "Statistics";
    String STAT_USER = "Statistics_User";
    String STAT_ORG = "Statistics_Org";

    String STATIS = "statis";
    String STATIS_CUSTOMER = "statis_customer";  // 报备统计功能
    String STATIS_VIEW = "statis_view";
    String STATIS_REPORT = "statis_report";
    String STATIS_RANK = "statis_rank";

    String CUSTOMER = "customer";
    String BENCH = "bench";
    String BENCH_VIEW = "bench_view";
    String BENCH_REPORT = "bench_report";
}
