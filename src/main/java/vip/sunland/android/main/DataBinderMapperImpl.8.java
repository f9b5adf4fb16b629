package vip.sunland.android.main;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this module's layouts. The nested lookup resolves a layout tag string,
 * like the ones stored as keys below, to the layout resource id it was generated for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps each layout tag key to its generated layout resource id. */
  private static class InnerLayoutIdLookup {
    /**
     * Keeping the map in a static nested class means it is built, once, the first time
     * InnerLayoutIdLookup is used, not when the outer class loads. The JVM runs that class
     * initialization under its own lock, so every thread sees the fully filled map. The initial
     * capacity 297 equals the number of entries put below. HashMap rounds it up to a table of 512
     * slots, which resizes only past 384 entries (512 × 0.75). The static block therefore never
     * triggers a rehash. When adding layouts, keep this number at least the entry count, or the
     * map will resize while it is being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(297);

    static {
      // Each key is "layout/" plus the layout resource name plus "_0", and it maps to the R.layout
      // constant of the same name. For example, "layout/activity_main_0" maps to
      // R.layout.activity_main. The name part must match the resource name character for
      // character, exactly as it is spelled, or the lookup for that layout misses. HashMap.get
      // returns null for a key that is not present, so a caller asking for an unlisted tag gets
      // null, not an exception. A key put twice keeps only the later value and leaves one entry
      // fewer than the capacity count implies. The map's behaviour does not depend on insertion
      // order, but placing new entries in the existing name order makes a repeated key easy to
      // spot.
      sKeys.put("layout/activity_1st_shop_sale_house_types_0", R.layout.activity_1st_shop_sale_house_types);
      sKeys.put("layout/activity_2nd_detail_0", R.layout.activity_2nd_detail);
      sKeys.put("layout/activity_add_channel_0", R.layout.activity_add_channel);
      sKeys.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      sKeys.put("layout/activity_add_my_channel_0", R.layout.activity_add_my_channel);
      sKeys.put("layout/activity_auction_src_detail_0", R.layout.activity_auction_src_detail);
      sKeys.put("layout/activity_auction_src_list_0", R.layout.activity_auction_src_list);
      sKeys.put("layout/activity_baobei_list_0", R.layout.activity_baobei_list);
      sKeys.put("layout/activity_channel_list_0", R.layout.activity_channel_list);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_commission_detail_0", R.layout.activity_commission_detail);
      sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_list_0", R.layout.activity_contract_list);
      sKeys.put("layout/activity_contract_new_0", R.layout.activity_contract_new);
      sKeys.put("layout/activity_contract_ok_list_0", R.layout.activity_contract_ok_list);
      sKeys.put("layout/activity_contract_project_search_0", R.layout.activity_contract_project_search);
      sKeys.put("layout/activity_correct_0", R.layout.activity_correct);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_customer_in_project_0", R.layout.activity_customer_in_project);
      sKeys.put("layout/activity_entrustable_bind_0", R.layout.activity_entrustable_bind);
      sKeys.put("layout/activity_entrusted_customer_detail_0", R.layout.activity_entrusted_customer_detail);
      sKeys.put("layout/activity_entrusted_list_0", R.layout.activity_entrusted_list);
      sKeys.put("layout/activity_entrustment_brokers_0", R.layout.activity_entrustment_brokers);
      sKeys.put("layout/activity_entrustment_detail_0", R.layout.activity_entrustment_detail);
      sKeys.put("layout/activity_entrustment_list_0", R.layout.activity_entrustment_list);
      sKeys.put("layout/activity_entrustment_potential_list_0", R.layout.activity_entrustment_potential_list);
      sKeys.put("layout/activity_first_house_type_edit_0", R.layout.activity_first_house_type_edit);
      sKeys.put("layout/activity_first_house_type_sale_ctrl_0", R.layout.activity_first_house_type_sale_ctrl);
      sKeys.put("layout/activity_first_map_sources_0", R.layout.activity_first_map_sources);
      sKeys.put("layout/activity_first_sources_0", R.layout.activity_first_sources);
      sKeys.put("layout/activity_foorprint_0", R.layout.activity_foorprint);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_guide_1st_req_0", R.layout.activity_guide_1st_req);
      sKeys.put("layout/activity_guide_2nd_req_0", R.layout.activity_guide_2nd_req);
      sKeys.put("layout/activity_guide_channel_list_0", R.layout.activity_guide_channel_list);
      sKeys.put("layout/activity_guide_detail_0", R.layout.activity_guide_detail);
      sKeys.put("layout/activity_host_info_verify_0", R.layout.activity_host_info_verify);
      sKeys.put("layout/activity_host_info_verify_tab_0", R.layout.activity_host_info_verify_tab);
      sKeys.put("layout/activity_house_type_detail_0", R.layout.activity_house_type_detail);
      sKeys.put("layout/activity_hq_0", R.layout.activity_hq);
      sKeys.put("layout/activity_im_conversation_0", R.layout.activity_im_conversation);
      // The "_0" suffix goes after the whole resource name, digits included:
      // "activity_im_conversation2_0" is R.layout.activity_im_conversation2, not a variant of
      // activity_im_conversation.
      sKeys.put("layout/activity_im_conversation2_0", R.layout.activity_im_conversation2);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_martket_ctrl_new_0", R.layout.activity_martket_ctrl_new);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_people_list_0", R.layout.activity_people_list);
      sKeys.put("layout/activity_poster_auction_list_0", R.layout.activity_poster_auction_list);
      sKeys.put("layout/activity_poster_discount_list_0", R.layout.activity_poster_discount_list);
      sKeys.put("layout/activity_poster_gallery_0", R.layout.activity_poster_gallery);
      sKeys.put("layout/activity_poster_make_1st_0", R.layout.activity_poster_make_1st);
      sKeys.put("layout/activity_poster_make_2nd_0", R.layout.activity_poster_make_2nd);
      sKeys.put("layout/activity_poster_make_auction_src_0", R.layout.activity_poster_make_auction_src);
      sKeys.put("layout/activity_poster_preview_0", R.layout.activity_poster_preview);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_product_edit_0", R.layout.activity_product_edit);
      sKeys.put("layout/activity_project_0", R.layout.activity_project);
      sKeys.put("layout/activity_project_album_list_0", R.layout.activity_project_album_list);
      sKeys.put("layout/activity_pulish_0", R.layout.activity_pulish);
      sKeys.put("layout/activity_random_customer_0", R.layout.activity_random_customer);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      // Same suffix rule: "activity_rank2_0" belongs to R.layout.activity_rank2. It sits between
      // activity_rank and activity_rank_overview because '2' sorts before '_'.
      sKeys.put("layout/activity_rank2_0", R.layout.activity_rank2);
      sKeys.put("layout/activity_rank_overview_0", R.layout.activity_rank_overview);
      sKeys.put("layout/activity_report_customer_0", R.layout.activity_report_customer);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_second_delegation_0", R.layout.activity_second_delegation);
      sKeys.put("layout/activity_second_delegation_req_0", R.layout.activity_second_delegation_req);
      sKeys.put("layout/activity_second_discount_0", R.layout.activity_second_discount);
      sKeys.put("layout/activity_second_discount_manage_0", R.layout.activity_second_discount_manage);
      sKeys.put("layout/activity_second_map_sources_0", R.layout.activity_second_map_sources);
      sKeys.put("layout/activity_second_sources_0", R.layout.activity_second_sources);
      sKeys.put("layout/activity_select_2nd_src_0", R.layout.activity_select_2nd_src);
      sKeys.put("layout/activity_select_customer_0", R.layout.activity_select_customer);
      sKeys.put("layout/activity_select_project_0", R.layout.activity_select_project);
      sKeys.put("layout/activity_selectable_0", R.layout.activity_selectable);
      sKeys.put("layout/activity_stat_0", R.layout.activity_stat);
      sKeys.put("layout/activity_stat_overview_0", R.layout.activity_stat_overview);
      sKeys.put("layout/activity_stated_list_0", R.layout.activity_stated_list);
      sKeys.put("layout/activity_sticker_0", R.layout.activity_sticker);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_verified_no_list_0", R.layout.activity_verified_no_list);
      sKeys.put("layout/activity_water_home_0", R.layout.activity_water_home);
      sKeys.put("layout/activity_work_results_0", R.layout.activity_work_results);
      // Layouts without the activity, dialog, fragment or item prefix follow the same key rule.
      // Only the part after "layout/" and before "_0" has to equal the resource name.
      sKeys.put("layout/base_refreshable_stated_list_0", R.layout.base_refreshable_stated_list);
      sKeys.put("layout/base_stated_list_0", R.layout.base_stated_list);
      sKeys.put("layout/dialog_first_performance_0", R.layout.dialog_first_performance);
      sKeys.put("layout/dialog_host_info_tips_0", R.layout.dialog_host_info_tips);
      sKeys.put("layout/dialog_host_info_view_over_limit_0", R.layout.dialog_host_info_view_over_limit);
      sKeys.put("layout/dialog_host_info_viewed_history_0", R.layout.dialog_host_info_viewed_history);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_publish_house_0", R.layout.dialog_publish_house);
      sKeys.put("layout/dialog_recommended_upload_0", R.layout.dialog_recommended_upload);
      sKeys.put("layout/dialog_share_wx_0", R.layout.dialog_share_wx);
      sKeys.put("layout/fragment_2nd_detail_0", R.layout.fragment_2nd_detail);
      sKeys.put("layout/fragment_collection_list_0", R.layout.fragment_collection_list);
      sKeys.put("layout/fragment_collection_search_0", R.layout.fragment_collection_search);
      sKeys.put("layout/fragment_contract_new_step1_0", R.layout.fragment_contract_new_step1);
      sKeys.put("layout/fragment_contract_new_step2_0", R.layout.fragment_contract_new_step2);
      sKeys.put("layout/fragment_contract_new_step3_0", R.layout.fragment_contract_new_step3);
      sKeys.put("layout/fragment_customer_src_0", R.layout.fragment_customer_src);
      sKeys.put("layout/fragment_first_house_type_0", R.layout.fragment_first_house_type);
      sKeys.put("layout/fragment_first_sale_ctrl_0", R.layout.fragment_first_sale_ctrl);
      sKeys.put("layout/fragment_guide_list_0", R.layout.fragment_guide_list);
      sKeys.put("layout/fragment_guide_pic_uploading_0", R.layout.fragment_guide_pic_uploading);
      sKeys.put("layout/fragment_host_info_list_0", R.layout.fragment_host_info_list);
      sKeys.put("layout/fragment_main_table_0", R.layout.fragment_main_table);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_project_dashboard_0", R.layout.fragment_project_dashboard);
      sKeys.put("layout/fragment_projects_0", R.layout.fragment_projects);
      // Here the resource name itself ends in "_2", so the key ends in "_2_0". Only the final "_0"
      // is the appended suffix, and the id is R.layout.fragment_publish_step1_or_2.
      sKeys.put("layout/fragment_publish_step1_or_2_0", R.layout.fragment_publish_step1_or_2);
      sKeys.put("layout/fragment_publish_step3_0", R.layout.fragment_publish_step3);
      sKeys.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_rank_list2_0", R.layout.fragment_rank_list2);
      sKeys.put("layout/fragment_rank_tab_pager_0", R.layout.fragment_rank_tab_pager);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_second_sources_0", R.layout.fragment_second_sources);
      sKeys.put("layout/item_1st_house_type_shop_0", R.layout.item_1st_house_type_shop);
      sKeys.put("layout/item_1st_house_type_shop_sale_0", R.layout.item_1st_house_type_shop_sale);
      sKeys.put("layout/item_2nd_project_simple_0", R.layout.item_2nd_project_simple);
      sKeys.put("layout/item_attach_image_0", R.layout.item_attach_image);
      sKeys.put("layout/item_attach_upload_0", R.layout.item_attach_upload);
      sKeys.put("layout/item_auction_src_0", R.layout.item_auction_src);
      sKeys.put("layout/item_banner_image_0", R.layout.item_banner_image);
      sKeys.put("layout/item_baobei_0", R.layout.item_baobei);
      sKeys.put("layout/item_broker_0", R.layout.item_broker);
      sKeys.put("layout/item_business_form_0", R.layout.item_business_form);
      sKeys.put("layout/item_business_form_sub_0", R.layout.item_business_form_sub);
      sKeys.put("layout/item_cjgl_0", R.layout.item_cjgl);
      sKeys.put("layout/item_collection_1st_house_type_0", R.layout.item_collection_1st_house_type);
      sKeys.put("layout/item_collection_2nd_project_0", R.layout.item_collection_2nd_project);
      sKeys.put("layout/item_collection_auction_src_0", R.layout.item_collection_auction_src);
      sKeys.put("layout/item_collection_folder_0", R.layout.item_collection_folder);
      sKeys.put("layout/item_collection_folder_picker_0", R.layout.item_collection_folder_picker);
      sKeys.put("layout/item_commission_detail_0", R.layout.item_commission_detail);
      sKeys.put("layout/item_community_selection_0", R.layout.item_community_selection);
      sKeys.put("layout/item_contract_can_appy_0", R.layout.item_contract_can_appy);
      sKeys.put("layout/item_contract_cjxx_grid_0", R.layout.item_contract_cjxx_grid);
      sKeys.put("layout/item_contract_cjxx_sub_0", R.layout.item_contract_cjxx_sub);
      sKeys.put("layout/item_contract_draft_brief_0", R.layout.item_contract_draft_brief);
      sKeys.put("layout/item_contract_fc_btn_0", R.layout.item_contract_fc_btn);
      sKeys.put("layout/item_contract_log_0", R.layout.item_contract_log);
      sKeys.put("layout/item_contract_modify_0", R.layout.item_contract_modify);
      sKeys.put("layout/item_contract_query_0", R.layout.item_contract_query);
      sKeys.put("layout/item_contract_verify_0", R.layout.item_contract_verify);
      sKeys.put("layout/item_contract_ysss_title_0", R.layout.item_contract_ysss_title);
      sKeys.put("layout/item_customer_0", R.layout.item_customer);
      sKeys.put("layout/item_customer_guide_0", R.layout.item_customer_guide);
      sKeys.put("layout/item_customer_report_0", R.layout.item_customer_report);
      sKeys.put("layout/item_customer_simple_0", R.layout.item_customer_simple);
      sKeys.put("layout/item_department_0", R.layout.item_department);
      sKeys.put("layout/item_department_group_0", R.layout.item_department_group);
      sKeys.put("layout/item_dialog_publish_house_0", R.layout.item_dialog_publish_house);
      sKeys.put("layout/item_drawer_grid_0", R.layout.item_drawer_grid);
      sKeys.put("layout/item_drawer_sub_0", R.layout.item_drawer_sub);
      sKeys.put("layout/item_drawer_title_0", R.layout.item_drawer_title);
      sKeys.put("layout/item_employee_search_0", R.layout.item_employee_search);
      sKeys.put("layout/item_entrust_follow_up_0", R.layout.item_entrust_follow_up);
      sKeys.put("layout/item_entrusted_0", R.layout.item_entrusted);
      sKeys.put("layout/item_entrustment_0", R.layout.item_entrustment);
      sKeys.put("layout/item_entrustment_broker_0", R.layout.item_entrustment_broker);
      sKeys.put("layout/item_entrustment_follow_in_0", R.layout.item_entrustment_follow_in);
      sKeys.put("layout/item_entrustment_potential_0", R.layout.item_entrustment_potential);
      sKeys.put("layout/item_fast_index_0", R.layout.item_fast_index);
      sKeys.put("layout/item_filter_more_for_shop_delegation_0", R.layout.item_filter_more_for_shop_delegation);
      sKeys.put("layout/item_filter_more_for_shop_status_0", R.layout.item_filter_more_for_shop_status);
      sKeys.put("layout/item_filter_more_grid_0", R.layout.item_filter_more_grid);
      sKeys.put("layout/item_filter_more_option_0", R.layout.item_filter_more_option);
      sKeys.put("layout/item_filter_more_title_0", R.layout.item_filter_more_title);
      sKeys.put("layout/item_followup_0", R.layout.item_followup);
      sKeys.put("layout/item_footprint_src_1st_0", R.layout.item_footprint_src_1st);
      sKeys.put("layout/item_footprint_src_2nd_0", R.layout.item_footprint_src_2nd);
      sKeys.put("layout/item_form_edit_0", R.layout.item_form_edit);
      sKeys.put("layout/item_form_edit_2_lines_0", R.layout.item_form_edit_2_lines);
      sKeys.put("layout/item_form_radio_2_buttons_0", R.layout.item_form_radio_2_buttons);
      sKeys.put("layout/item_form_selection_0", R.layout.item_form_selection);
      sKeys.put("layout/item_form_space_0", R.layout.item_form_space);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_guide_application_0", R.layout.item_guide_application);
      sKeys.put("layout/item_guide_btn_0", R.layout.item_guide_btn);
      sKeys.put("layout/item_guide_channel_0", R.layout.item_guide_channel);
      sKeys.put("layout/item_guide_channel_follow_up_0", R.layout.item_guide_channel_follow_up);
      sKeys.put("layout/item_guide_channel_follow_up_log_0", R.layout.item_guide_channel_follow_up_log);
      sKeys.put("layout/item_guide_company_0", R.layout.item_guide_company);
      sKeys.put("layout/item_guide_denied_0", R.layout.item_guide_denied);
      sKeys.put("layout/item_guide_his_log_0", R.layout.item_guide_his_log);
      sKeys.put("layout/item_guide_history_0", R.layout.item_guide_history);
      sKeys.put("layout/item_guide_info_0", R.layout.item_guide_info);
      sKeys.put("layout/item_guide_note_0", R.layout.item_guide_note);
      sKeys.put("layout/item_guide_note_title_0", R.layout.item_guide_note_title);
      sKeys.put("layout/item_guide_person_0", R.layout.item_guide_person);
      sKeys.put("layout/item_guide_pic_0", R.layout.item_guide_pic);
      sKeys.put("layout/item_guide_src_info_0", R.layout.item_guide_src_info);
      sKeys.put("layout/item_guide_to_be_verify_0", R.layout.item_guide_to_be_verify);
      sKeys.put("layout/item_guide_verified_0", R.layout.item_guide_verified);
      sKeys.put("layout/item_guide_verified_main_0", R.layout.item_guide_verified_main);
      sKeys.put("layout/item_host_info_history_item_0", R.layout.item_host_info_history_item);
      sKeys.put("layout/item_host_info_history_section_0", R.layout.item_host_info_history_section);
      sKeys.put("layout/item_host_info_verify_0", R.layout.item_host_info_verify);
      sKeys.put("layout/item_main_table_tools_0", R.layout.item_main_table_tools);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_mobile_contact_0", R.layout.item_mobile_contact);
      sKeys.put("layout/item_my_channel_0", R.layout.item_my_channel);
      sKeys.put("layout/item_poster_template_0", R.layout.item_poster_template);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_project_0", R.layout.item_project);
      sKeys.put("layout/item_project_album_0", R.layout.item_project_album);
      sKeys.put("layout/item_project_attr_0", R.layout.item_project_attr);
      sKeys.put("layout/item_project_banner_0", R.layout.item_project_banner);
      sKeys.put("layout/item_project_banner_element_0", R.layout.item_project_banner_element);
      sKeys.put("layout/item_project_contact_0", R.layout.item_project_contact);
      sKeys.put("layout/item_project_cover_0", R.layout.item_project_cover);
      sKeys.put("layout/item_project_headline_0", R.layout.item_project_headline);
      sKeys.put("layout/item_project_market_ctrl_0", R.layout.item_project_market_ctrl);
      sKeys.put("layout/item_project_materials_0", R.layout.item_project_materials);
      sKeys.put("layout/item_project_materials_shop_0", R.layout.item_project_materials_shop);
      sKeys.put("layout/item_project_more_0", R.layout.item_project_more);
      sKeys.put("layout/item_project_name_0", R.layout.item_project_name);
      sKeys.put("layout/item_project_page_0", R.layout.item_project_page);
      sKeys.put("layout/item_project_recommend_0", R.layout.item_project_recommend);
      sKeys.put("layout/item_project_second_0", R.layout.item_project_second);
      sKeys.put("layout/item_project_select_0", R.layout.item_project_select);
      sKeys.put("layout/item_project_shared_0", R.layout.item_project_shared);
      sKeys.put("layout/item_publish_draft_brief_0", R.layout.item_publish_draft_brief);
      sKeys.put("layout/item_punch_0", R.layout.item_punch);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_rank_dept_group_0", R.layout.item_rank_dept_group);
      sKeys.put("layout/item_rank_dept_group_member_0", R.layout.item_rank_dept_group_member);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/item_ranking_info_0", R.layout.item_ranking_info);
      sKeys.put("layout/item_report_done_0", R.layout.item_report_done);
      sKeys.put("layout/item_report_filter_0", R.layout.item_report_filter);
      sKeys.put("layout/item_report_info_0", R.layout.item_report_info);
      sKeys.put("layout/item_report_not_0", R.layout.item_report_not);
      sKeys.put("layout/item_road_selection_0", R.layout.item_road_selection);
      sKeys.put("layout/item_sec_weekly_recmd_0", R.layout.item_sec_weekly_recmd);
      sKeys.put("layout/item_selectable_0", R.layout.item_selectable);
      sKeys.put("layout/item_selectable_grid_0", R.layout.item_selectable_grid);
      sKeys.put("layout/item_src_2nd_selection_0", R.layout.item_src_2nd_selection);
      sKeys.put("layout/item_stat_bar_chart_0", R.layout.item_stat_bar_chart);
      sKeys.put("layout/item_stat_pie_chart_0", R.layout.item_stat_pie_chart);
      sKeys.put("layout/item_stat_rank_chart_0", R.layout.item_stat_rank_chart);
      sKeys.put("layout/item_stat_ratio_chart_0", R.layout.item_stat_ratio_chart);
      sKeys.put("layout/item_stat_title_0", R.layout.item_stat_title);
      sKeys.put("layout/item_stat_total_0", R.layout.item_stat_total);
      sKeys.put("layout/item_stat_trend_chart_0", R.layout.item_stat_trend_chart);
      sKeys.put("layout/item_sticker_style_0", R.layout.item_sticker_style);
      sKeys.put("layout/item_suggestion_address_0", R.layout.item_suggestion_address);
      sKeys.put("layout/item_third_company_0", R.layout.item_third_company);
      sKeys.put("layout/item_work_result_contract_0", R.layout.item_work_result_contract);
      // "layout" appears twice in these keys. The first is the fixed "layout/" prefix, and the
      // second is the start of the resource name layout_1st_detail_segment_more_office_lease.
      sKeys.put("layout/layout_1st_detail_segment_more_office_lease_0", R.layout.layout_1st_detail_segment_more_office_lease);
      sKeys.put("layout/layout_1st_detail_segment_more_others_0", R.layout.layout_1st_detail_segment_more_others);
      sKeys.put("layout/layout_1st_detail_segment_more_shop_lease_0", R.layout.layout_1st_detail_segment_more_shop_lease);
      sKeys.put("layout/layout_1st_detail_segment_office_sale_0", R.layout.layout_1st_detail_segment_office_sale);
      sKeys.put("layout/layout_1st_detail_segment_others_0", R.layout.layout_1st_detail_segment_others);
      sKeys.put("layout/layout_1st_detail_segment_shop_or_office_lease_0", R.layout.layout_1st_detail_segment_shop_or_office_lease);
      sKeys.put("layout/layout_1st_detail_segment_shop_sale_0", R.layout.layout_1st_detail_segment_shop_sale);
      sKeys.put("layout/layout_2nd_detail_segment_land_lease_0", R.layout.layout_2nd_detail_segment_land_lease);
      sKeys.put("layout/layout_2nd_detail_segment_land_sell_0", R.layout.layout_2nd_detail_segment_land_sell);
      sKeys.put("layout/layout_2nd_detail_segment_office_lease_0", R.layout.layout_2nd_detail_segment_office_lease);
      sKeys.put("layout/layout_2nd_detail_segment_office_sell_0", R.layout.layout_2nd_detail_segment_office_sell);
      sKeys.put("layout/layout_2nd_detail_segment_plant_lease_0", R.layout.layout_2nd_detail_segment_plant_lease);
      sKeys.put("layout/layout_2nd_detail_segment_plant_sell_0", R.layout.layout_2nd_detail_segment_plant_sell);
      sKeys.put("layout/layout_2nd_detail_segment_residential_lease_0", R.layout.layout_2nd_detail_segment_residential_lease);
      sKeys.put("layout/layout_2nd_detail_segment_residential_sell_0", R.layout.layout_2nd_detail_segment_residential_sell);
      sKeys.put("layout/layout_2nd_detail_segment_shop_lease_0", R.layout.layout_2nd_detail_segment_shop_lease);
      sKeys.put("layout/layout_2nd_detail_segment_shop_sell_0", R.layout.layout_2nd_detail_segment_shop_sell);
      sKeys.put("layout/layout_2nd_detail_segment_villa_lease_0", R.layout.layout_2nd_detail_segment_villa_lease);
      sKeys.put("layout/layout_2nd_detail_segment_villa_sell_0", R.layout.layout_2nd_detail_segment_villa_sell);
      sKeys.put("layout/layout_bottom_sheet_busniess_form_0", R.layout.layout_bottom_sheet_busniess_form);
      sKeys.put("layout/layout_bottom_sheet_date_picker_0", R.layout.layout_bottom_sheet_date_picker);
      sKeys.put("layout/layout_bottom_sheet_rank_dept_0", R.layout.layout_bottom_sheet_rank_dept);
      sKeys.put("layout/layout_customer_detail_0", R.layout.layout_customer_detail);
      sKeys.put("layout/layout_dialog_collection_folder_0", R.layout.layout_dialog_collection_folder);
      sKeys.put("layout/layout_dialog_date_range_picker_0", R.layout.layout_dialog_date_range_picker);
      sKeys.put("layout/layout_dialog_guide_verify_denied_reason_0", R.layout.layout_dialog_guide_verify_denied_reason);
      sKeys.put("layout/layout_drawer_rank_0", R.layout.layout_drawer_rank);
      sKeys.put("layout/layout_drawer_rank_gsjx_gr_0", R.layout.layout_drawer_rank_gsjx_gr);
      sKeys.put("layout/layout_drawer_rank_gsjx_td_0", R.layout.layout_drawer_rank_gsjx_td);
      sKeys.put("layout/layout_drawer_rank_gsyj_gr_0", R.layout.layout_drawer_rank_gsyj_gr);
      sKeys.put("layout/layout_drawer_rank_gsyj_td_0", R.layout.layout_drawer_rank_gsyj_td);
      sKeys.put("layout/layout_drawer_rank_qdyj_gs_0", R.layout.layout_drawer_rank_qdyj_gs);
      sKeys.put("layout/layout_drawer_rank_qdyj_td_0", R.layout.layout_drawer_rank_qdyj_td);
      sKeys.put("layout/layout_drawer_rank_xmzyj_gr_0", R.layout.layout_drawer_rank_xmzyj_gr);
      sKeys.put("layout/layout_drawer_rank_xmzyj_td_0", R.layout.layout_drawer_rank_xmzyj_td);
      sKeys.put("layout/layout_filter_pop_areas_and_districts_0", R.layout.layout_filter_pop_areas_and_districts);
      sKeys.put("layout/layout_filter_pop_more_0", R.layout.layout_filter_pop_more);
      sKeys.put("layout/layout_filter_pop_more_2nd_0", R.layout.layout_filter_pop_more_2nd);
      sKeys.put("layout/layout_filter_pop_rent_price_0", R.layout.layout_filter_pop_rent_price);
      sKeys.put("layout/layout_filter_pop_with_slider_0", R.layout.layout_filter_pop_with_slider);
      sKeys.put("layout/layout_item_date_filter_0", R.layout.layout_item_date_filter);
      sKeys.put("layout/layout_pick_date_0", R.layout.layout_pick_date);
      // Another trailing-digit name: "layout_pick_date2_0" resolves to R.layout.layout_pick_date2.
      // It is a separate entry from layout_pick_date on the line above.
      sKeys.put("layout/layout_pick_date2_0", R.layout.layout_pick_date2);
      sKeys.put("layout/layout_poster_fileds_shop_rental_0", R.layout.layout_poster_fileds_shop_rental);
      sKeys.put("layout/layout_poster_fileds_shop_sale_0", R.layout.layout_poster_fileds_shop_sale);
      // This is the 297th and last entry, matching the capacity passed to the HashMap constructor.
      // Entries added after it count against the 384-entry resize threshold of the 512-slot table.
      sKeys.put("layout/layout_poster_user_info_0", R.layout.layout_poster_user_info);
    }
  }
}
