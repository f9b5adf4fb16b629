/*
 * Maps drawable resource names to integer ids as public static final int constants. Java inlines
 * such constants into every class compiled against them, so a changed value reaches callers only
 * after they are recompiled. The constants are grouped by name: tab icons, status icons,
 * backgrounds, placeholders, rank and visit icons, and icons with a table prefix. The class has no
 * methods or shared state.
 */
package vip.sunland.android.main;

/**
 * <p>Description:R.drawable</p>
 */
public final class R$drawable {
    /**
     * This badge drawable is the only indicator-badge id here. It is separate from the tab icons
     * below.
     */
    public static final int main_indicator_badge = 0x7f070194;

    /**
     * Each tab icon has a _selected partner whose id is exactly one higher. For example,
     * main_tab_chat is 0x7f07019a and main_tab_chat_selected is 0x7f07019b.
     */
    public static final int main_tab_chat = 0x7f07019a;
    public static final int main_tab_chat_selected = 0x7f07019b;
    public static final int main_tab_customer = 0x7f07019c;
    public static final int main_tab_customer_selected = 0x7f07019d;
    public static final int main_tab_msg = 0x7f07019e;
    public static final int main_tab_msg_selected = 0x7f07019f;
    public static final int main_tab_project = 0x7f0701a0;
    public static final int main_tab_project_selected = 0x7f0701a1;
    public static final int main_tab_table = 0x7f0701a2;
    public static final int main_tab_table_selected = 0x7f0701a3;

    /**
     * These are user icons: a default one and an add-user one.
     */
    public static final int ic_user_def = 0x7f07016a;
    public static final int ic_add_user = 0x7f0700bb;
    public static final int ic_hot = 0x7f0700eb;

    /**
     * The selected and unselected indicator shapes differ by one in id (0x7f0702d0 against
     * 0x7f0702d1).
     */
    public static final int shape_indicator_selected = 0x7f0702d0;
    public static final int shape_indicator_unselected = 0x7f0702d1;
    public static final int shape_white_stroke = 0x7f0702d3;

    /**
     * This is a placeholder image id, separate from the pic_ placeholders declared further down.
     */
    public static final int ps_image_placeholder = 0x7f070276;

    /**
     * These are status icons for an approval or listing state. Their names are used exactly as
     * declared.
     */
    public static final int ic_apporval_failed = 0x7f0700bd;
    public static final int ic_apporving = 0x7f0700be;
    public static final int ic_been_leased = 0x7f0700c4;
    public static final int ic_been_sold = 0x7f0700c5;
    public static final int ic_for_lease = 0x7f0700e4;

    /**
     * The watermark and placeholder ids run in descending order here: 0x7f070240, then 0x7f07023f.
     */
    public static final int pic_src_water_mark = 0x7f070240;
    public static final int pic_src_placeholder = 0x7f07023f;
    public static final int pic_wx_share_discount_src = 0x7f070243;

    public static final int ic_menu_share = 0x7f070102;
    public static final int ic_menu_delete = 0x7f070101;
    public static final int vector_ic_edit = 0x7f0702f8;
    public static final int vector_ic_navi = 0x7f0702fd;
    /**
     * The liked pair is declared 1 before 0. liked_1 is 0x7f0702fb, one above liked_0 at
     * 0x7f0702fa.
     */
    public static final int vector_ic_liked_1 = 0x7f0702fb;
    public static final int vector_ic_liked_0 = 0x7f0702fa;
    /**
     * Business-form backgrounds 6 down to 1 have ids falling by one from 0x7f070226 to 0x7f070221.
     * So form n is 0x7f070220 + n; for example, form 3 is 0x7f070223.
     */
    public static final int pic_bg_business_form_6 = 0x7f070226;
    public static final int pic_bg_business_form_5 = 0x7f070225;
    public static final int pic_bg_business_form_4 = 0x7f070224;
    public static final int pic_bg_business_form_3 = 0x7f070223;
    public static final int pic_bg_business_form_2 = 0x7f070222;
    public static final int pic_bg_business_form_1 = 0x7f070221;
    /**
     * The ratio background is split into right and left shapes, and each half has its own id.
     */
    public static final int shape_bg_lease_sale_ratio_right = 0x7f0702c3;
    public static final int shape_bg_lease_sale_ratio_left = 0x7f0702c2;
    public static final int pic_rank_performance = 0x7f070239;
    public static final int pic_rank_channel = 0x7f070237;
    public static final int ic_top = 0x7f070163;
    public static final int ic_project_market_anaysis = 0x7f07011d;
    public static final int ic_project_rule = 0x7f070120;
    public static final int ic_project_invest_advantage = 0x7f070117;
    /**
     * Levels a, b and s use consecutive ids 0x7f070119, 0x7f07011a and 0x7f07011b, in that
     * declaration order.
     */
    public static final int ic_project_level_a = 0x7f070119;
    public static final int ic_project_level_b = 0x7f07011a;
    public static final int ic_project_level_s = 0x7f07011b;
    public static final int ic_project_teach = 0x7f070121;
    public static final int ic_project_invest_info = 0x7f070118;
    public static final int ic_project_near = 0x7f07011e;
    public static final int ic_project_hot = 0x7f070116;

