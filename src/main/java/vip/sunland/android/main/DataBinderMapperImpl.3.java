package vip.sunland.android.main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import vip.sunland.android.main.databinding.ActivityPosterMake1stBindingImpl;
import vip.sunland.android.main.databinding.ActivityPosterMake2ndBindingImpl;
import vip.sunland.android.main.databinding.ActivityPosterMakeAuctionSrcBindingImpl;
import vip.sunland.android.main.databinding.ActivityPosterPreviewBindingImpl;
import vip.sunland.android.main.databinding.ActivityProductBindingImpl;
import vip.sunland.android.main.databinding.ActivityProductEditBindingImpl;
import vip.sunland.android.main.databinding.ActivityProjectAlbumListBindingImpl;
import vip.sunland.android.main.databinding.ActivityProjectBindingImpl;
import vip.sunland.android.main.databinding.ActivityPulishBindingImpl;
import vip.sunland.android.main.databinding.ActivityRandomCustomerBindingImpl;
import vip.sunland.android.main.databinding.ActivityRank2BindingImpl;
import vip.sunland.android.main.databinding.ActivityRankBindingImpl;
import vip.sunland.android.main.databinding.ActivityRankOverviewBindingImpl;
import vip.sunland.android.main.databinding.ActivityReportCustomerBindingImpl;
import vip.sunland.android.main.databinding.ActivitySearchBindingImpl;
import vip.sunland.android.main.databinding.ActivitySecondDelegationBindingImpl;
import vip.sunland.android.main.databinding.ActivitySecondDelegationReqBindingImpl;
import vip.sunland.android.main.databinding.ActivitySecondDiscountBindingImpl;
import vip.sunland.android.main.databinding.ActivitySecondDiscountManageBindingImpl;
import vip.sunland.android.main.databinding.ActivitySecondMapSourcesBindingImpl;
import vip.sunland.android.main.databinding.ActivitySecondSourcesBindingImpl;
import vip.sunland.android.main.databinding.ActivitySelect2ndSrcBindingImpl;
import vip.sunland.android.main.databinding.ActivitySelectCustomerBindingImpl;
import vip.sunland.android.main.databinding.ActivitySelectProjectBindingImpl;
import vip.sunland.android.main.databinding.ActivitySelectableBindingImpl;
import vip.sunland.android.main.databinding.ActivityStatBindingImpl;
import vip.sunland.android.main.databinding.ActivityStatOverviewBindingImpl;
import vip.sunland.android.main.databinding.ActivityStatedListBindingImpl;
import vip.sunland.android.main.databinding.ActivityStickerBindingImpl;
import vip.sunland.android.main.databinding.ActivityUserCenterBindingImpl;
import vip.sunland.android.main.databinding.ActivityUserProfileBindingImpl;
import vip.sunland.android.main.databinding.ActivityVerificationBindingImpl;
import vip.sunland.android.main.databinding.ActivityVerifiedNoListBindingImpl;
import vip.sunland.android.main.databinding.ActivityWaterHomeBindingImpl;
import vip.sunland.android.main.databinding.ActivityWorkResultsBindingImpl;
import vip.sunland.android.main.databinding.BaseRefreshableStatedListBindingImpl;
import vip.sunland.android.main.databinding.BaseStatedListBindingImpl;
import vip.sunland.android.main.databinding.DialogFirstPerformanceBindingImpl;
import vip.sunland.android.main.databinding.DialogHostInfoTipsBindingImpl;
import vip.sunland.android.main.databinding.DialogHostInfoViewOverLimitBindingImpl;
import vip.sunland.android.main.databinding.DialogHostInfoViewedHistoryBindingImpl;
import vip.sunland.android.main.databinding.DialogInputBindingImpl;
import vip.sunland.android.main.databinding.DialogPublishHouseBindingImpl;
import vip.sunland.android.main.databinding.DialogRecommendedUploadBindingImpl;
import vip.sunland.android.main.databinding.DialogShareWxBindingImpl;
import vip.sunland.android.main.databinding.Fragment2ndDetailBindingImpl;
import vip.sunland.android.main.databinding.FragmentCollectionListBindingImpl;
import vip.sunland.android.main.databinding.FragmentCollectionSearchBindingImpl;
import vip.sunland.android.main.databinding.FragmentContractNewStep1BindingImpl;
import vip.sunland.android.main.databinding.FragmentContractNewStep2BindingImpl;

