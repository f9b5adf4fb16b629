package vip.sunland.android.main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.databinding.Activity1stShopSaleHouseTypesBindingImpl;
import vip.sunland.android.main.databinding.Activity2ndDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityAddChannelBindingImpl;
import vip.sunland.android.main.databinding.ActivityAddCustomerBindingImpl;
import vip.sunland.android.main.databinding.ActivityAddMyChannelBindingImpl;
import vip.sunland.android.main.databinding.ActivityAuctionSrcDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityAuctionSrcListBindingImpl;
import vip.sunland.android.main.databinding.ActivityBaobeiListBindingImpl;
import vip.sunland.android.main.databinding.ActivityChannelListBindingImpl;
import vip.sunland.android.main.databinding.ActivityChatBindingImpl;
import vip.sunland.android.main.databinding.ActivityCommissionDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityContractDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityContractListBindingImpl;
import vip.sunland.android.main.databinding.ActivityContractNewBindingImpl;
import vip.sunland.android.main.databinding.ActivityContractOkListBindingImpl;
import vip.sunland.android.main.databinding.ActivityContractProjectSearchBindingImpl;
import vip.sunland.android.main.databinding.ActivityCorrectBindingImpl;
import vip.sunland.android.main.databinding.ActivityCustomerBindingImpl;
import vip.sunland.android.main.databinding.ActivityCustomerInProjectBindingImpl;
import vip.sunland.android.main.databinding.ActivityEntrustableBindBindingImpl;
import vip.sunland.android.main.databinding.ActivityEntrustedCustomerDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityEntrustedListBindingImpl;
import vip.sunland.android.main.databinding.ActivityEntrustmentBrokersBindingImpl;
import vip.sunland.android.main.databinding.ActivityEntrustmentDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityEntrustmentListBindingImpl;
import vip.sunland.android.main.databinding.ActivityEntrustmentPotentialListBindingImpl;
import vip.sunland.android.main.databinding.ActivityFirstHouseTypeEditBindingImpl;
import vip.sunland.android.main.databinding.ActivityFirstHouseTypeSaleCtrlBindingImpl;
import vip.sunland.android.main.databinding.ActivityFirstMapSourcesBindingImpl;
import vip.sunland.android.main.databinding.ActivityFirstSourcesBindingImpl;
import vip.sunland.android.main.databinding.ActivityFoorprintBindingImpl;
import vip.sunland.android.main.databinding.ActivityGuide1stReqBindingImpl;
import vip.sunland.android.main.databinding.ActivityGuide2ndReqBindingImpl;
import vip.sunland.android.main.databinding.ActivityGuideBindingImpl;
import vip.sunland.android.main.databinding.ActivityGuideChannelListBindingImpl;
import vip.sunland.android.main.databinding.ActivityGuideDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityHostInfoVerifyBindingImpl;
import vip.sunland.android.main.databinding.ActivityHostInfoVerifyTabBindingImpl;
import vip.sunland.android.main.databinding.ActivityHouseTypeDetailBindingImpl;
import vip.sunland.android.main.databinding.ActivityHqBindingImpl;
import vip.sunland.android.main.databinding.ActivityImConversation2BindingImpl;
import vip.sunland.android.main.databinding.ActivityImConversationBindingImpl;
import vip.sunland.android.main.databinding.ActivityMainBindingImpl;
import vip.sunland.android.main.databinding.ActivityMapBindingImpl;
import vip.sunland.android.main.databinding.ActivityMartketCtrlNewBindingImpl;
import vip.sunland.android.main.databinding.ActivityMyCollectionBindingImpl;
import vip.sunland.android.main.databinding.ActivityPeopleListBindingImpl;
import vip.sunland.android.main.databinding.ActivityPosterAuctionListBindingImpl;
import vip.sunland.android.main.databinding.ActivityPosterDiscountListBindingImpl;
import vip.sunland.android.main.databinding.ActivityPosterGalleryBindingImpl;