    public static final int ic_guide_1st = 0x7f0700e7;
    public static final int ic_guide_2nd = 0x7f0700e8;
    public static final int ic_shop_flag_popular = 0x7f070136;
    public static final int pic_poster_discount_2nd_lease = 0x7f070233;
    public static final int pic_poster_discount_2nd_sale = 0x7f070234;
    public static final int pic_wx_share_auction = 0x7f070242;
    public static final int pic_banner_auction = 0x7f070220;
    /**
     * Rank icons 1st to 3rd are consecutive, from 0x7f070126 to 0x7f070128. Rank n is 0x7f070125 +
     * n.
     */
    public static final int ic_rank_1st = 0x7f070126;
    public static final int ic_rank_2nd = 0x7f070127;
    public static final int ic_rank_3rd = 0x7f070128;
    public static final int ic_map_loc = 0x7f0700f7;
    public static final int ic_map_destination = 0x7f0700f6;
    public static final int pic_placeholder = 0x7f070231;
    public static final int action_search = 0x7f07007b;
    public static final int pic_discount_banner_sale = 0x7f07022f;
    public static final int pic_discount_banner_lease = 0x7f07022e;
    public static final int common_arrow_right = 0x7f0700a2;
    /**
     * The two selection states appear twice, as shapes here and as icons just below, each pair
     * with its own ids.
     */
    public static final int state_select_none = 0x7f0702d5;
    public static final int state_select_done = 0x7f0702d4;
    public static final int ic_state_un_select = 0x7f070148;
    public static final int ic_state_selected = 0x7f070147;
    public static final int shape_bg_trans_fee_right = 0x7f0702c7;
    public static final int shape_bg_trans_fee_left = 0x7f0702c6;
    public static final int shape_bg_for_lease_right = 0x7f0702c0;
    public static final int shape_bg_for_lease_left = 0x7f0702bf;
    public static final int ic_pie_chart = 0x7f070113;
    public static final int ic_money_bag = 0x7f070103;
    /**
     * Visit-time icons 1 to 5 run from 0x7f07016c to 0x7f070170. Icon n is 0x7f07016b + n; for
     * example, 3 gives 0x7f07016e.
     */
    public static final int ic_visit_times_1 = 0x7f07016c;
    public static final int ic_visit_times_2 = 0x7f07016d;
    public static final int ic_visit_times_3 = 0x7f07016e;
    public static final int ic_visit_times_4 = 0x7f07016f;
    public static final int ic_visit_times_5 = 0x7f070170;
    public static final int ic_stat_cup_oringe = 0x7f070140;
    public static final int ic_stat_cup_blue = 0x7f07013f;
    /**
     * The market-control icons are declared with ids falling by one each line, from 0x7f0700ff to
     * 0x7f0700fa.
     */
    public static final int ic_market_ctrl_zt = 0x7f0700ff;
    public static final int ic_market_ctrl_zc = 0x7f0700fe;
    public static final int ic_market_ctrl_yz = 0x7f0700fd;
    public static final int ic_market_ctrl_yy = 0x7f0700fc;
    public static final int ic_market_ctrl_ys = 0x7f0700fb;
    public static final int ic_market_ctrl_dzy = 0x7f0700fa;
    /**
     * The table icons fall by one from 0x7f07015c to 0x7f07014e.
     */
    public static final int ic_table_yjpm = 0x7f07015c;
    public static final int ic_table_xj = 0x7f07015b;
    public static final int ic_table_wtfp = 0x7f07015a;
    public static final int ic_table_stat = 0x7f070159;
    public static final int ic_table_sjkh = 0x7f070158;
    public static final int ic_table_qdlr = 0x7f070157;
    public static final int ic_table_qddk = 0x7f070156;
    public static final int ic_table_khgh = 0x7f070155;
    public static final int ic_table_jxkh = 0x7f070154;
    public static final int ic_table_jsq = 0x7f070153;
    public static final int ic_table_huanqian = 0x7f070152;
    public static final int ic_table_htsh = 0x7f070151;
    public static final int ic_table_htcx = 0x7f070150;
    public static final int ic_table_host_info = 0x7f07014f;
    public static final int ic_table_hbscq = 0x7f07014e;
    /**
     * The last table id skips from 0x7f07014e to 0x7f07014b. Ids in a run need not be contiguous,
     * so refer to each constant by name rather than computing it from a neighbour.
     */
    public static final int ic_table_cjlr = 0x7f07014b;
}
