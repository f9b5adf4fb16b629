package vip.sunland.android.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import vip.sunland.android.main.databinding.FragmentContractNewStep3BindingImpl;
import vip.sunland.android.main.databinding.FragmentCustomerSrcBindingImpl;
import vip.sunland.android.main.databinding.FragmentFirstHouseTypeBindingImpl;
import vip.sunland.android.main.databinding.FragmentFirstSaleCtrlBindingImpl;
import vip.sunland.android.main.databinding.FragmentGuideListBindingImpl;
import vip.sunland.android.main.databinding.FragmentGuidePicUploadingBindingImpl;
import vip.sunland.android.main.databinding.FragmentHostInfoListBindingImpl;
import vip.sunland.android.main.databinding.FragmentMainTableBindingImpl;
import vip.sunland.android.main.databinding.FragmentMessageBindingImpl;
import vip.sunland.android.main.databinding.FragmentProjectDashboardBindingImpl;
import vip.sunland.android.main.databinding.FragmentProjectsBindingImpl;
import vip.sunland.android.main.databinding.FragmentPublishStep1Or2BindingImpl;
import vip.sunland.android.main.databinding.FragmentPublishStep3BindingImpl;
import vip.sunland.android.main.databinding.FragmentRankList2BindingImpl;
import vip.sunland.android.main.databinding.FragmentRankListBindingImpl;
import vip.sunland.android.main.databinding.FragmentRankTabPagerBindingImpl;
import vip.sunland.android.main.databinding.FragmentReportBindingImpl;
import vip.sunland.android.main.databinding.FragmentSecondSourcesBindingImpl;
import vip.sunland.android.main.databinding.Item1stHouseTypeShopBindingImpl;
import vip.sunland.android.main.databinding.Item1stHouseTypeShopSaleBindingImpl;
import vip.sunland.android.main.databinding.Item2ndProjectSimpleBindingImpl;
import vip.sunland.android.main.databinding.ItemAttachImageBindingImpl;
import vip.sunland.android.main.databinding.ItemAttachUploadBindingImpl;
import vip.sunland.android.main.databinding.ItemAuctionSrcBindingImpl;
import vip.sunland.android.main.databinding.ItemBannerImageBindingImpl;
import vip.sunland.android.main.databinding.ItemBaobeiBindingImpl;
import vip.sunland.android.main.databinding.ItemBrokerBindingImpl;
import vip.sunland.android.main.databinding.ItemBusinessFormBindingImpl;
import vip.sunland.android.main.databinding.ItemBusinessFormSubBindingImpl;
import vip.sunland.android.main.databinding.ItemCjglBindingImpl;
import vip.sunland.android.main.databinding.ItemCollection1stHouseTypeBindingImpl;
import vip.sunland.android.main.databinding.ItemCollection2ndProjectBindingImpl;
import vip.sunland.android.main.databinding.ItemCollectionAuctionSrcBindingImpl;
import vip.sunland.android.main.databinding.ItemCollectionFolderBindingImpl;
import vip.sunland.android.main.databinding.ItemCollectionFolderPickerBindingImpl;
import vip.sunland.android.main.databinding.ItemCommissionDetailBindingImpl;
import vip.sunland.android.main.databinding.ItemCommunitySelectionBindingImpl;
import vip.sunland.android.main.databinding.ItemContractCanAppyBindingImpl;
import vip.sunland.android.main.databinding.ItemContractCjxxGridBindingImpl;
import vip.sunland.android.main.databinding.ItemContractCjxxSubBindingImpl;
import vip.sunland.android.main.databinding.ItemContractDraftBriefBindingImpl;
import vip.sunland.android.main.databinding.ItemContractFcBtnBindingImpl;
import vip.sunland.android.main.databinding.ItemContractLogBindingImpl;
import vip.sunland.android.main.databinding.ItemContractModifyBindingImpl;
import vip.sunland.android.main.databinding.ItemContractQueryBindingImpl;
import vip.sunland.android.main.databinding.ItemContractVerifyBindingImpl;
import vip.sunland.android.main.databinding.ItemContractYsssTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemCustomerBindingImpl;
import vip.sunland.android.main.databinding.ItemCustomerGuideBindingImpl;
import vip.sunland.android.main.databinding.ItemCustomerReportBindingImpl;

