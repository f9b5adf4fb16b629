/*
 * Maps each bindable property name to a fixed int id, one public static final field per name, with
 * _all as id 0. Because every field is a compile-time constant, Java copies the values into any
 * class that reads them, so renumbering an id means recompiling those classes too.
 */
package vip.sunland.android.main;

/**
 * Ids rise with the alphabetical order of the names, but they are not contiguous: 39 to 42, 44
 * and 63 are unused. The highest id (67) is therefore not a count of ids, and an id cannot be used
 * as a dense array index.
 */
public class BR {
  /**
   * Id 0 goes to _all because '_' (95) sorts before every lowercase first letter used here, such
   * as 'a' (97).
   */
  public static final int _all = 0;

  public static final int abilityVm = 1;

  public static final int areaDesc = 2;

  public static final int avatarUrl = 3;

  public static final int bean = 4;

  public static final int contractInfo = 5;

  public static final int cooperationDuring = 6;

  public static final int customer = 7;

  public static final int customerInfo = 8;

  public static final int data = 9;

  public static final int dateIndex = 10;

  public static final int dealType = 11;

  public static final int descClickListener = 12;

  public static final int detail = 13;

  public static final int dkshNo = 14;

  public static final int filterVm = 15;

  public static final int firstShopNewCnt = 16;

  public static final int fromDiscountSet = 17;

  public static final int hostVm = 18;

  public static final int imageUrl = 19;

  public static final int isCustom = 20;

  public static final int isShopSale = 21;

  public static final int item = 22;

  public static final int jylx = 23;

  public static final int levelType = 24;

  public static final int manager = 25;

  public static final int mediaSelectedType = 26;

  public static final int myPoster = 27;

  public static final int nameDesc = 28;

  public static final int noData = 29;

  public static final int performance = 30;

  public static final int pickModel = 31;

  public static final int position = 32;

  /**
   * The five product states take the consecutive ids 33 to 37 in the order of the digit in each
   * name, so product1State + k equals the id of product(k+1)State for k from 0 to 4.
   */
  public static final int product1State = 33;

  public static final int product2State = 34;

  public static final int product3State = 35;

  public static final int product4State = 36;

  public static final int product5State = 37;

  public static final int profileVm = 38;

  public static final int qrCodeBitmap = 43;

  public static final int searchVisible = 45;

  /**
   * The three second...ShopNewCnt ids 46 to 48 are ordered by the word after second: Auction, then
   * Rent, then Sale.
   */
  public static final int secondAuctionShopNewCnt = 46;

  public static final int secondRentShopNewCnt = 47;

  public static final int secondSaleShopNewCnt = 48;

  public static final int selectedIndex = 49;

  public static final int sexSwitch = 50;

  public static final int showAreaOnly = 51;

  public static final int showDatePick = 52;

  public static final int showSelection = 53;

  public static final int showVr = 54;

  public static final int startPick = 55;

  public static final int step = 56;

  public static final int timePickerClick = 57;

  public static final int unPassCount = 58;

  public static final int urgentRentShopNewCnt = 59;

  public static final int urgentSaleShopNewCnt = 60;

  public static final int user = 61;

  public static final int valueDesc = 62;

  /**
   * viewModel takes 64, ahead of vm at 65, because the comparison reaches the second character and
   * 'i' (105) comes before 'm' (109).
   */
  public static final int viewModel = 64;

  public static final int vm = 65;

  public static final int wylx = 66;

  public static final int zbbNo = 67;
}