/**
 * Maps layout ids to the matching generated bindings, checking the layout
 * tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 1 to 50. The id picks the binding class, and
   * the tag is the value read from the root view. The tag must name that same layout, so a view
   * inflated from a different layout is refused rather than bound to fields it does not have. The
   * component is handed to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 with no gaps, one case per layout, in alphabetical order of layout
    // name. Each case number must match the id the caller uses for that layout. Nothing here
    // checks that pairing except the tag test inside each case.
    switch(internalId) {
      case  1: {
        // The string literal is on the left, so a view with no tag gives false instead of a
        // NullPointerException. It then falls through to the throw below, whose message reads
        // "Received: null". The match is exact, including the "layout/" prefix and the "_0"
        // suffix.
        if ("layout/activity_1st_shop_sale_house_types_0".equals(tag)) {
          // A new binding object is created on every call, and nothing is cached here. The tag is
          // tested before construction, so a mismatched view never reaches a binding constructor.
          return new Activity1stShopSaleHouseTypesBindingImpl(component, view);
        }
        // Every case ends in a throw when the tag does not match. So for a known id this method
        // either returns a new binding or fails, and it never returns null. The message names the
        // expected layout and the tag actually received, which shows which view was paired with
        // which id.
        throw new IllegalArgumentException("The tag for activity_1st_shop_sale_house_types is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_2nd_detail_0".equals(tag)) {
          return new Activity2ndDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_2nd_detail is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_channel_0".equals(tag)) {
          return new ActivityAddChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_channel is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_customer_0".equals(tag)) {
          return new ActivityAddCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_my_channel_0".equals(tag)) {
          return new ActivityAddMyChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_my_channel is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_auction_src_detail_0".equals(tag)) {
          return new ActivityAuctionSrcDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_src_detail is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_auction_src_list_0".equals(tag)) {
          return new ActivityAuctionSrcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auction_src_list is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_baobei_list_0".equals(tag)) {
          return new ActivityBaobeiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baobei_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_channel_list_0".equals(tag)) {
          return new ActivityChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_list is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_commission_detail_0".equals(tag)) {
          return new ActivityCommissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_contract_detail_0".equals(tag)) {
          return new ActivityContractDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_contract_list_0".equals(tag)) {
          return new ActivityContractListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_list is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_contract_new_0".equals(tag)) {
          return new ActivityContractNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_new is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_contract_ok_list_0".equals(tag)) {
          return new ActivityContractOkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_ok_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_contract_project_search_0".equals(tag)) {
          return new ActivityContractProjectSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_project_search is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_correct_0".equals(tag)) {
          return new ActivityCorrectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_correct is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_customer_in_project_0".equals(tag)) {
          return new ActivityCustomerInProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_in_project is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_entrustable_bind_0".equals(tag)) {
          return new ActivityEntrustableBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrustable_bind is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_entrusted_customer_detail_0".equals(tag)) {
          return new ActivityEntrustedCustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrusted_customer_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_entrusted_list_0".equals(tag)) {
          return new ActivityEntrustedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrusted_list is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_entrustment_brokers_0".equals(tag)) {
          return new ActivityEntrustmentBrokersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrustment_brokers is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_entrustment_detail_0".equals(tag)) {
          return new ActivityEntrustmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrustment_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_entrustment_list_0".equals(tag)) {
          return new ActivityEntrustmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrustment_list is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_entrustment_potential_list_0".equals(tag)) {
          return new ActivityEntrustmentPotentialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrustment_potential_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_first_house_type_edit_0".equals(tag)) {
          return new ActivityFirstHouseTypeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_house_type_edit is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_first_house_type_sale_ctrl_0".equals(tag)) {
          return new ActivityFirstHouseTypeSaleCtrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_house_type_sale_ctrl is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_first_map_sources_0".equals(tag)) {
          return new ActivityFirstMapSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_map_sources is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_first_sources_0".equals(tag)) {
          return new ActivityFirstSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_sources is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_foorprint_0".equals(tag)) {
          return new ActivityFoorprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foorprint is invalid. Received: " + tag);
      }
      // activity_guide sorts before the other guide layouts, so it holds 32 ahead of
      // activity_guide_1st_req and activity_guide_2nd_req, even though its binding import is
      // listed after theirs.
      case  32: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_guide_1st_req_0".equals(tag)) {
          return new ActivityGuide1stReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_1st_req is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_guide_2nd_req_0".equals(tag)) {
          return new ActivityGuide2ndReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_2nd_req is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_guide_channel_list_0".equals(tag)) {
          return new ActivityGuideChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_channel_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_guide_detail_0".equals(tag)) {
          return new ActivityGuideDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_host_info_verify_0".equals(tag)) {
          return new ActivityHostInfoVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_info_verify is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_host_info_verify_tab_0".equals(tag)) {
          return new ActivityHostInfoVerifyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_info_verify_tab is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_house_type_detail_0".equals(tag)) {
          return new ActivityHouseTypeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_type_detail is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_hq_0".equals(tag)) {
          return new ActivityHqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hq is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_im_conversation_0".equals(tag)) {
          return new ActivityImConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_conversation is invalid. Received: " + tag);
      }
      // This tag differs from case 41's only by the "2" before "_0". Because the comparison is
      // exact, each of the two tags matches only its own case.
      case  42: {
        if ("layout/activity_im_conversation2_0".equals(tag)) {
          return new ActivityImConversation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_conversation2 is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_martket_ctrl_new_0".equals(tag)) {
          return new ActivityMartketCtrlNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_martket_ctrl_new is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_people_list_0".equals(tag)) {
          return new ActivityPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_poster_auction_list_0".equals(tag)) {
          return new ActivityPosterAuctionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_auction_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_poster_discount_list_0".equals(tag)) {
          return new ActivityPosterDiscountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_discount_list is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_poster_gallery_0".equals(tag)) {
          return new ActivityPosterGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_gallery is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 1 to 50. The caller gets null rather than an
    // exception, so it must treat null as "no binding for this id here".
    return null;
  }

}
