/*
 * Turns a layout resource id and the root view inflated from it into a new binding object, and
 * answers the reverse and side lookups a data binding mapper provides. getDataBinder maps the
 * resource id to a 1-based index through INTERNAL_LAYOUT_ID_LOOKUP and rejects an untagged view.
 * It then passes index and tag to one of six range methods, picked by (index - 1) / 50, which
 * checks the tag and builds the binding or throws. getLayoutId and convertBrIdToString read two
 * nested holder tables that load on first use, and collectDependencies returns three further
 * mappers. All tables are filled once in static blocks and only read afterwards.
 */
package vip.sunland.android.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import vip.sunland.android.main.databinding.ItemCustomerSimpleBindingImpl;
import vip.sunland.android.main.databinding.ItemDepartmentBindingImpl;
import vip.sunland.android.main.databinding.ItemDepartmentGroupBindingImpl;
import vip.sunland.android.main.databinding.ItemDialogPublishHouseBindingImpl;
import vip.sunland.android.main.databinding.ItemDrawerGridBindingImpl;
import vip.sunland.android.main.databinding.ItemDrawerSubBindingImpl;
import vip.sunland.android.main.databinding.ItemDrawerTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemEmployeeSearchBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustFollowUpBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustedBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentBrokerBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentFollowInBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentPotentialBindingImpl;
import vip.sunland.android.main.databinding.ItemFastIndexBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreForShopDelegationBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreForShopStatusBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreGridBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreOptionBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemFollowupBindingImpl;
import vip.sunland.android.main.databinding.ItemFootprintSrc1stBindingImpl;
import vip.sunland.android.main.databinding.ItemFootprintSrc2ndBindingImpl;
import vip.sunland.android.main.databinding.ItemFormEdit2LinesBindingImpl;
import vip.sunland.android.main.databinding.ItemFormEditBindingImpl;
import vip.sunland.android.main.databinding.ItemFormRadio2ButtonsBindingImpl;
import vip.sunland.android.main.databinding.ItemFormSelectionBindingImpl;
import vip.sunland.android.main.databinding.ItemFormSpaceBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideApplicationBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideBtnBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideChannelBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideChannelFollowUpBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideChannelFollowUpLogBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideCompanyBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideDeniedBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideHisLogBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideHistoryBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideInfoBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideNoteBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideNoteTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemGuidePersonBindingImpl;
import vip.sunland.android.main.databinding.ItemGuidePicBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideSrcInfoBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideToBeVerifyBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideVerifiedBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideVerifiedMainBindingImpl;
import vip.sunland.android.main.databinding.ItemHostInfoHistoryItemBindingImpl;
import vip.sunland.android.main.databinding.ItemHostInfoHistorySectionBindingImpl;
import vip.sunland.android.main.databinding.ItemHostInfoVerifyBindingImpl;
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
import vip.sunland.android.main.databinding.ItemProjectHouseBindingImpl;
import vip.sunland.android.main.databinding.ItemProjectHouseItemBindingImpl;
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
import vip.sunland.android.main.databinding.ItemWorkResultContractBindingImpl;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentMoreOfficeLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentMoreOthersBindingImpl;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentMoreShopLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentOfficeSaleBindingImpl;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentOthersBindingImpl;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentShopOrOfficeLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentShopSaleBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentLandLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentLandSellBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentOfficeLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentOfficeSellBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentPlantLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentPlantSellBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentResidentialLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentResidentialSellBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentShopLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentShopSellBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentVillaLeaseBindingImpl;
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentVillaSellBindingImpl;
import vip.sunland.android.main.databinding.LayoutBottomSheetBusniessFormBindingImpl;
import vip.sunland.android.main.databinding.LayoutBottomSheetDatePickerBindingImpl;
import vip.sunland.android.main.databinding.LayoutBottomSheetRankDeptBindingImpl;
import vip.sunland.android.main.databinding.LayoutCustomerDetailBindingImpl;
import vip.sunland.android.main.databinding.LayoutDialogCollectionFolderBindingImpl;
import vip.sunland.android.main.databinding.LayoutDialogDateRangePickerBindingImpl;
import vip.sunland.android.main.databinding.LayoutDialogGuideVerifyDeniedReasonBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankGsjxGrBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankGsjxTdBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankGsyjGrBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankGsyjTdBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankQdyjGsBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankQdyjTdBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankXmzyjGrBindingImpl;
import vip.sunland.android.main.databinding.LayoutDrawerRankXmzyjTdBindingImpl;
import vip.sunland.android.main.databinding.LayoutFilterPopAreasAndDistrictsBindingImpl;
import vip.sunland.android.main.databinding.LayoutFilterPopMore2ndBindingImpl;
import vip.sunland.android.main.databinding.LayoutFilterPopMoreBindingImpl;
import vip.sunland.android.main.databinding.LayoutFilterPopRentPriceBindingImpl;
import vip.sunland.android.main.databinding.LayoutFilterPopWithSliderBindingImpl;
import vip.sunland.android.main.databinding.LayoutItemDateFilterBindingImpl;
import vip.sunland.android.main.databinding.LayoutPickDate2BindingImpl;
import vip.sunland.android.main.databinding.LayoutPickDateBindingImpl;
import vip.sunland.android.main.databinding.LayoutPosterFiledsShopRentalBindingImpl;
import vip.sunland.android.main.databinding.LayoutPosterFiledsShopSaleBindingImpl;
import vip.sunland.android.main.databinding.LayoutPosterUserInfoBindingImpl;

