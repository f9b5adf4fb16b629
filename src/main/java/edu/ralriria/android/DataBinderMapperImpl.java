/*
 * Resolves data-binding layouts to generated binding classes for the single layout it registers,
 * and lists the mappers of other modules so their layouts and binding ids resolve as well.
 * getDataBinder turns a layout resource id into a local case number through a sparse table, then
 * checks the root view's tag before constructing the binding. getLayoutId goes the other way, from
 * a tag string to a layout resource id, and convertBrIdToString turns a numeric binding id into
 * its variable name. All lookup tables are static and filled once in static initializers.
 */
package edu.ralriria.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.databinding.ActivityDemoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here and
   * local case numbers must start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vip.sunland.app.android.R.layout.activity_demo, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids absent from the table fall through to return null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the _0 suffix: a view tagged
          // "layout/activity_demo_0" yields an ActivityDemoBindingImpl, while any other non-null
          // tag throws.
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload only checks that the first view has a tag and never constructs a binding, so
    // every call that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact tag string; an unknown tag returns 0, the same not-found value
    // used by the sparse table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the table, for example 68 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new edu.ralriria.android.common.DataBinderMapperImpl());
    result.add(new edu.ralriria.android.launch.DataBinderMapperImpl());
    result.add(new vip.sunland.android.main.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding ids run densely from 0 to 67, with 0 mapped to "_all"; the capacity of 68 equals the
     * entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      sKeys.put(0, "_all");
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
      sKeys.put(33, "product1State");
      sKeys.put(34, "product2State");
      sKeys.put(35, "product3State");
      sKeys.put(36, "product4State");
      sKeys.put(37, "product5State");
      sKeys.put(38, "profileVm");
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
      sKeys.put(64, "viewModel");
      sKeys.put(65, "vm");
      sKeys.put(66, "wylx");
      sKeys.put(67, "zbbNo");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the sparse table's key: from the root tag string back to the layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_demo_0", vip.sunland.app.android.R.layout.activity_demo);
    }
  }
}
