package vip.sunland.android.main;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * The keys are read from the R.layout fields when this class is first initialized, so the table
 * follows whatever resource IDs the current build assigns. The values are written out here and
 * stay the same when resource IDs change. The static block runs once, under the JVM's class
 * initialization lock. Nothing in this class writes to the table afterwards, so every thread that
 * reaches it sees it fully filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource ID to a small index from 1 to 297, one per layout listed below.
   * Index 0 is never assigned. SparseIntArray.get(key) returns 0 for a key it does not hold, so a
   * result of 0 can mean "layout not in this table" without a separate containsKey check. Keys and
   * values are primitive ints, so nothing here is boxed and no entry can be null. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup over 297 keys takes about 9
   * comparisons (2^9 = 512). The initial capacity of 297 matches the number of put calls exactly,
   * so filling the table never reallocates. Adding a layout without raising the capacity costs one
   * array growth, not correctness.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(297);

  static {
    // Indices follow the layout names in plain character-code order, which puts digits before '_'
    // and '_' before letters. So activity_rank is 61, activity_rank2 is 62 and
    // activity_rank_overview is 63, and item_rank_list (230) comes before item_ranking_info (231).
    // Inserting a new layout in the middle of this order moves every later layout up by one, so
    // any value that depends on a particular index has to be renumbered along with this list.
    // Listing the same layout twice raises no error: put overwrites the earlier value, which
    // leaves that layout with the later index and a hole in the sequence. The activity_ layouts
    // fill 1 to 85, 85 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_1st_shop_sale_house_types, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_2nd_detail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_channel, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_my_channel, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_src_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_src_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baobei_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_detail, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_new, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_ok_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_project_search, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_correct, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_in_project, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrustable_bind, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrusted_customer_detail, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrusted_list, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrustment_brokers, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrustment_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrustment_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrustment_potential_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_house_type_edit, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_house_type_sale_ctrl, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_map_sources, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_sources, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foorprint, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_1st_req, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_2nd_req, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_channel_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_info_verify, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_info_verify_tab, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_type_detail, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hq, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_conversation, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_conversation2, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_martket_ctrl_new, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_list, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_auction_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_discount_list, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_gallery, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_make_1st, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_make_2nd, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_make_auction_src, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_preview, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_edit, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_album_list, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pulish, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_customer, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank2, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_overview, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_customer, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_delegation, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_delegation_req, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_discount, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_discount_manage, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_map_sources, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_sources, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_2nd_src, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_customer, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_project, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectable, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stat, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stat_overview, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stated_list, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified_no_list, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_home, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_results, 85);
    // The two base_ layouts take 86 and 87, directly after the last activity at 85.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_refreshable_stated_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_stated_list, 87);
    // Dialog layouts take 88 to 95, eight entries. Only layouts that start with dialog_ are in
    // this block; dialog-style layouts named with a layout_ prefix sit in the layout_ block
    // further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_performance, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_info_tips, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_info_view_over_limit, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_info_viewed_history, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_house, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommended_upload, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_wx, 95);
    // Fragment layouts take 96 to 118, 23 entries. The three contract steps are numbered in step
    // order (99, 100, 101) because their names differ only in the final digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_2nd_detail, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_list, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_search, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_new_step1, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_new_step2, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_new_step3, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_src, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_house_type, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_sale_ctrl, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_pic_uploading, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_info_list, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_table, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_dashboard, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_step1_or_2, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_step3, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list2, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_tab_pager, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_sources, 118);
    // Item layouts form the largest block, 119 to 251, 133 entries. A layout added anywhere in
    // this block shifts all 46 layout_ entries that follow it as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_1st_house_type_shop, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_1st_house_type_shop_sale, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_2nd_project_simple, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attach_image, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attach_upload, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auction_src, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_image, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baobei, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broker, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_form, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_form_sub, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjgl, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_1st_house_type, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_2nd_project, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_auction_src, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_folder, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_folder_picker, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_detail, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_selection, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_can_appy, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_cjxx_grid, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_cjxx_sub, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_draft_brief, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_fc_btn, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_log, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_modify, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_query, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_verify, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_ysss_title, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_guide, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_report, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_simple, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_department_group, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_publish_house, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_grid, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_sub, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_title, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_search, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrust_follow_up, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrusted, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrustment, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrustment_broker, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrustment_follow_in, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entrustment_potential, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_index, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_more_for_shop_delegation, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_more_for_shop_status, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_more_grid, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_more_option, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_more_title, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followup, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint_src_1st, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint_src_2nd, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_edit, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_edit_2_lines, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_radio_2_buttons, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_selection, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_space, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_application, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_btn, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_channel, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_channel_follow_up, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_channel_follow_up_log, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_company, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_denied, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_his_log, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_history, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_info, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_note, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_note_title, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_person, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_pic, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_src_info, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_to_be_verify, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_verified, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_verified_main, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host_info_history_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host_info_history_section, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host_info_verify, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_table_tools, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_contact, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_channel, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_template, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_album, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_attr, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_banner, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_banner_element, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_contact, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_cover, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_headline, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_market_ctrl, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_materials, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_materials_shop, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_more, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_name, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_page, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_recommend, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_second, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_select, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_shared, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_draft_brief, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_punch, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_dept_group, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_dept_group_member, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_info, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_done, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_filter, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_info, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_not, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_selection, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_weekly_recmd, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_grid, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_src_2nd_selection, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_bar_chart, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_pie_chart, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_rank_chart, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_ratio_chart, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_title, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_total, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_trend_chart, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_style, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_address, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_company, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_result_contract, 251);
    // The layout_ block runs from 252 to 297, 46 entries. As a check on the total, 85 + 2 + 8 + 23
    // + 133 + 46 = 297, which is the capacity given to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_more_office_lease, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_more_others, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_more_shop_lease, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_office_sale, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_others, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_shop_or_office_lease, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_shop_sale, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_land_lease, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_land_sell, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_office_lease, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_office_sell, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_plant_lease, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_plant_sell, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_residential_lease, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_residential_sell, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_shop_lease, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_shop_sell, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_villa_lease, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_2nd_detail_segment_villa_sell, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_busniess_form, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_date_picker, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_rank_dept, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_detail, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_collection_folder, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_date_range_picker, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_guide_verify_denied_reason, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_gsjx_gr, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_gsjx_td, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_gsyj_gr, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_gsyj_td, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_qdyj_gs, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_qdyj_td, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_xmzyj_gr, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_rank_xmzyj_td, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_pop_areas_and_districts, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_pop_more, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_pop_more_2nd, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_pop_rent_price, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_pop_with_slider, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_date_filter, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_date, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_date2, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_fileds_shop_rental, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_fileds_shop_sale, 296);
    // The last index equals the number of entries. If the two ever differ, a layout has been
    // listed twice or a number has been skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_user_info, 297);
  }
}