/**
 * Maps the layout ids 51 through 100 to their binding classes. Each id has exactly one accepted
 * tag string, and the class built for that id is fixed by the case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the layout tag for ids 51 through 100 and returns the matching generated binding
   * implementation, or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default branch. Any id outside 51..100 skips every case and reaches the
    // final return null, so a layout id alone never selects a class outside this range.
    switch(internalId) {
      // Every case either returns a new binding or throws, so no case can fall into the next one
      // even without a break. Adding a layout means adding a case with its tag string, its
      // constructor call and an import, keeping the id unique within the switch.
      case 51: {
        // The constant is the receiver of equals, so a null tag just fails the match and takes the
        // throw below instead of raising a NullPointerException. The error message then reads
        // "Received: null".
        if ("layout/activity_poster_make_1st_0".equals(tag)) {
          return new ActivityPosterMake1stBindingImpl(component, view);
        }
        // A known id whose tag does not match is treated as an error, not as "no binding". For
        // example, id 65 with tag "layout/activity_search_0" builds ActivitySearchBindingImpl. The
        // same id with tag "layout/activity_stat_0" throws "The tag for activity_search is
        // invalid. Received: layout/activity_stat_0".
        throw new IllegalArgumentException("The tag for activity_poster_make_1st is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_poster_make_2nd_0".equals(tag)) {
          return new ActivityPosterMake2ndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_make_2nd is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_poster_make_auction_src_0".equals(tag)) {
          return new ActivityPosterMakeAuctionSrcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_make_auction_src is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_poster_preview_0".equals(tag)) {
          return new ActivityPosterPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_preview is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_product_edit_0".equals(tag)) {
          return new ActivityProductEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_edit is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_project_0".equals(tag)) {
          return new ActivityProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_project_album_list_0".equals(tag)) {
          return new ActivityProjectAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_album_list is invalid. Received: " + tag);
      }
      case 59: {
        // The tag must spell the layout name exactly as it stands, because the comparison is exact
        // and case-sensitive. If this string is changed and the layout's tag is not, this id will
        // throw every time.
        if ("layout/activity_pulish_0".equals(tag)) {
          return new ActivityPulishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pulish is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_random_customer_0".equals(tag)) {
          return new ActivityRandomCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random_customer is invalid. Received: " + tag);
      }
      case 61: {
        // The match is on the whole string, so "layout/activity_rank_0" and
        // "layout/activity_rank2_0" cannot accept each other's views. Each is checked only under
        // its own id.
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case 62: {
        // Ids 61 and 62 differ only by the trailing digit in the layout name. Keep each tag paired
        // with the class in the same case, or the wrong binding type is built without any error.
        if ("layout/activity_rank2_0".equals(tag)) {
          return new ActivityRank2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank2 is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_rank_overview_0".equals(tag)) {
          return new ActivityRankOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_overview is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_report_customer_0".equals(tag)) {
          return new ActivityReportCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_customer is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_second_delegation_0".equals(tag)) {
          return new ActivitySecondDelegationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_delegation is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_second_delegation_req_0".equals(tag)) {
          return new ActivitySecondDelegationReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_delegation_req is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_second_discount_0".equals(tag)) {
          return new ActivitySecondDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_discount is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_second_discount_manage_0".equals(tag)) {
          return new ActivitySecondDiscountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_discount_manage is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_second_map_sources_0".equals(tag)) {
          return new ActivitySecondMapSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_map_sources is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_second_sources_0".equals(tag)) {
          return new ActivitySecondSourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_sources is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_select_2nd_src_0".equals(tag)) {
          return new ActivitySelect2ndSrcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_2nd_src is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_select_customer_0".equals(tag)) {
          return new ActivitySelectCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_customer is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_select_project_0".equals(tag)) {
          return new ActivitySelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_selectable_0".equals(tag)) {
          return new ActivitySelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selectable is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_stat_0".equals(tag)) {
          return new ActivityStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stat is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_stat_overview_0".equals(tag)) {
          return new ActivityStatOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stat_overview is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_stated_list_0".equals(tag)) {
          return new ActivityStatedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stated_list is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_sticker_0".equals(tag)) {
          return new ActivityStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_verified_no_list_0".equals(tag)) {
          return new ActivityVerifiedNoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_no_list is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_water_home_0".equals(tag)) {
          return new ActivityWaterHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_home is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_work_results_0".equals(tag)) {
          return new ActivityWorkResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_results is invalid. Received: " + tag);
      }
      // Two base list layouts sit next to each other here, one refreshable and one not. Each
      // accepts only its own tag, so a view inflated from one cannot be bound with the other's
      // class.
      case 86: {
        if ("layout/base_refreshable_stated_list_0".equals(tag)) {
          return new BaseRefreshableStatedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_refreshable_stated_list is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/base_stated_list_0".equals(tag)) {
          return new BaseStatedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_stated_list is invalid. Received: " + tag);
      }
      // From here to 95 the layouts are dialogs, but they follow the same rule: one id, one tag,
      // one class, and an exception on a mismatched tag.
      case 88: {
        if ("layout/dialog_first_performance_0".equals(tag)) {
          return new DialogFirstPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_performance is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_host_info_tips_0".equals(tag)) {
          return new DialogHostInfoTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_host_info_tips is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_host_info_view_over_limit_0".equals(tag)) {
          return new DialogHostInfoViewOverLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_host_info_view_over_limit is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_host_info_viewed_history_0".equals(tag)) {
          return new DialogHostInfoViewedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_host_info_viewed_history is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_publish_house_0".equals(tag)) {
          return new DialogPublishHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_house is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_recommended_upload_0".equals(tag)) {
          return new DialogRecommendedUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommended_upload is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_share_wx_0".equals(tag)) {
          return new DialogShareWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_wx is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_2nd_detail_0".equals(tag)) {
          return new Fragment2ndDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_2nd_detail is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_collection_list_0".equals(tag)) {
          return new FragmentCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_list is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_collection_search_0".equals(tag)) {
          return new FragmentCollectionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_search is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_contract_new_step1_0".equals(tag)) {
          return new FragmentContractNewStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_new_step1 is invalid. Received: " + tag);
      }
      // This is the highest id the method handles. If a layout is added past 100, it needs its own
      // case, or it will silently get null from the return below.
      case 100: {
        if ("layout/fragment_contract_new_step2_0".equals(tag)) {
          return new FragmentContractNewStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_new_step2 is invalid. Received: " + tag);
      }
    }
    // A null result means only that the id has no case here. It is never returned for a known id,
    // because those either build a binding or throw.
    return null;
  }
}