/**
 * Every public method in this class overrides DataBinderMapper, so callers reach it through that
 * base type. The class declares no instance fields: all lookup state is static, so any number of
 * instances share the same three tables and behave alike. A result depends only on the arguments
 * and those tables, with one exception: getDataBinder builds a fresh binding object on every
 * successful call. The suppression annotation covers every member of the class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource ID to a small index from 1 to 299, one per layout listed below.
   * Index 0 is never assigned. SparseIntArray.get(key) returns 0 for a key it does not hold, so a
   * result of 0 can mean "layout not in this table" without a separate containsKey check. Keys and
   * values are primitive ints, so nothing here is boxed and no entry can be null. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup over 299 keys takes about 9
   * comparisons (2^9 = 512). The initial capacity of 299 matches the number of put calls exactly,
   * so filling the table never reallocates. Adding a layout without raising the capacity costs one
   * array growth, not correctness.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(299);

  static {
    // Indices start at 1 so that 0 stays free to mean absent, and getDataBinder tests for that
    // with localizedLayoutId > 0. The same number is the case label that builds this layout's
    // binding, here case 1 in internalGetViewDataBinding0. If an entry is renumbered here but its
    // case is not, getDataBinder lands on a different label. That label's tag check then throws
    // for views of this layout, or, if no label matches, the dispatch returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_1st_shop_sale_house_types, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_2nd_detail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_channel, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_my_channel, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_src_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction_src_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baobei_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_list, 9);
    // The only link between index 10 and activity_chat is that the same 10 appears as a case label
    // whose tag string names activity_chat; getDataBinder never compares layout names. The order
    // of puts in this block does not affect lookups either, because SparseIntArray keeps its keys
    // sorted whatever order they arrive in. Only the pairing of each key with its value matters.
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
    // activity_guide takes 32, and its longer-named relatives follow at 33 to 36. In this stretch
    // the numbering follows the name order of the layouts, and a name comes ahead of longer names
    // it is a prefix of. No shown code reads that order, so a new layout can take any unused index
    // as long as its case label and tag literal agree with it.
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
    // activity_im_conversation and activity_im_conversation2 differ only by the trailing 2, yet
    // they get separate indices, 41 and 42, and separate cases. SparseIntArray matches keys
    // exactly, so R.layout.activity_im_conversation only ever reaches case 41, and a view inflated
    // from the other layout carries a tag that case 41 refuses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_conversation2, 42);
    // A full trace for this entry. getDataBinder(component, view, R.layout.activity_main) reads 43
    // here, computes (43 - 1) / 50 = 0 and calls internalGetViewDataBinding0. There, case 43
    // returns a new ActivityMainBindingImpl if view.getTag() equals layout/activity_main_0. Any
    // other non-null tag throws IllegalArgumentException naming activity_main.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_martket_ctrl_new, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_list, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_auction_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_discount_list, 49);
    // Index 50 closes the range served by internalGetViewDataBinding0. An index and its case label
    // must fall in the same block of 50. If a case is left in the wrong range method it is never
    // reached, and the dispatch returns null for that layout instead of a binding or an exception,
    // so the mismatch shows up only as a missing binding.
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
    // activity_rank2 gets 62 while activity_rank has 61. They are distinct keys with distinct
    // binding classes, ActivityRank2BindingImpl and ActivityRankBindingImpl. A view inflated from
    // one layout but passed with the other layout's id therefore fails the tag check and throws,
    // rather than being bound to the wrong class.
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
    // The base_ layouts take 86 and 87, directly after the 85 activity_ entries. Like every entry
    // in this block, their index only has to agree with where the case label sits; here that is
    // internalGetViewDataBinding1, because (86 - 1) / 50 = 1 and (87 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_refreshable_stated_list, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_stated_list, 87);
    // The eight dialog_ layouts occupy 88 to 95. The table draws no line between screens, dialogs,
    // fragments or list items; it knows only resource ids and indices. A dialog layout is
    // therefore looked up, tag-checked and constructed in exactly the same way as an activity
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_performance, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_info_tips, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_info_view_over_limit, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_info_viewed_history, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_house, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommended_upload, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_wx, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_2nd_detail, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_list, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_search, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_new_step1, 99);
    // Index 100 is the last one internalGetViewDataBinding1 serves, since (100 - 1) / 50 = 1.
    // fragment_contract_new_step3 on the next line gets 101, and (101 - 1) / 50 = 2, so it is
    // built by internalGetViewDataBinding2. Layouts that sit next to each other by name can
    // therefore be handled by different range methods.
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
    // item_ layouts start here at 119 and form the largest group, 133 entries running to 251. They
    // spread over four range methods: 119 to 150 in internalGetViewDataBinding2, 151 to 200 in
    // internalGetViewDataBinding3, 201 to 250 in internalGetViewDataBinding4, and 251 alone in
    // internalGetViewDataBinding5.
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
    // item_form_edit at 174 and item_form_edit_2_lines at 175 are separate layouts with separate
    // binding classes. Tag matching compares whole strings, so the longer tag never satisfies the
    // shorter layout's case, and the shorter tag never satisfies the longer one's, even though one
    // name begins with the other.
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
    // item_host_info_verify at 200 is the top of internalGetViewDataBinding3's range, since (200 -
    // 1) / 50 = 3. The next entry, item_main_table_tools at 201, gives 200 / 50 = 4. Any case for
    // an index from 151 to 200 must therefore live in internalGetViewDataBinding3 and nowhere
    // else.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_host_info_verify, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_table_tools, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_contact, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_channel, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_template, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, 206);
    // item_project has 207, while the two item_project_house layouts that share its prefix sit at
    // 298 and 299 at the end of this block. Keys are exact resource ids, so a shared name prefix
    // never links entries or lets one index stand for another.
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
    // item_third_company at 250 gives (250 - 1) / 50 = 4 and is the last index built by
    // internalGetViewDataBinding4. The next entry is still an item_ layout, but its index, 251,
    // belongs to the last range method, so the item_ group ends in a different method from the one
    // that holds most of it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_company, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_result_contract, 251);
    // The layout_ block runs from 252 to 297, 46 entries. As a check on the total, 85 + 2 + 8 + 23
    // + 133 + 46 = 297; the two item_project_house layouts after them make 299, the capacity
    // given to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_1st_detail_segment_more_office_lease, 252);
    // The layout_1st_detail_segment entries run from 252 to 258 and the layout_2nd_detail_segment
    // entries from 259 to 270. Each variant has its own index, tag and binding class; layouts with
    // similar names share nothing in this table.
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
    // layout_drawer_rank and its eight suffixed variants take 278 to 286, nine entries in all.
    // Each has its own tag literal and case in internalGetViewDataBinding5, so a view inflated
    // from one variant cannot be bound as another.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_user_info, 297);
    // item_project_house and item_project_house_item break the name order of the block and are
    // numbered after the layout_ entries. Their position decides only which index they receive.
    // Both 298 and 299 give (n - 1) / 50 = 5, so their cases must live in
    // internalGetViewDataBinding5, where they are the last two labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_house, 298);
    // 299 is the highest index and the last put. A layout added after it would take 300, which
    // still gives (300 - 1) / 50 = 5 and so belongs in internalGetViewDataBinding5. Index 301
    // would give 6, which needs a seventh range method and a case 6 in getDataBinder before it
    // could return anything but null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_house_item, 299);
  }

  /**
   * Maps layout ids to the matching generated bindings, checking the layout
   * tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already translated by getDataBinder, so the labels here are table indices
    // 1 to 50, not resource ids. Each case either returns a binding or throws, so no case runs on
    // into the next one and no break is needed. An index outside 1 to 50 matches no label and
    // reaches the null return after the switch.
    switch(internalId) {
      case  1: {
        // The literal is on the left of equals, so the comparison works on whatever object the tag
        // is. String.equals returns true only for another String with exactly the same characters.
        // A tag object of some other type fails even when its toString() would print the expected
        // text.
        if ("layout/activity_1st_shop_sale_house_types_0".equals(tag)) {
          // Nothing in this class stores the object created here, so the class holds no reference
          // to any binding it returns. The view passed to the constructor is the same object whose
          // tag was just checked, and the component is passed through as received.
          return new Activity1stShopSaleHouseTypesBindingImpl(component, view);
        }
        // Only a tag that is present but different reaches this throw. A null tag cannot arrive
        // here, because getDataBinder throws RuntimeException before dispatching when getTag() is
        // null. The message therefore always shows an actual tag, produced by string concatenation
        // through that object's toString().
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
      // equals compares the whole tag. layout/activity_guide_1st_req_0 begins with the same
      // characters as the tag expected here but still does not match, so a view of that layout is
      // built only by case 33, never by case 32.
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
      // The expected tag spells the layout name exactly, including the 2 before the final suffix.
      // This literal must equal the key stored for the same layout in InnerLayoutIdLookup. If the
      // two differ, getLayoutId and this check would disagree about the same view: one would
      // resolve the tag and the other would reject it.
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
      // Case 50 is the highest label in this switch. getDataBinder sends only indices 1 to 50 to
      // this method, so the null return after the switch is reached only if that dispatch
      // arithmetic and these labels fall out of step.
      case  50: {
        if ("layout/activity_poster_gallery_0".equals(tag)) {
          return new ActivityPosterGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_gallery is invalid. Received: " + tag);
      }
    }
    // For an index with no case here the answer is null, not an exception. getDataBinder returns
    // whatever this method returns without looking at it, so the null reaches getDataBinder's own
    // caller unchanged.
    return null;
  }

  /**
   * Checks the layout tag for ids 51 through 100 and returns the matching generated binding
   * implementation, or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 51 to 100 match the indices that getDataBinder sends here, because (index - 1) / 50
    // equals 1 for exactly that range. The body has the same shape as internalGetViewDataBinding0:
    // every case returns a binding for the expected tag and throws for any other.
    switch(internalId) {
      case 51: {
        // Case 51 accepts exactly one tag. A view tagged for activity_poster_make_2nd, the next
        // layout in the table, fails here even though both names share a long prefix, because the
        // comparison is over the whole string and not a prefix.
        if ("layout/activity_poster_make_1st_0".equals(tag)) {
          return new ActivityPosterMake1stBindingImpl(component, view);
        }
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
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case 62: {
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
      // base_refreshable_stated_list and base_stated_list, at 86 and 87, are checked like any
      // other layout. A view inflated from either must carry its own tag, so the shared base_
      // prefix does not let one binding class serve both layouts.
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
      // Dialog layouts, cases 88 to 95, follow the same path. Whether the view sits in a dialog or
      // an activity makes no difference to this method, which sees only the index and the tag.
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
      // Case 100 is the last label in this method. fragment_contract_new_step3, which follows this
      // layout by name, is index 101 and is built by internalGetViewDataBinding2, not here.
      case 100: {
        if ("layout/fragment_contract_new_step2_0".equals(tag)) {
          return new FragmentContractNewStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_new_step2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100, which getDataBinder does not send here. It
    // would then pass this null straight back to its caller.
    return null;
  }

  /**
   * Maps layout ids in the 101 to 150 range to their generated binding
   * implementations, checking the layout tag before creating each one.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Indices 101 to 150 arrive here, since (101 - 1) / 50 and (150 - 1) / 50 both come to 2. The
    // range covers the last 18 fragment_ layouts, 101 to 118, and the first 32 item_ layouts, 119
    // to 150.
    switch(internalId) {
      case  101: {
        // Every constructor call in this method receives the component and the view unchanged.
        // Beyond the getTag() call in getDataBinder, this class neither reads nor checks either
        // argument; anything the binding needs from them happens inside its constructor.
        if ("layout/fragment_contract_new_step3_0".equals(tag)) {
          return new FragmentContractNewStep3BindingImpl(component, view);
        }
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
      case  119: {
        if ("layout/item_1st_house_type_shop_0".equals(tag)) {
          // A layout name that starts with a digit after its prefix, like
          // item_1st_house_type_shop, still maps to a legal Java class name because the class name
          // opens with Item, as Item1stHouseTypeShopBindingImpl shows. The tag literal keeps the
          // raw layout name.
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
      // Case 150, item_customer_report, is the highest label here. item_customer_simple, next by
      // name, has index 151, and (151 - 1) / 50 = 3 sends it to internalGetViewDataBinding3.
      case  150: {
        if ("layout/item_customer_report_0".equals(tag)) {
          return new ItemCustomerReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_report is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150; the null goes back through getDataBinder
    // unchanged.
    return null;
  }

  /**
   * Maps a layout id and the tag on the root view to the matching binding class, refusing to bind
   * when the tag does not name the expected layout. Every successful call builds a new binding with
   * new, so passing the same view twice yields two separate binding objects.
   */
    // Builds the binding for layout ids 151 to 200 after checking the layout tag.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Serves indices 151 to 200, all of them item_ layouts, for which (index - 1) / 50 is 3.
        // It follows the same pattern as the other range methods: one tag literal and one binding
        // class per label, with a throw for any tag that does not match.
        switch(internalId) {
                case  151: {
                    if ("layout/item_customer_simple_0".equals(tag)) {
                        return new ItemCustomerSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_customer_simple is invalid. Received: " + tag);
                }
                case  152: {
                    if ("layout/item_department_0".equals(tag)) {
                        return new ItemDepartmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
                }
                case  153: {
                    if ("layout/item_department_group_0".equals(tag)) {
                        return new ItemDepartmentGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_department_group is invalid. Received: " + tag);
                }
                case  154: {
                    if ("layout/item_dialog_publish_house_0".equals(tag)) {
                        return new ItemDialogPublishHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_publish_house is invalid. Received: " + tag);
                }
                case  155: {
                    if ("layout/item_drawer_grid_0".equals(tag)) {
                        return new ItemDrawerGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drawer_grid is invalid. Received: " + tag);
                }
                case  156: {
                    if ("layout/item_drawer_sub_0".equals(tag)) {
                        return new ItemDrawerSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drawer_sub is invalid. Received: " + tag);
                }
                case  157: {
                    if ("layout/item_drawer_title_0".equals(tag)) {
                        return new ItemDrawerTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drawer_title is invalid. Received: " + tag);
                }
                case  158: {
                    if ("layout/item_employee_search_0".equals(tag)) {
                        return new ItemEmployeeSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_employee_search is invalid. Received: " + tag);
                }
                case  159: {
                    if ("layout/item_entrust_follow_up_0".equals(tag)) {
                        return new ItemEntrustFollowUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrust_follow_up is invalid. Received: " + tag);
                }
                case  160: {
                    if ("layout/item_entrusted_0".equals(tag)) {
                        return new ItemEntrustedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrusted is invalid. Received: " + tag);
                }
                case  161: {
                    if ("layout/item_entrustment_0".equals(tag)) {
                        return new ItemEntrustmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment is invalid. Received: " + tag);
                }
                case  162: {
                    if ("layout/item_entrustment_broker_0".equals(tag)) {
                        return new ItemEntrustmentBrokerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment_broker is invalid. Received: " + tag);
                }
                case  163: {
                    if ("layout/item_entrustment_follow_in_0".equals(tag)) {
                        return new ItemEntrustmentFollowInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment_follow_in is invalid. Received: " + tag);
                }
                case  164: {
                    if ("layout/item_entrustment_potential_0".equals(tag)) {
                        return new ItemEntrustmentPotentialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment_potential is invalid. Received: " + tag);
                }
                case  165: {
                    if ("layout/item_fast_index_0".equals(tag)) {
                        return new ItemFastIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_index is invalid. Received: " + tag);
                }
                case  166: {
                    if ("layout/item_filter_more_for_shop_delegation_0".equals(tag)) {
                        return new ItemFilterMoreForShopDelegationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_for_shop_delegation is invalid. Received: " + tag);
                }
                case  167: {
                    if ("layout/item_filter_more_for_shop_status_0".equals(tag)) {
                        return new ItemFilterMoreForShopStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_for_shop_status is invalid. Received: " + tag);
                }
                case  168: {
                    if ("layout/item_filter_more_grid_0".equals(tag)) {
                        return new ItemFilterMoreGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_grid is invalid. Received: " + tag);
                }
                case  169: {
                    if ("layout/item_filter_more_option_0".equals(tag)) {
                        return new ItemFilterMoreOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_option is invalid. Received: " + tag);
                }
                case  170: {
                    if ("layout/item_filter_more_title_0".equals(tag)) {
                        return new ItemFilterMoreTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_title is invalid. Received: " + tag);
                }
                case  171: {
                    if ("layout/item_followup_0".equals(tag)) {
                        return new ItemFollowupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_followup is invalid. Received: " + tag);
                }
                case  172: {
                    if ("layout/item_footprint_src_1st_0".equals(tag)) {
                        return new ItemFootprintSrc1stBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_footprint_src_1st is invalid. Received: " + tag);
                }
                case  173: {
                    if ("layout/item_footprint_src_2nd_0".equals(tag)) {
                        return new ItemFootprintSrc2ndBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_footprint_src_2nd is invalid. Received: " + tag);
                }
                // item_form_edit here and item_form_edit_2_lines in case 175 have tags where one
                // starts with the other. Because equals compares whole strings, each case accepts
                // only its own layout's tag, and a view of the longer-named layout never slips
                // through this case.
                case  174: {
                    if ("layout/item_form_edit_0".equals(tag)) {
                        return new ItemFormEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_edit is invalid. Received: " + tag);
                }
                case  175: {
                    if ("layout/item_form_edit_2_lines_0".equals(tag)) {
                        return new ItemFormEdit2LinesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_edit_2_lines is invalid. Received: " + tag);
                }
                case  176: {
                    if ("layout/item_form_radio_2_buttons_0".equals(tag)) {
                        return new ItemFormRadio2ButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_radio_2_buttons is invalid. Received: " + tag);
                }
                case  177: {
                    if ("layout/item_form_selection_0".equals(tag)) {
                        return new ItemFormSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_selection is invalid. Received: " + tag);
                }
                case  178: {
                    if ("layout/item_form_space_0".equals(tag)) {
                        return new ItemFormSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_space is invalid. Received: " + tag);
                }
                case  179: {
                    if ("layout/item_guide_0".equals(tag)) {
                        return new ItemGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
                }
                case  180: {
                    if ("layout/item_guide_application_0".equals(tag)) {
                        return new ItemGuideApplicationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_application is invalid. Received: " + tag);
                }
                case  181: {
                    if ("layout/item_guide_btn_0".equals(tag)) {
                        return new ItemGuideBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_btn is invalid. Received: " + tag);
                }
                case  182: {
                    if ("layout/item_guide_channel_0".equals(tag)) {
                        return new ItemGuideChannelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_channel is invalid. Received: " + tag);
                }
                // item_guide_channel_follow_up and item_guide_channel_follow_up_log, cases 183 and
                // 184, are distinct layouts. The log variant's tag extends this one, and the
                // whole-string comparison keeps them apart.
                case  183: {
                    if ("layout/item_guide_channel_follow_up_0".equals(tag)) {
                        return new ItemGuideChannelFollowUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_channel_follow_up is invalid. Received: " + tag);
                }
                case  184: {
                    if ("layout/item_guide_channel_follow_up_log_0".equals(tag)) {
                        return new ItemGuideChannelFollowUpLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_channel_follow_up_log is invalid. Received: " + tag);
                }
                case  185: {
                    if ("layout/item_guide_company_0".equals(tag)) {
                        return new ItemGuideCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_company is invalid. Received: " + tag);
                }
                case  186: {
                    if ("layout/item_guide_denied_0".equals(tag)) {
                        return new ItemGuideDeniedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_denied is invalid. Received: " + tag);
                }
                case  187: {
                    if ("layout/item_guide_his_log_0".equals(tag)) {
                        return new ItemGuideHisLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_his_log is invalid. Received: " + tag);
                }
                case  188: {
                    if ("layout/item_guide_history_0".equals(tag)) {
                        return new ItemGuideHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_history is invalid. Received: " + tag);
                }
                case  189: {
                    if ("layout/item_guide_info_0".equals(tag)) {
                        return new ItemGuideInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_info is invalid. Received: " + tag);
                }
                case  190: {
                    if ("layout/item_guide_note_0".equals(tag)) {
                        return new ItemGuideNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_note is invalid. Received: " + tag);
                }
                case  191: {
                    if ("layout/item_guide_note_title_0".equals(tag)) {
                        return new ItemGuideNoteTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_note_title is invalid. Received: " + tag);
                }
                case  192: {
                    if ("layout/item_guide_person_0".equals(tag)) {
                        return new ItemGuidePersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_person is invalid. Received: " + tag);
                }
                case  193: {
                    if ("layout/item_guide_pic_0".equals(tag)) {
                        return new ItemGuidePicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_pic is invalid. Received: " + tag);
                }
                case  194: {
                    if ("layout/item_guide_src_info_0".equals(tag)) {
                        return new ItemGuideSrcInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_src_info is invalid. Received: " + tag);
                }
                case  195: {
                    if ("layout/item_guide_to_be_verify_0".equals(tag)) {
                        return new ItemGuideToBeVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_to_be_verify is invalid. Received: " + tag);
                }
                case  196: {
                    if ("layout/item_guide_verified_0".equals(tag)) {
                        return new ItemGuideVerifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_verified is invalid. Received: " + tag);
                }
                case  197: {
                    if ("layout/item_guide_verified_main_0".equals(tag)) {
                        return new ItemGuideVerifiedMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_verified_main is invalid. Received: " + tag);
                }
                case  198: {
                    if ("layout/item_host_info_history_item_0".equals(tag)) {
                        return new ItemHostInfoHistoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_host_info_history_item is invalid. Received: " + tag);
                }
                case  199: {
                    if ("layout/item_host_info_history_section_0".equals(tag)) {
                        return new ItemHostInfoHistorySectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_host_info_history_section is invalid. Received: " + tag);
                }
                // Case 200 is the highest label here, matching (200 - 1) / 50 = 3. Index 201 moves
                // to internalGetViewDataBinding4.
                case  200: {
                    if ("layout/item_host_info_verify_0".equals(tag)) {
                        return new ItemHostInfoVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_host_info_verify is invalid. Received: " + tag);
                }
        }
        // Reached only for an index outside 151 to 200; getDataBinder returns this null to its
        // caller as it is.
        return null;
    }

  /**
   * Maps layout ids 201 to 250 to their binding implementations, checking each tag before
   * creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter is named localizedLayoutId here and internalId in the other range methods, but
    // it carries the same table index. Labels run from 201 to 250, the indices whose (index - 1) /
    // 50 equals 4.
    switch(localizedLayoutId) {
      case  201: {
        if ("layout/item_main_table_tools_0".equals(tag)) {
          return new ItemMainTableToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_table_tools is invalid. Received: " + tag);
      }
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
      // item_project at 207 is one of many item_project layouts in this method, from 207 to 224.
      // The two item_project_house layouts are not among them: their indices, 298 and 299, send
      // them to internalGetViewDataBinding5.
      case  207: {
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
      // item_project_materials here and item_project_materials_shop in case 217 are separate
      // entries with separate binding classes. The tag of the shop variant extends this one and is
      // still refused here.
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
      // Case 250, item_third_company, is the last label in this method, since (250 - 1) / 50 = 4.
      // Index 251 goes to internalGetViewDataBinding5.
      case  250: {
        if ("layout/item_third_company_0".equals(tag)) {
          return new ItemThirdCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_company is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 201 to 250.
    return null;
  }

  /**
   * Handles local ids 251 to 299, the last block of the 50-per-method split chosen in
   * getDataBinder. Each case builds a binding only when the view's tag names the same layout as
   * the id. A tag that does not match throws IllegalArgumentException, and the message includes
   * the received tag. Ids outside this range fall through and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels here span 251 to 299, which is 49 cases, one fewer than each other range method has,
    // because the table stops at 299. Adding index 300 would fill this method to 50 labels without
    // needing a new one.
    switch(internalId) {
      // Case 251 is the only item_ layout among the labels that follow in name order. The rest up
      // to 297 are layout_ layouts, and the two item_project_house entries come after them.
      case 251: {
        if ("layout/item_work_result_contract_0".equals(tag)) {
          return new ItemWorkResultContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_result_contract is invalid. Received: " + tag);
      }
      // Layouts whose names begin with layout_ still get classes whose names start with Layout, as
      // Layout1stDetailSegmentMoreOfficeLeaseBindingImpl shows. The tag keeps the full layout name
      // with its layout_ start behind the layout/ prefix.
      case 252: {
        if ("layout/layout_1st_detail_segment_more_office_lease_0".equals(tag)) {
          return new Layout1stDetailSegmentMoreOfficeLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1st_detail_segment_more_office_lease is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_1st_detail_segment_more_others_0".equals(tag)) {
          return new Layout1stDetailSegmentMoreOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1st_detail_segment_more_others is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/layout_1st_detail_segment_more_shop_lease_0".equals(tag)) {
          return new Layout1stDetailSegmentMoreShopLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1st_detail_segment_more_shop_lease is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/layout_1st_detail_segment_office_sale_0".equals(tag)) {
          return new Layout1stDetailSegmentOfficeSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1st_detail_segment_office_sale is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/layout_1st_detail_segment_others_0".equals(tag)) {
          return new Layout1stDetailSegmentOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1st_detail_segment_others is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/layout_1st_detail_segment_shop_or_office_lease_0".equals(tag)) {
          return new Layout1stDetailSegmentShopOrOfficeLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1st_detail_segment_shop_or_office_lease is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_1st_detail_segment_shop_sale_0".equals(tag)) {
          return new Layout1stDetailSegmentShopSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1st_detail_segment_shop_sale is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_2nd_detail_segment_land_lease_0".equals(tag)) {
          return new Layout2ndDetailSegmentLandLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_land_lease is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_2nd_detail_segment_land_sell_0".equals(tag)) {
          return new Layout2ndDetailSegmentLandSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_land_sell is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_2nd_detail_segment_office_lease_0".equals(tag)) {
          return new Layout2ndDetailSegmentOfficeLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_office_lease is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_2nd_detail_segment_office_sell_0".equals(tag)) {
          return new Layout2ndDetailSegmentOfficeSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_office_sell is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_2nd_detail_segment_plant_lease_0".equals(tag)) {
          return new Layout2ndDetailSegmentPlantLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_plant_lease is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_2nd_detail_segment_plant_sell_0".equals(tag)) {
          return new Layout2ndDetailSegmentPlantSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_plant_sell is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_2nd_detail_segment_residential_lease_0".equals(tag)) {
          return new Layout2ndDetailSegmentResidentialLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_residential_lease is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_2nd_detail_segment_residential_sell_0".equals(tag)) {
          return new Layout2ndDetailSegmentResidentialSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_residential_sell is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/layout_2nd_detail_segment_shop_lease_0".equals(tag)) {
          return new Layout2ndDetailSegmentShopLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_shop_lease is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/layout_2nd_detail_segment_shop_sell_0".equals(tag)) {
          return new Layout2ndDetailSegmentShopSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_shop_sell is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/layout_2nd_detail_segment_villa_lease_0".equals(tag)) {
          return new Layout2ndDetailSegmentVillaLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_villa_lease is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/layout_2nd_detail_segment_villa_sell_0".equals(tag)) {
          return new Layout2ndDetailSegmentVillaSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2nd_detail_segment_villa_sell is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/layout_bottom_sheet_busniess_form_0".equals(tag)) {
          return new LayoutBottomSheetBusniessFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_busniess_form is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/layout_bottom_sheet_date_picker_0".equals(tag)) {
          return new LayoutBottomSheetDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/layout_bottom_sheet_rank_dept_0".equals(tag)) {
          return new LayoutBottomSheetRankDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_rank_dept is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/layout_customer_detail_0".equals(tag)) {
          return new LayoutCustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_detail is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_dialog_collection_folder_0".equals(tag)) {
          return new LayoutDialogCollectionFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_collection_folder is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_dialog_date_range_picker_0".equals(tag)) {
          return new LayoutDialogDateRangePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_date_range_picker is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_dialog_guide_verify_denied_reason_0".equals(tag)) {
          return new LayoutDialogGuideVerifyDeniedReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_guide_verify_denied_reason is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_drawer_rank_0".equals(tag)) {
          return new LayoutDrawerRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_drawer_rank_gsjx_gr_0".equals(tag)) {
          return new LayoutDrawerRankGsjxGrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_gsjx_gr is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_drawer_rank_gsjx_td_0".equals(tag)) {
          return new LayoutDrawerRankGsjxTdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_gsjx_td is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_drawer_rank_gsyj_gr_0".equals(tag)) {
          return new LayoutDrawerRankGsyjGrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_gsyj_gr is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_drawer_rank_gsyj_td_0".equals(tag)) {
          return new LayoutDrawerRankGsyjTdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_gsyj_td is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_drawer_rank_qdyj_gs_0".equals(tag)) {
          return new LayoutDrawerRankQdyjGsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_qdyj_gs is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_drawer_rank_qdyj_td_0".equals(tag)) {
          return new LayoutDrawerRankQdyjTdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_qdyj_td is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/layout_drawer_rank_xmzyj_gr_0".equals(tag)) {
          return new LayoutDrawerRankXmzyjGrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_xmzyj_gr is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_drawer_rank_xmzyj_td_0".equals(tag)) {
          return new LayoutDrawerRankXmzyjTdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_rank_xmzyj_td is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_filter_pop_areas_and_districts_0".equals(tag)) {
          return new LayoutFilterPopAreasAndDistrictsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_pop_areas_and_districts is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/layout_filter_pop_more_0".equals(tag)) {
          return new LayoutFilterPopMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_pop_more is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/layout_filter_pop_more_2nd_0".equals(tag)) {
          return new LayoutFilterPopMore2ndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_pop_more_2nd is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/layout_filter_pop_rent_price_0".equals(tag)) {
          return new LayoutFilterPopRentPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_pop_rent_price is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/layout_filter_pop_with_slider_0".equals(tag)) {
          return new LayoutFilterPopWithSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_pop_with_slider is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/layout_item_date_filter_0".equals(tag)) {
          return new LayoutItemDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_date_filter is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/layout_pick_date_0".equals(tag)) {
          return new LayoutPickDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_date is invalid. Received: " + tag);
      }
      // layout_pick_date2 at 294 and layout_pick_date at 293 are distinct layouts with distinct
      // binding classes. The tag for this case ends in 2 before the final suffix, and only a view
      // carrying that exact string is bound here.
      case 294: {
        if ("layout/layout_pick_date2_0".equals(tag)) {
          return new LayoutPickDate2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_date2 is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/layout_poster_fileds_shop_rental_0".equals(tag)) {
          return new LayoutPosterFiledsShopRentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poster_fileds_shop_rental is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/layout_poster_fileds_shop_sale_0".equals(tag)) {
          return new LayoutPosterFiledsShopSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poster_fileds_shop_sale is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/layout_poster_user_info_0".equals(tag)) {
          return new LayoutPosterUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poster_user_info is invalid. Received: " + tag);
      }
      // Cases 298 and 299 come after the layout_ cases because their indices were assigned after
      // the layout_ block. The order of labels in a switch has no effect on which case runs; only
      // the index value does.
      case 298: {
        if ("layout/item_project_house_0".equals(tag)) {
          return new ItemProjectHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_house is invalid. Received: " + tag);
      }
      // Case 299 is the highest label anywhere in this class, matching the last entry of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case 299: {
        if ("layout/item_project_house_item_0".equals(tag)) {
          return new ItemProjectHouseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_house_item is invalid. Received: " + tag);
      }
    }
    // This point is reached only when internalId is not between 251 and 299.
    return null;
  }

  /**
   * Returns a new binding for a view inflated from one of the 299 layouts in
   * INTERNAL_LAYOUT_ID_LOOKUP, or null when layoutId is not among them. A known layout has three
   * possible outcomes: a binding, a RuntimeException when the view has no tag, or an
   * IllegalArgumentException from a range method when the tag names a different layout. A null
   * view with a known layout id fails at getTag() with a NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup runs before the view is touched. For an unknown layoutId neither the view nor its
    // tag is examined, so even an untagged or null view gets a plain null back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored indices are 1 to 299, so > 0 and != 0 select the same entries here. A negative index
    // cannot occur, because no entry stores one.
    if(localizedLayoutId > 0) {
      // getTag() is read once, and the same object is passed down, so the range method compares
      // exactly the object that passed the null check.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException, not IllegalArgumentException, is thrown for a missing tag. A caller
        // that catches only IllegalArgumentException will catch the wrong-tag case from the range
        // methods but not this one.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are 1-based, so one is subtracted before dividing to keep each block of 50
      // together. For example, id 1 gives (0)/50 = 0, id 50 gives 49/50 = 0, id 51 gives 50/50 =
      // 1, and id 251 gives 250/50 = 5, which selects internalGetViewDataBinding5. The highest id,
      // 299, gives 298/50 = 5, so indices run from 0 to 5. A local id above 300 would give 6,
      // match no case, and return null.
      int switchIndex = (localizedLayoutId - 1) / 50;
      // Indices 1 to 299 give a switchIndex of 0 to 5, and each of those values has its own case.
      // Every case returns whatever its range method returns, so the return null after this switch
      // runs only for an unknown layoutId or a switchIndex above 5.
      switch(switchIndex) {
        case 0: {
          // Example: index 30 gives 29 / 50 = 0 and arrives here. Case 30 in
          // internalGetViewDataBinding0 then checks for the activity_first_sources tag.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: index 75 gives 74 / 50 = 1 and arrives here. Case 75 in
          // internalGetViewDataBinding1 then expects the activity_selectable tag.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Example: index 120 gives 119 / 50 = 2. Case 120 in internalGetViewDataBinding2 then
          // expects the tag for item_1st_house_type_shop_sale.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Example: index 175 gives 174 / 50 = 3. Case 175 in internalGetViewDataBinding3 then
          // expects the tag for item_form_edit_2_lines.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Example: index 230 gives 229 / 50 = 4. Case 230 in internalGetViewDataBinding4 then
          // expects the item_rank_list tag.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Example: index 280 gives 279 / 50 = 5. Case 280 in internalGetViewDataBinding5 then
          // expects the tag for layout_drawer_rank_gsjx_td.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is absent from the table, which is the usual answer for any layout
    // this class does not know.
    return null;
  }

  /**
   * Variant of getDataBinder that takes several root views. A null or empty array returns null at
   * once. Otherwise it looks up the id and, for a known layout, requires the first view to carry a
   * tag. After that check it returns null as well, so no path through this method creates a
   * binding: its only outcomes are null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below is never read from an empty array, which would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table the single-view method uses. An unknown id skips the tag check and
    // goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later elements are not examined. A null element
      // at index 0 throws NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message matches the one in the single-view method, so the message text alone does
        // not show which of the two methods threw.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for any id after the checks above, known or unknown.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id, returning 0 for anything
   * not recognised. Tags must match exactly, as the keys in InnerLayoutIdLookup do. For example,
   * layout/activity_main_0 yields R.layout.activity_main, which getDataBinder then maps to index
   * 43.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns here, before InnerLayoutIdLookup is touched. A call with null therefore
    // never triggers loading of that nested class or its 299 puts.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys makes the JVM initialize that nested class and
    // run its static block once. Later calls find the map already filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key gives null, which becomes 0 here, and a found
    // value is unboxed. Android does not assign 0 as a resource id, so 0 cannot be mistaken for a
    // real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup, returning null for an id with no
   * entry. Ids 0 to 67 are filled: convertBrIdToString(64) returns viewModel, while 68 or any
   * negative id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key rather than throwing. The first call here
    // makes the JVM initialize InnerBrLookup and run its 68 puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Unlike getLayoutId, this method has no fallback value, so a missing id reaches the caller as
    // null.
    return tmpVal;
  }

  /**
   * Builds a new list on every call and fills it with new mapper instances each time, so a caller
   * can keep or change the returned list without affecting later calls. The list always holds
   * exactly three entries, in the order they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list's backing array never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base-adapters mapper from the AndroidX data binding library, created
    // with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper and the one added next come from two other packages and are also created with
    // no-argument constructors. This class only hands them out and calls none of their methods
    // itself.
    result.add(new edu.ralriria.android.common.DataBinderMapperImpl());
    result.add(new edu.ralriria.android.launch.DataBinderMapperImpl());
    // The caller receives the ArrayList typed as List<DataBinderMapper>.
    return result;
  }

  /** Maps each layout tag key to its generated layout resource id. */
  private static class InnerLayoutIdLookup {
    /**
     * Keeping the map in a static nested class means it is built, once, the first time
     * InnerLayoutIdLookup is used, not when the outer class loads. The JVM runs that class
     * initialization under its own lock, so every thread sees the fully filled map. The initial
     * capacity 299 equals the number of entries put below. HashMap rounds it up to a table of 512
     * slots, which resizes only past 384 entries (512 × 0.75). The static block therefore never
     * triggers a rehash. When adding layouts, keep this number at least the entry count, or the
     * map will resize while it is being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(299);

    static {
      // Each key is the exact tag string a range method compares against, and each value is the
      // R.layout constant that INTERNAL_LAYOUT_ID_LOOKUP maps to an index. Here,
      // layout/activity_1st_shop_sale_house_types_0 resolves to
      // R.layout.activity_1st_shop_sale_house_types, then to index 1, and then to case 1 of
      // internalGetViewDataBinding0.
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
      sKeys.put("layout/activity_im_conversation2_0", R.layout.activity_im_conversation2);
      // getLayoutId("layout/activity_main_0") returns the value stored here, and getDataBinder
      // turns that same value into index 43. The two tables must hold the same set of layouts.
      // Otherwise a tag could resolve to an id that getDataBinder then answers with null.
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
      // HashMap.put replaces the value for a key already present. A tag written twice in this
      // block would keep only its last resource id, and the map would end up with fewer than 299
      // entries.
      sKeys.put("layout/fragment_project_dashboard_0", R.layout.fragment_project_dashboard);
      sKeys.put("layout/fragment_projects_0", R.layout.fragment_projects);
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
      // This tag resolves to R.layout.item_work_result_contract, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 251. That index gives (251 - 1) / 50 = 5, so the round trip from tag to binding
      // ends in internalGetViewDataBinding5.
      sKeys.put("layout/item_work_result_contract_0", R.layout.item_work_result_contract);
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
      sKeys.put("layout/layout_pick_date2_0", R.layout.layout_pick_date2);
      sKeys.put("layout/layout_poster_fileds_shop_rental_0", R.layout.layout_poster_fileds_shop_rental);
      sKeys.put("layout/layout_poster_fileds_shop_sale_0", R.layout.layout_poster_fileds_shop_sale);
      sKeys.put("layout/layout_poster_user_info_0", R.layout.layout_poster_user_info);
      // The two item_project_house tags come last here, as they do in INTERNAL_LAYOUT_ID_LOOKUP.
      // In a HashMap the insertion order has no effect on lookups, so their place in this block
      // affects nothing but how the block reads.
      sKeys.put("layout/item_project_house_0", R.layout.item_project_house);
      // This is the 299th and last entry, matching the capacity passed to the HashMap constructor.
      // Entries added after it count against the 384-entry resize threshold of the 512-slot table.
      sKeys.put("layout/item_project_house_item_0", R.layout.item_project_house_item);
    }
  }

  // Maps data binding property ids to their property names.
  private static class InnerBrLookup {
    /**
     * 68 matches the puts for ids 0 to 67. Keys arrive in ascending order, so each put lands after
     * the largest key already stored and no existing entry has to shift. The array never needs to
     * grow while this block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0, named _all, is the data binding library's id for a change to all properties of an
      // object at once. It is the only name in this table that begins with an underscore.
      sKeys.put(0, "_all");
      // From id 1 to 67, the names are in ascending alphabetical order and the ids rise with them,
      // so an id can be checked against its name's position in that sorted list.
      sKeys.put(1, "abilityVm");
      sKeys.put(2, "areaDesc");
      sKeys.put(3, "avatarUrl");
      sKeys.put(4, "bean");
      sKeys.put(5, "contractInfo");
      sKeys.put(6, "cooperationDuring");
      sKeys.put(7, "customer");
      sKeys.put(8, "customerInfo");
      sKeys.put(9, "data");
      sKeys.put(10, "dateIndex");
      sKeys.put(11, "dealType");
      sKeys.put(12, "descClickListener");
      sKeys.put(13, "detail");
      sKeys.put(14, "dkshNo");
      sKeys.put(15, "filterVm");
      sKeys.put(16, "firstShopNewCnt");
      sKeys.put(17, "fromDiscountSet");
      sKeys.put(18, "hostVm");
      sKeys.put(19, "imageUrl");
      sKeys.put(20, "isCustom");
      sKeys.put(21, "isShopSale");
      sKeys.put(22, "item");
      sKeys.put(23, "jylx");
      sKeys.put(24, "levelType");
      sKeys.put(25, "manager");
      sKeys.put(26, "mediaSelectedType");
      sKeys.put(27, "myPoster");
      sKeys.put(28, "nameDesc");
      sKeys.put(29, "noData");
      sKeys.put(30, "performance");
      sKeys.put(31, "pickModel");
      sKeys.put(32, "position");
      // product1State to product5State take five consecutive ids, 33 to 37. Each is a separate
      // property with its own id, so the lookup returns one exact name per id even for names that
      // differ by a single digit.
      sKeys.put(33, "product1State");
      sKeys.put(34, "product2State");
      sKeys.put(35, "product3State");
      sKeys.put(36, "product4State");
      sKeys.put(37, "product5State");
      sKeys.put(38, "profileVm");
      // pwdMode and its three longer variants take 39 to 42. Because they are in name order, the
      // shortest name comes first, ahead of the three names it begins.
      sKeys.put(39, "pwdMode");
      sKeys.put(40, "pwdModeAgain");
      sKeys.put(41, "pwdModeNew");
      sKeys.put(42, "pwdModeOld");
      sKeys.put(43, "qrCodeBitmap");
      sKeys.put(44, "remindMode");
      sKeys.put(45, "searchVisible");
      sKeys.put(46, "secondAuctionShopNewCnt");
      sKeys.put(47, "secondRentShopNewCnt");
      sKeys.put(48, "secondSaleShopNewCnt");
      sKeys.put(49, "selectedIndex");
      sKeys.put(50, "sexSwitch");
      sKeys.put(51, "showAreaOnly");
      sKeys.put(52, "showDatePick");
      sKeys.put(53, "showSelection");
      sKeys.put(54, "showVr");
      sKeys.put(55, "startPick");
      sKeys.put(56, "state");
      sKeys.put(57, "timePickerClick");
      sKeys.put(58, "unPassCount");
      sKeys.put(59, "urgentRentShopNewCnt");
      sKeys.put(60, "urgentSaleShopNewCnt");
      sKeys.put(61, "user");
      sKeys.put(62, "valueDesc");
      sKeys.put(63, "version");
      // viewModel at 64 and vm at 65 are separate properties with separate ids. The lookup maps
      // each id to exactly one name, so the two never resolve to the same string.
      sKeys.put(64, "viewModel");
      sKeys.put(65, "vm");
      sKeys.put(66, "wylx");
      // zbbNo at 67 is the highest id in the table. convertBrIdToString returns null for any id
      // above it.
      sKeys.put(67, "zbbNo");
    }
  }
}
