package vip.sunland.android.main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import vip.sunland.android.main.databinding.ItemMainTableToolsBindingImpl;
import vip.sunland.android.main.databinding.ItemMessageBindingImpl;
import vip.sunland.android.main.databinding.ItemMobileContactBindingImpl;
import vip.sunland.android.main.databinding.ItemMyChannelBindingImpl;
import vip.sunland.android.main.databinding.ItemPosterTemplateBindingImpl;
import vip.sunland.android.main.databinding.ItemProductListBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectAlbumBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectAttrBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectBannerBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectBannerElementBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectContactBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectCoverBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectHeadlineBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectMarketCtrlBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectMaterialsBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectMaterialsShopBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectMoreBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectNameBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectPageBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectRecommendBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectSecondBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectSelectBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectSharedBindingImpl;
import vip.sunland.android.main.databinding.ItemPublishDraftBriefBindingImpl;
import vip.sunland.android.main.databinding.ItemPunchBindingImpl;
import vip.sunland.android.main.databinding.ItemRankBindingImpl;
import vip.sunland.android.main.databinding.ItemRankDeptGroupBindingImpl;
import vip.sunland.android.main.databinding.ItemRankDeptGroupMemberBindingImpl;
import vip.sunland.android.main.databinding.ItemRankListBindingImpl;
import vip.sunland.android.main.databinding.ItemRankingInfoBindingImpl;
import vip.sunland.android.main.databinding.ItemReportDoneBindingImpl;
import vip.sunland.android.main.databinding.ItemReportFilterBindingImpl;
import vip.sunland.android.main.databinding.ItemReportInfoBindingImpl;
import vip.sunland.android.main.databinding.ItemReportNotBindingImpl;
import vip.sunland.android.main.databinding.ItemRoadSelectionBindingImpl;
import vip.sunland.android.main.databinding.ItemSecWeeklyRecmdBindingImpl;
import vip.sunland.android.main.databinding.ItemSelectableBindingImpl;
import vip.sunland.android.main.databinding.ItemSelectableGridBindingImpl;
import vip.sunland.android.main.databinding.ItemSrc2ndSelectionBindingImpl;
import vip.sunland.android.main.databinding.ItemStatBarChartBindingImpl;
import vip.sunland.android.main.databinding.ItemStatPieChartBindingImpl;
import vip.sunland.android.main.databinding.ItemStatRankChartBindingImpl;
import vip.sunland.android.main.databinding.ItemStatRatioChartBindingImpl;
import vip.sunland.android.main.databinding.ItemStatTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemStatTotalBindingImpl;
import vip.sunland.android.main.databinding.ItemStatTrendChartBindingImpl;
import vip.sunland.android.main.databinding.ItemStickerStyleBindingImpl;
import vip.sunland.android.main.databinding.ItemSuggestionAddressBindingImpl;
import vip.sunland.android.main.databinding.ItemThirdCompanyBindingImpl;

