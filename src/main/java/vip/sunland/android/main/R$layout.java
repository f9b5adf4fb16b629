/*
 * Gives layout resources fixed int identifiers, one public static final constant per layout, so
 * other code can refer to a layout by name instead of by number. The constants fall into runs by
 * name prefix: activity_, then base_, dialog_, fragment_, item_ and finally layout_. Within and
 * across those runs the values rise as the names go down the list, so no two constants share a
 * value, but the sequence has gaps. There are no methods, no mutable state and no order of calls
 * to respect; reading a field is the whole use.
 */
package vip.sunland.android.main;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every member is static; the fields
 * are read as R$layout.name. Adding a field here changes only this class, while removing or
 * renaming one breaks every reference to it at compile time.
 */
public final class R$layout {
    /**
     * Each field is a constant variable under Java's rules: a static final primitive with a
     * constant initializer. The compiler copies the number into every class that reads it. If this
     * value is changed, a class compiled earlier still holds 2131492892 until it is recompiled, so
     * this class and its users must be rebuilt together.
     */
    public static final int activity_1st_shop_sale_house_types = 2131492892;
    public static final int activity_2nd_detail = 2131492893;
    public static final int activity_add_channel = 2131492894;
    public static final int activity_add_customer = 2131492895;
    public static final int activity_add_my_channel = 2131492896;
    public static final int activity_auction_src_detail = 2131492897;
    public static final int activity_auction_src_list = 2131492898;
    public static final int activity_baobei_list = 2131492899;
    public static final int activity_channel_list = 2131492900;
    public static final int activity_chat = 2131492901;
    public static final int activity_collection_search = 2131492902;
    public static final int activity_commission_detail = 2131492903;
    /**
     * The values are not dense. activity_commission_detail is 2131492903 and this entry is
     * 2131492905, so 2131492904 has no name in this class. Code that reaches a neighbouring layout
     * by adding 1 to an identifier can land on a value that matches none of these constants, so
     * look each layout up by its own field.
     */
    public static final int activity_contract_detail = 2131492905;
    public static final int activity_contract_list = 2131492906;
    public static final int activity_contract_new = 2131492907;
    public static final int activity_contract_ok_list = 2131492908;
    public static final int activity_contract_project_search = 2131492909;
    public static final int activity_correct = 2131492910;
    public static final int activity_customer = 2131492911;
    public static final int activity_customer_in_project = 2131492912;
    /**
     * Another gap: activity_customer_in_project is 2131492912 and this entry is 2131492915, so
     * 2131492913 and 2131492914 are unnamed here. Counting fields therefore does not give the
     * numeric span of the activity_ run.
     */
    public static final int activity_entrustable_bind = 2131492915;
    public static final int activity_entrusted_customer_detail = 2131492916;
    public static final int activity_entrusted_list = 2131492917;
    public static final int activity_entrustment_brokers = 2131492918;
    public static final int activity_entrustment_detail = 2131492919;
    public static final int activity_entrustment_list = 2131492920;
    public static final int activity_entrustment_potential_list = 2131492921;
    public static final int activity_first_house_type_edit = 2131492922;
    public static final int activity_first_house_type_sale_ctrl = 2131492923;
    public static final int activity_first_map_sources = 2131492924;
    public static final int activity_first_sources = 2131492925;
    public static final int activity_foorprint = 2131492926;
    public static final int activity_guide = 2131492927;
    public static final int activity_guide_1st_req = 2131492928;
    public static final int activity_guide_2nd_req = 2131492929;
    public static final int activity_guide_channel_list = 2131492930;
    public static final int activity_guide_detail = 2131492931;
    public static final int activity_host_info_verify = 2131492932;
    public static final int activity_host_info_verify_tab = 2131492933;
    public static final int activity_house_type_detail = 2131492934;
    public static final int activity_hq = 2131492935;
    public static final int activity_im_conversation = 2131492936;
    public static final int activity_im_conversation2 = 2131492937;
    /**
     * Because these are compile-time constants, they can serve as case labels in a switch over an
     * int layout identifier. Such a switch compiles the numbers into the class that holds it, so
     * the rebuild rule above applies there as well. Just before this entry, 2131492938 and
     * 2131492939 are skipped.
     */
    public static final int activity_main = 2131492940;
    public static final int activity_map = 2131492941;
    public static final int activity_map_punch = 2131492942;
    public static final int activity_martket_ctrl_new = 2131492943;
    public static final int activity_my_collection = 2131492944;
    public static final int activity_people_list = 2131492945;
    public static final int activity_poster_auction_list = 2131492946;
    public static final int activity_poster_discount_list = 2131492947;
    public static final int activity_poster_gallery = 2131492948;
    public static final int activity_poster_make_1st = 2131492949;
    public static final int activity_poster_make_2nd = 2131492950;
    public static final int activity_poster_make_auction_src = 2131492951;
    public static final int activity_poster_preview = 2131492952;
    public static final int activity_product = 2131492954;
    public static final int activity_product_edit = 2131492955;
    public static final int activity_project = 2131492956;
    public static final int activity_project_album = 2131492957;
    public static final int activity_project_album_list = 2131492958;
    public static final int activity_pulish = 2131492959;
    public static final int activity_random_customer = 2131492960;
    public static final int activity_rank = 2131492961;
    /**
     * activity_rank2 (2131492962) sorts between activity_rank (2131492961) and
     * activity_rank_overview (2131492963) because the character '2' comes before '_'. Following
     * that order is how to tell where a name falls among these values.
     */
    public static final int activity_rank2 = 2131492962;
    public static final int activity_rank_overview = 2131492963;
    public static final int activity_report_customer = 2131492964;
    public static final int activity_scan = 2131492965;
    public static final int activity_search = 2131492966;
    public static final int activity_second_delegation = 2131492967;
    public static final int activity_second_delegation_req = 2131492968;
    public static final int activity_second_discount = 2131492969;
    public static final int activity_second_discount_manage = 2131492970;
    public static final int activity_second_map_sources = 2131492971;
    public static final int activity_second_sources = 2131492972;
    public static final int activity_select_2nd_src = 2131492973;
    public static final int activity_select_customer = 2131492974;
    public static final int activity_select_project = 2131492975;
    public static final int activity_selectable = 2131492976;
    public static final int activity_stat = 2131492977;
    public static final int activity_stat_overview = 2131492978;
    public static final int activity_stated_list = 2131492979;
    public static final int activity_sticker = 2131492980;
    public static final int activity_user_center = 2131492982;
    public static final int activity_user_profile = 2131492983;
    public static final int activity_verification = 2131492984;
    public static final int activity_verified_no_list = 2131492985;
    public static final int activity_video_play = 2131492986;
    public static final int activity_water_home = 2131492988;
    public static final int activity_work_results = 2131492989;
    /**
     * The two base_ entries, 2131492990 and 2131492991, continue upward from the last activity_
     * value, 2131492989, with no gap between the runs.
     */
    public static final int base_refreshable_stated_list = 2131492990;
    public static final int base_stated_list = 2131492991;
    /**
     * The dialog_ run starts at 2131493011, which is 20 above base_stated_list at 2131492991. None
     * of the 19 values from 2131492992 to 2131493010 is named here, so a test written as
     * "identifier greater than base_stated_list" also admits those unnamed values.
     */
    public static final int dialog_first_performance = 2131493011;
    public static final int dialog_host_info_tips = 2131493012;
    public static final int dialog_host_info_view_over_limit = 2131493013;
    public static final int dialog_host_info_viewed_history = 2131493014;
    public static final int dialog_input = 2131493015;
    public static final int dialog_publish_house = 2131493016;
    public static final int dialog_recommended_upload = 2131493017;
    /**
     * dialog_input through dialog_recommended_upload run 2131493015 to 2131493017, and then
     * 2131493018 is skipped before this entry at 2131493019.
     */
    public static final int dialog_share_wx = 2131493019;
    /**
     * The fragment_ run begins at 2131493020, exactly one above dialog_share_wx, so here the
     * boundary between prefixes has no gap. Where a run boundary falls still cannot be told from
     * the number alone.
     */
    public static final int fragment_2nd_detail = 2131493020;
    public static final int fragment_chat = 2131493022;
    public static final int fragment_collection_list = 2131493023;
    public static final int fragment_collection_search = 2131493024;
    /**
     * The three contract steps are consecutive: 2131493025, 2131493026 and 2131493027. Code that
     * moves between steps should still name each field, because adding 1 to step1 works only with
     * these exact values and only where no unnamed value lies between them.
     */
    public static final int fragment_contract_new_step1 = 2131493025;
    public static final int fragment_contract_new_step2 = 2131493026;
    public static final int fragment_contract_new_step3 = 2131493027;
    public static final int fragment_customer_src = 2131493028;
    /**
     * fragment_customer_src is 2131493028 and this entry is 2131493031, so 2131493029 and
     * 2131493030 are unnamed here, and 2131493032 and 2131493033 are skipped before
     * fragment_first_house_type.
     */
    public static final int fragment_dm_poster_gallery = 2131493031;
    public static final int fragment_first_house_type = 2131493034;
    public static final int fragment_first_sale_ctrl = 2131493035;
    public static final int fragment_guide_list = 2131493036;
    public static final int fragment_guide_pic_uploading = 2131493037;
    public static final int fragment_host_info_list = 2131493038;
    /**
     * 2131493039 is skipped before fragment_main_table. In the same way 2131493042 is skipped
     * before fragment_project_dashboard and 2131493052 before fragment_video_player, so the
     * fragment_ run has 28 values but only 23 names.
     */
    public static final int fragment_main_table = 2131493040;
    public static final int fragment_message = 2131493041;
    public static final int fragment_project_dashboard = 2131493043;
    public static final int fragment_projects = 2131493044;
    public static final int fragment_publish_step1_or_2 = 2131493045;
    public static final int fragment_publish_step3 = 2131493046;
    public static final int fragment_rank_list = 2131493047;
    /**
     * fragment_rank_list2 (2131493048) sorts after fragment_rank_list (2131493047) and before
     * fragment_rank_tab_pager (2131493049), again because '2' comes before '_'.
     */
    public static final int fragment_rank_list2 = 2131493048;
    public static final int fragment_rank_tab_pager = 2131493049;
    public static final int fragment_report = 2131493050;
    public static final int fragment_second_sources = 2131493051;
    public static final int fragment_video_player = 2131493053;
    /**
     * The item_ run has 135 constants spread over 2131493055 to 2131493191, a span of 137 values.
     * The two unnamed values are 2131493072 and 2131493074, marked below. 2131493054 is also
     * skipped just before this run.
     */
    public static final int item_1st_house_type_shop = 2131493055;
    public static final int item_1st_house_type_shop_sale = 2131493056;
    public static final int item_2nd_project_simple = 2131493057;
    public static final int item_attach_image = 2131493058;
    public static final int item_attach_upload = 2131493059;
    public static final int item_auction_src = 2131493060;
    public static final int item_banner_image = 2131493061;
    public static final int item_baobei = 2131493062;
    public static final int item_broker = 2131493063;
    public static final int item_business_form = 2131493064;
    public static final int item_business_form_sub = 2131493065;
    public static final int item_cjgl = 2131493066;
    public static final int item_collection_1st_house_type = 2131493067;
    public static final int item_collection_2nd_project = 2131493068;
    public static final int item_collection_auction_src = 2131493069;
    public static final int item_collection_folder = 2131493070;
    public static final int item_collection_folder_picker = 2131493071;
    /**
     * item_collection_folder_picker is 2131493071 and this entry is 2131493073, which leaves
     * 2131493072 without a name here.
     */
    public static final int item_commission_detail = 2131493073;
    /**
     * item_community_selection is 2131493075, one more skipped value above item_commission_detail
     * at 2131493073. After this the item_ values run without gaps up to 2131493191.
     */
    public static final int item_community_selection = 2131493075;
    public static final int item_contract_can_appy = 2131493076;
    public static final int item_contract_cjxx_grid = 2131493077;
    public static final int item_contract_cjxx_sub = 2131493078;
    public static final int item_contract_draft_brief = 2131493079;
    public static final int item_contract_fc_btn = 2131493080;
    public static final int item_contract_log = 2131493081;
    public static final int item_contract_modify = 2131493082;
    public static final int item_contract_query = 2131493083;
    public static final int item_contract_verify = 2131493084;
    public static final int item_contract_ysss_title = 2131493085;
    public static final int item_customer = 2131493086;
    public static final int item_customer_guide = 2131493087;
    public static final int item_customer_report = 2131493088;
    public static final int item_customer_simple = 2131493089;
    public static final int item_department = 2131493090;
    public static final int item_department_group = 2131493091;
    public static final int item_dialog_publish_house = 2131493092;
    public static final int item_drawer_grid = 2131493093;
    public static final int item_drawer_sub = 2131493094;
    public static final int item_drawer_title = 2131493095;
    public static final int item_employee_search = 2131493096;
    public static final int item_entrust_follow_up = 2131493097;
    public static final int item_entrusted = 2131493098;
    public static final int item_entrustment = 2131493099;
    public static final int item_entrustment_broker = 2131493100;
    public static final int item_entrustment_follow_in = 2131493101;
    public static final int item_entrustment_potential = 2131493102;
    public static final int item_fast_index = 2131493103;
    public static final int item_filter_more_for_shop_delegation = 2131493104;
    public static final int item_filter_more_for_shop_status = 2131493105;
    public static final int item_filter_more_grid = 2131493106;
    public static final int item_filter_more_option = 2131493107;
    public static final int item_filter_more_title = 2131493108;
    public static final int item_followup = 2131493109;
    public static final int item_footprint_src_1st = 2131493110;
    public static final int item_footprint_src_2nd = 2131493111;
    public static final int item_form_edit = 2131493112;
    public static final int item_form_edit_2_lines = 2131493113;
    public static final int item_form_radio_2_buttons = 2131493114;
    public static final int item_form_selection = 2131493115;
    public static final int item_form_space = 2131493116;
    public static final int item_guide = 2131493117;
    public static final int item_guide_application = 2131493118;
    public static final int item_guide_btn = 2131493119;
    public static final int item_guide_channel = 2131493120;
    public static final int item_guide_channel_follow_up = 2131493121;
    public static final int item_guide_channel_follow_up_log = 2131493122;
    public static final int item_guide_company = 2131493123;
    public static final int item_guide_denied = 2131493124;
    public static final int item_guide_his_log = 2131493125;
    public static final int item_guide_history = 2131493126;
    public static final int item_guide_info = 2131493127;
    public static final int item_guide_note = 2131493128;
    public static final int item_guide_note_title = 2131493129;
    public static final int item_guide_person = 2131493130;
    public static final int item_guide_pic = 2131493131;
    public static final int item_guide_src_info = 2131493132;
    public static final int item_guide_to_be_verify = 2131493133;
    public static final int item_guide_verified = 2131493134;
    public static final int item_guide_verified_main = 2131493135;
    public static final int item_host_info_history_item = 2131493136;
    public static final int item_host_info_history_section = 2131493137;
    public static final int item_host_info_verify = 2131493138;
    public static final int item_main_table_tools = 2131493139;
    public static final int item_message = 2131493140;
    public static final int item_mobile_contact = 2131493141;
    public static final int item_my_channel = 2131493142;
    public static final int item_photo_grid_layout_add = 2131493143;
    public static final int item_photo_grid_layout_display = 2131493144;
    public static final int item_poster_template = 2131493145;
    public static final int item_product_list = 2131493146;
    public static final int item_project = 2131493147;
    public static final int item_project_album = 2131493148;
    public static final int item_project_attr = 2131493149;
    public static final int item_project_banner = 2131493150;
    public static final int item_project_banner_element = 2131493151;
    public static final int item_project_contact = 2131493152;
    public static final int item_project_cover = 2131493153;
    public static final int item_project_headline = 2131493154;
    public static final int item_project_market_ctrl = 2131493155;
    public static final int item_project_materials = 2131493156;
    public static final int item_project_materials_shop = 2131493157;
    public static final int item_project_more = 2131493158;
    public static final int item_project_name = 2131493159;
    public static final int item_project_page = 2131493160;
    public static final int item_project_recommend = 2131493161;
    public static final int item_project_second = 2131493162;
    public static final int item_project_select = 2131493163;
    public static final int item_project_shared = 2131493164;
    /**
     * item_publish_draft_brief (2131493165) and item_punch (2131493166) are adjacent because
     * "publish" sorts before "punch" at the fourth letter, 'l' before 'n'.
     */
    public static final int item_publish_draft_brief = 2131493165;
    public static final int item_punch = 2131493166;
    public static final int item_rank = 2131493167;
    public static final int item_rank_dept_group = 2131493168;
    public static final int item_rank_dept_group_member = 2131493169;
    public static final int item_rank_list = 2131493170;
    public static final int item_ranking_info = 2131493171;
    public static final int item_report_done = 2131493172;
    public static final int item_report_filter = 2131493173;
    public static final int item_report_info = 2131493174;
    public static final int item_report_not = 2131493175;
    public static final int item_road_selection = 2131493176;
    public static final int item_sec_weekly_recmd = 2131493177;
    public static final int item_selectable = 2131493178;
    public static final int item_selectable_grid = 2131493179;
    public static final int item_src_2nd_selection = 2131493180;
    public static final int item_stat_bar_chart = 2131493181;
    public static final int item_stat_pie_chart = 2131493182;
    public static final int item_stat_rank_chart = 2131493183;
    public static final int item_stat_ratio_chart = 2131493184;
    public static final int item_stat_title = 2131493185;
    public static final int item_stat_total = 2131493186;
    public static final int item_stat_trend_chart = 2131493187;
    public static final int item_sticker_style = 2131493188;
    public static final int item_suggestion_address = 2131493189;
    public static final int item_third_company = 2131493190;
    public static final int item_work_result_contract = 2131493191;
    /**
     * The layout_ run starts at 2131493195. The three values 2131493192 to 2131493194 after
     * item_work_result_contract are unnamed. The run holds 46 constants over 47 values, up to
     * 2131493241.
     */
    public static final int layout_1st_detail_segment_more_office_lease = 2131493195;
    public static final int layout_1st_detail_segment_more_others = 2131493196;
    public static final int layout_1st_detail_segment_more_shop_lease = 2131493197;
    public static final int layout_1st_detail_segment_office_sale = 2131493198;
    public static final int layout_1st_detail_segment_others = 2131493199;
    public static final int layout_1st_detail_segment_shop_or_office_lease = 2131493200;
    public static final int layout_1st_detail_segment_shop_sale = 2131493201;
    /**
     * The twelve 2nd_detail_segment entries take consecutive values from 2131493202 to 2131493213,
     * following straight on from the 1st_detail_segment entries that end at 2131493201. A table
     * keyed by these numbers should be built from the fields so it stays in step with them.
     */
    public static final int layout_2nd_detail_segment_land_lease = 2131493202;
    public static final int layout_2nd_detail_segment_land_sell = 2131493203;
    public static final int layout_2nd_detail_segment_office_lease = 2131493204;
    public static final int layout_2nd_detail_segment_office_sell = 2131493205;
    public static final int layout_2nd_detail_segment_plant_lease = 2131493206;
    public static final int layout_2nd_detail_segment_plant_sell = 2131493207;
    public static final int layout_2nd_detail_segment_residential_lease = 2131493208;
    public static final int layout_2nd_detail_segment_residential_sell = 2131493209;
    public static final int layout_2nd_detail_segment_shop_lease = 2131493210;
    public static final int layout_2nd_detail_segment_shop_sell = 2131493211;
    public static final int layout_2nd_detail_segment_villa_lease = 2131493212;
    public static final int layout_2nd_detail_segment_villa_sell = 2131493213;
    /**
     * The three bottom_sheet entries run 2131493214 to 2131493216, followed by
     * layout_customer_detail at 2131493217 and layout_dialog_collection_folder at 2131493218.
     */
    public static final int layout_bottom_sheet_busniess_form = 2131493214;
    public static final int layout_bottom_sheet_date_picker = 2131493215;
    public static final int layout_bottom_sheet_rank_dept = 2131493216;
    public static final int layout_customer_detail = 2131493217;
    public static final int layout_dialog_collection_folder = 2131493218;
    /**
     * 2131493219 is skipped, the only gap in the layout_ run, so this entry is 2131493220 and not
     * one above layout_dialog_collection_folder.
     */
    public static final int layout_dialog_date_range_picker = 2131493220;
    public static final int layout_dialog_guide_verify_denied_reason = 2131493221;
    /**
     * layout_drawer_rank (2131493222) comes before its eight suffixed variants (2131493223 to
     * 2131493230), because a name sorts before any longer name that starts with it.
     */
    public static final int layout_drawer_rank = 2131493222;
    public static final int layout_drawer_rank_gsjx_gr = 2131493223;
    public static final int layout_drawer_rank_gsjx_td = 2131493224;
    public static final int layout_drawer_rank_gsyj_gr = 2131493225;
    public static final int layout_drawer_rank_gsyj_td = 2131493226;
    public static final int layout_drawer_rank_qdyj_gs = 2131493227;
    public static final int layout_drawer_rank_qdyj_td = 2131493228;
    public static final int layout_drawer_rank_xmzyj_gr = 2131493229;
    public static final int layout_drawer_rank_xmzyj_td = 2131493230;
    /**
     * The five filter_pop entries are consecutive from 2131493231 to 2131493235.
     * layout_filter_pop_more_2nd (2131493233) follows layout_filter_pop_more (2131493232) because
     * it extends that name.
     */
    public static final int layout_filter_pop_areas_and_districts = 2131493231;
    public static final int layout_filter_pop_more = 2131493232;
    public static final int layout_filter_pop_more_2nd = 2131493233;
    public static final int layout_filter_pop_rent_price = 2131493234;
    public static final int layout_filter_pop_with_slider = 2131493235;
    public static final int layout_item_date_filter = 2131493236;
    /**
     * layout_pick_date (2131493237) comes before layout_pick_date2 (2131493238) because the
     * shorter name is a prefix of the longer one.
     */
    public static final int layout_pick_date = 2131493237;
    public static final int layout_pick_date2 = 2131493238;
    public static final int layout_poster_fileds_shop_rental = 2131493239;
    public static final int layout_poster_fileds_shop_sale = 2131493240;
    /**
     * The largest value in the class is 2131493241 and the smallest is 2131492892
     * (activity_1st_shop_sale_house_types). A range check between those two numbers also accepts
     * gap values such as 2131492904 and 2131493219, so passing it does not prove that an int
     * matches one of these constants.
     */
    public static final int layout_poster_user_info = 2131493241;
}