/**
 * Maps layout ids in the 101 to 150 range to their generated binding
 * implementations, checking the layout tag before creating each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout whose id falls in the 101 to 150 range. Every case follows
   * the same rule: the view's tag must equal that layout's "layout/<name>_0" string, or the call
   * throws, so no case ever returns null. A null return means only that the id is outside this
   * range. The method is private, so an id has to be routed here from inside this class. Adding a
   * layout means adding both an id case and its matching tag string; changing one without the
   * other makes that layout throw every time it is inflated.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch runs on the numeric id alone. The tag is compared only after a case has been
    // picked, so the id decides which binding class can be built, and the tag only confirms or
    // rejects it.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals so that a null tag compares false instead of
        // throwing a NullPointerException. Only the "_0" form of the tag is accepted; any other
        // suffix for the same layout name falls through to the throw below.
        if ("layout/fragment_contract_new_step3_0".equals(tag)) {
          return new FragmentContractNewStep3BindingImpl(component, view);
        }
        // Throwing here, not returning null, keeps a layout whose root tag does not match from
        // being bound to the wrong implementation class. String concatenation prints a null tag as
        // "null", so that case still gives a readable message.
        throw new IllegalArgumentException("The tag for fragment_contract_new_step3 is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_customer_src_0".equals(tag)) {
          return new FragmentCustomerSrcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_src is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_first_house_type_0".equals(tag)) {
          return new FragmentFirstHouseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_house_type is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_first_sale_ctrl_0".equals(tag)) {
          return new FragmentFirstSaleCtrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_sale_ctrl is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_guide_list_0".equals(tag)) {
          return new FragmentGuideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_guide_pic_uploading_0".equals(tag)) {
          return new FragmentGuidePicUploadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_pic_uploading is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_host_info_list_0".equals(tag)) {
          return new FragmentHostInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_info_list is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_main_table_0".equals(tag)) {
          return new FragmentMainTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_table is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_project_dashboard_0".equals(tag)) {
          return new FragmentProjectDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_dashboard is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_projects_0".equals(tag)) {
          return new FragmentProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
      }
      // The collection item layouts sit at 131 to 135, separate from the plain item layouts such
      // as "item_auction_src" at 124. A similar name does not mean a shared id or tag.
      case  112: {
        if ("layout/fragment_publish_step1_or_2_0".equals(tag)) {
          return new FragmentPublishStep1Or2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_step1_or_2 is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_publish_step3_0".equals(tag)) {
          return new FragmentPublishStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_step3 is invalid. Received: " + tag);
      }
      // The ids run in the same order as the layout names, so "fragment_rank_list" takes 114 and
      // "fragment_rank_list2" takes 115. This is not the order of the imports above. Each id must
      // stay paired with its own tag string, or these two neighbouring layouts would each be
      // rejected.
      case  114: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_rank_list2_0".equals(tag)) {
          return new FragmentRankList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list2 is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_rank_tab_pager_0".equals(tag)) {
          return new FragmentRankTabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_tab_pager is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_second_sources_0".equals(tag)) {
          return new FragmentSecondSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_sources is invalid. Received: " + tag);
      }
      // Layout names that begin with a digit after "item_" keep that digit in the tag string
      // ("item_1st_house_type_shop"). The generated class names start with "Item1st", so the digit
      // is kept in both.
      case  119: {
        if ("layout/item_1st_house_type_shop_0".equals(tag)) {
          return new Item1stHouseTypeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_1st_house_type_shop is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_1st_house_type_shop_sale_0".equals(tag)) {
          return new Item1stHouseTypeShopSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_1st_house_type_shop_sale is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_2nd_project_simple_0".equals(tag)) {
          return new Item2ndProjectSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_2nd_project_simple is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_attach_image_0".equals(tag)) {
          return new ItemAttachImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_image is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_attach_upload_0".equals(tag)) {
          return new ItemAttachUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_upload is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_auction_src_0".equals(tag)) {
          return new ItemAuctionSrcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auction_src is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_banner_image_0".equals(tag)) {
          return new ItemBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_baobei_0".equals(tag)) {
          return new ItemBaobeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baobei is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_broker_0".equals(tag)) {
          return new ItemBrokerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_broker is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_business_form_0".equals(tag)) {
          return new ItemBusinessFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_form is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_business_form_sub_0".equals(tag)) {
          return new ItemBusinessFormSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_form_sub is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_cjgl_0".equals(tag)) {
          return new ItemCjglBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjgl is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_collection_1st_house_type_0".equals(tag)) {
          return new ItemCollection1stHouseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_1st_house_type is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_collection_2nd_project_0".equals(tag)) {
          return new ItemCollection2ndProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_2nd_project is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_collection_auction_src_0".equals(tag)) {
          return new ItemCollectionAuctionSrcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_auction_src is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_collection_folder_0".equals(tag)) {
          return new ItemCollectionFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_folder is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_collection_folder_picker_0".equals(tag)) {
          return new ItemCollectionFolderPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_folder_picker is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_commission_detail_0".equals(tag)) {
          return new ItemCommissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_detail is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_community_selection_0".equals(tag)) {
          return new ItemCommunitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_selection is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_contract_can_appy_0".equals(tag)) {
          return new ItemContractCanAppyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_can_appy is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_contract_cjxx_grid_0".equals(tag)) {
          return new ItemContractCjxxGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_cjxx_grid is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_contract_cjxx_sub_0".equals(tag)) {
          return new ItemContractCjxxSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_cjxx_sub is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_contract_draft_brief_0".equals(tag)) {
          return new ItemContractDraftBriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_draft_brief is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_contract_fc_btn_0".equals(tag)) {
          return new ItemContractFcBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_fc_btn is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_contract_log_0".equals(tag)) {
          return new ItemContractLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_log is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_contract_modify_0".equals(tag)) {
          return new ItemContractModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_modify is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_contract_query_0".equals(tag)) {
          return new ItemContractQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_query is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_contract_verify_0".equals(tag)) {
          return new ItemContractVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_verify is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_contract_ysss_title_0".equals(tag)) {
          return new ItemContractYsssTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_ysss_title is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_customer_guide_0".equals(tag)) {
          return new ItemCustomerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_guide is invalid. Received: " + tag);
      }
      // 150 is the highest id handled here, and any id above it reaches the null return below.
      case  150: {
        if ("layout/item_customer_report_0".equals(tag)) {
          return new ItemCustomerReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_report is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 101 to 150, since every case inside the switch
    // either returns a new binding or throws. A caller that gets null has to treat the id as not
    // belonging to this group, not as a failed tag check.
    return null;
  }
}