/**
 * Resolves a layout id and the tag on an inflated root view to the binding class for that layout.
 * The shown lookup covers ids 201 to 250. Each id is paired with exactly one tag string and one
 * binding class, so those three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 201 to 250 to their binding implementations, checking each tag before
   * creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids here follow the sort order of the layout names, which helps when looking for an entry.
    // For example, item_project (207) comes before item_project_album (208) because a name sorts
    // before any longer name it prefixes. item_rank_list (230) comes before item_ranking_info
    // (231) because the underscore sorts before the letter i. Any id outside 201 to 250 matches no
    // case and falls to the null return at the end.
    switch(localizedLayoutId) {
      case  201: {
        // The literal sits on the left so that a null tag makes equals return false instead of
        // throwing a NullPointerException. The comparison is exact and case-sensitive: a root view
        // carrying any other string, including another layout's tag, fails the check. That
        // includes a tag with a different numeric suffix.
        if ("layout/item_main_table_tools_0".equals(tag)) {
          // A new binding is built on every call; nothing here caches or reuses instances. The
          // view passed in is handed over as the root the binding attaches to.
          return new ItemMainTableToolsBindingImpl(component, view);
        }
        // Reached only when the id matched but the tag did not. The id is trusted, but the view
        // must also carry the expected tag before a binding is built on it. A null tag is
        // concatenated as the text "null", so the message shows whether the tag was missing or
        // just different.
        throw new IllegalArgumentException("The tag for item_main_table_tools is invalid. Received: " + tag);
      }
      // Every case ends in either a return or a throw, so control never falls through into the
      // next case. A new case must keep that shape, or a mismatched tag would run the following
      // layout's check.
      case  202: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_mobile_contact_0".equals(tag)) {
          return new ItemMobileContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_contact is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_my_channel_0".equals(tag)) {
          return new ItemMyChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_channel is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_poster_template_0".equals(tag)) {
          return new ItemPosterTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poster_template is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  207: {
        // Tag strings and error messages use the layout file name with underscores, while class
        // names are camel-cased. A text search for one form will not find the other.
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_project_album_0".equals(tag)) {
          return new ItemProjectAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_album is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_project_attr_0".equals(tag)) {
          return new ItemProjectAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_attr is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_project_banner_0".equals(tag)) {
          return new ItemProjectBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_banner is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_project_banner_element_0".equals(tag)) {
          return new ItemProjectBannerElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_banner_element is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_project_contact_0".equals(tag)) {
          return new ItemProjectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_contact is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_project_cover_0".equals(tag)) {
          return new ItemProjectCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_cover is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_project_headline_0".equals(tag)) {
          return new ItemProjectHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_headline is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_project_market_ctrl_0".equals(tag)) {
          return new ItemProjectMarketCtrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_market_ctrl is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_project_materials_0".equals(tag)) {
          return new ItemProjectMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_materials is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_project_materials_shop_0".equals(tag)) {
          return new ItemProjectMaterialsShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_materials_shop is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_project_more_0".equals(tag)) {
          return new ItemProjectMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_more is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_project_name_0".equals(tag)) {
          return new ItemProjectNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_name is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_project_page_0".equals(tag)) {
          return new ItemProjectPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_page is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_project_recommend_0".equals(tag)) {
          return new ItemProjectRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_recommend is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_project_second_0".equals(tag)) {
          return new ItemProjectSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_second is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_project_select_0".equals(tag)) {
          return new ItemProjectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_select is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_project_shared_0".equals(tag)) {
          return new ItemProjectSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_shared is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_publish_draft_brief_0".equals(tag)) {
          return new ItemPublishDraftBriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_draft_brief is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_punch_0".equals(tag)) {
          return new ItemPunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_punch is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_rank_dept_group_0".equals(tag)) {
          return new ItemRankDeptGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_dept_group is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_rank_dept_group_member_0".equals(tag)) {
          return new ItemRankDeptGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_dept_group_member is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_rank_list_0".equals(tag)) {
          return new ItemRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_ranking_info_0".equals(tag)) {
          return new ItemRankingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_info is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_report_done_0".equals(tag)) {
          return new ItemReportDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_done is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_report_filter_0".equals(tag)) {
          return new ItemReportFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_filter is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_report_info_0".equals(tag)) {
          return new ItemReportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_info is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_report_not_0".equals(tag)) {
          return new ItemReportNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_not is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_road_selection_0".equals(tag)) {
          return new ItemRoadSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_road_selection is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_sec_weekly_recmd_0".equals(tag)) {
          return new ItemSecWeeklyRecmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_weekly_recmd is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_selectable_0".equals(tag)) {
          return new ItemSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_selectable_grid_0".equals(tag)) {
          return new ItemSelectableGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_grid is invalid. Received: " + tag);
      }
      case  240: {
        // The tag keeps the digit and lowercase suffix of the layout name exactly, so
        // item_src_2nd_selection must not be rewritten to match the class name
        // ItemSrc2ndSelection.
        if ("layout/item_src_2nd_selection_0".equals(tag)) {
          return new ItemSrc2ndSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_src_2nd_selection is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_stat_bar_chart_0".equals(tag)) {
          return new ItemStatBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_bar_chart is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_stat_pie_chart_0".equals(tag)) {
          return new ItemStatPieChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_pie_chart is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_stat_rank_chart_0".equals(tag)) {
          return new ItemStatRankChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_rank_chart is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_stat_ratio_chart_0".equals(tag)) {
          return new ItemStatRatioChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_ratio_chart is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_stat_title_0".equals(tag)) {
          return new ItemStatTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_title is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_stat_total_0".equals(tag)) {
          return new ItemStatTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_total is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_stat_trend_chart_0".equals(tag)) {
          return new ItemStatTrendChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_trend_chart is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_sticker_style_0".equals(tag)) {
          return new ItemStickerStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_style is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_suggestion_address_0".equals(tag)) {
          return new ItemSuggestionAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_address is invalid. Received: " + tag);
      }
      // 250 is the highest id this method handles. Larger ids are not matched here and return
      // null.
      case  250: {
        if ("layout/item_third_company_0".equals(tag)) {
          return new ItemThirdCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_company is invalid. Received: " + tag);
      }
    }
    // Null means this method has no entry for the id. It is distinct from a known id with a bad
    // tag, which always throws instead of returning.
    return null;
  }
}
