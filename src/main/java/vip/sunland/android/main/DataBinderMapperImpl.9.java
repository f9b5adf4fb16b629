package vip.sunland.android.main;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps data binding property ids to their property names.
  private static class InnerBrLookup {
    /**
     * Held in a nested class so the table is built on first use of sKeys, not when the mapper
     * loads. Capacity 68 equals the entry count, so filling it never grows the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 is the data binding catch-all: a change notified with it means every bindable
      // property may have changed.
      sKeys.put(0, "_all");
      // Ids run without gaps from 0 to 67 in alphabetical name order. Looking up any other id
      // finds no entry and returns null.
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
}
