package vip.sunland.android.main;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * Maps layout resource ids and root-view tags to the binding classes of this module, and lists the
 * mappers of the modules it depends on. Layout handling is split across helper methods of 50 local
 * ids each.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are 1-based local ids. The value 0 is kept free to
   * mean "absent". The capacity of 297 equals the highest local id handled in this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(297);

  /**
   * Handles local ids 251 to 297, the last block of the 50-per-method split chosen in
   * getDataBinder. Each case builds a binding only when the view's tag names the same layout as
   * the id. A tag that does not match throws IllegalArgumentException, and the message includes
   * the received tag. Ids outside this range fall through and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case returns or throws, so no case falls through into the next one.
    switch(internalId) {
      case 251: {
        // The literal is the receiver of equals, so a tag that is not a String, or is null,
        // compares false and reaches the throw instead of causing a NullPointerException.
        if ("layout/item_work_result_contract_0".equals(tag)) {
          return new ItemWorkResultContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_result_contract is invalid. Received: " + tag);
      }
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
    }
    // This point is reached only when internalId is not between 251 and 297.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so 0 means this mapper does not know the
    // layout. Valid local ids start at 1, so any positive value is a hit. For an unknown layout,
    // no tag is read and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag picks the layout variant, so a view without one cannot be matched. This fails hard
      // rather than returning null, so a caller does not treat a bad view as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are 1-based, so one is subtracted before dividing to keep each block of 50
      // together. For example, id 1 gives (0)/50 = 0, id 50 gives 49/50 = 0, id 51 gives 50/50 =
      // 1, and id 251 gives 250/50 = 5, which selects internalGetViewDataBinding5. The highest id,
      // 297, gives 296/50 = 5, so indices run from 0 to 5. A local id above 300 would give 6,
      // match no case, and return null.
      int switchIndex = (localizedLayoutId - 1) / 50;
      switch(switchIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This point is reached for an unknown layout, or for a switch index that no case matches.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Whether or not the layout is known, this method
    // returns null. The only other outcome is an exception, when a known layout's first view has
    // no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the table. Callers can
    // therefore test one value for "not handled here".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw. Unknown tags give 0,
    // matching the "absent" value used by INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no default, so an id that has no entry yields
    // whatever the lookup gives for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call builds new instances and
    // a new list, so callers get a list they can change without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new edu.ralriria.android.common.DataBinderMapperImpl());
    result.add(new edu.ralriria.android.launch.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by layout tag string, with values as the resource layout id. The capacity of 297
     * allows one entry per layout handled here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(297);
  }
}
