/*
 * Holds one listing as public fields for list display and passes it between Android components as
 * a Parcel. writeToParcel and the Parcel constructor move the same fields in the same order, and
 * CREATOR rebuilds instances from that stream. Two lazy caches sit beside the data: getFirstImage
 * keeps the first entry of the comma-separated image value, and handleBusinessForms fills four
 * flags from businessFormats that the getBf methods return.
 */
package edu.ralriria.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class SecProject implements Parcelable {

  public String id;
  public String title;
  public String name;
  public String rumNumber; // 房号
  public String propertyType;
  public String areaName;  // 商圈名称
  public int areaCode;
  public int businessAreaCode;
  public String shopName; // 店名
  public String area;     // 使用面积
  public String monthlyRent; //月租金
  public String pledge; // 押金
  public String price; // 租金
  public String totalPrice; // 总价
  public String sellState; // 出售状态：ToPay待支付;Delegating委托中;Delegated委托完成;Failure失败
  public String state;     // 审核状态：ToCheck待审核；Checked审核通过；Denied审核拒绝
  public boolean isMine;   // 是否是我发布的项目
  public String image; // 图片
  public double lon;    // 商铺位置
  public double lat;
  public String dealType; // 交易方式:Transfer转让;Lease租;Sale出售
  public double voltage; // 用于出租
  public double transferFee; // 用于出租
  public double leaseSaleRatio;
  public boolean outside;
  public boolean flue;
  public boolean urgent;
  public String road;
  public List<String> tags;
  public Integer messageType; // 1值代表新房源信息，2值代表价格变化，3值代表审核过期
  public String estateGroup; // 团队
  public String keyAddress;
  public String keyNo;
  public boolean tobaccoRetailLic;
  public String checkedType;  // 审核类型:  WithImageCheck有图审;WithoutImageCheck无图审
  public List<BusinessFormBean> businessFormats;
  /**
   * Null means not yet computed; handleBusinessForms sets all four together. Being transient keeps
   * them out of Java serialization.
   */
  private transient Boolean bf1, bf2, bf3, bf4;
  public String secondHandProjectFlag; // Yes二手 No新增
  /**
   * Cache for getFirstImage; null until first computed.
   */
  public transient String mFirstImage;

  public SecProject() { }

  /**
   * Returns the text before the first comma in image, e.g. "a.jpg,b.jpg" gives "a.jpg"; a null or
   * empty image gives "". The split runs once, so a later change of image to another non-empty
   * value still returns the cached entry.
   */
  public String getFirstImage() {
    if (TextUtils.isEmpty(image)) {
      mFirstImage = "";
      return "";
    }
    if (mFirstImage == null) {
      mFirstImage = image.split(",")[0];
    }
    return mFirstImage;
  }

  /**
   * Sets each of bf1 to bf4 to whether some entry's name exactly equals the fixed label tested for
   * it below, and returns true on every path. The getBf methods return null until this has run
   * with a non-null list.
   */
  public boolean handleBusinessForms() {
    // Any flag already set means the results are cached, so later edits to businessFormats are
    // ignored.
    if (bf1 != null || bf2 != null || bf3 != null || bf4 != null) {
      return true;
    }
    // With no list the flags stay null, so a later call can still compute them.
    if (businessFormats == null) {
      return true;
    }

    // Example: a single entry named with the second label gives bf2 true and the other three
    // false; an empty list gives all four false.
    bf1 = businessFormats.stream().anyMatch(it -> TextUtils.equals("餐饮", it.getName()));
    bf2 = businessFormats.stream().anyMatch(it -> TextUtils.equals("零售", it.getName()));
    bf3 = businessFormats.stream().anyMatch(it -> TextUtils.equals("生活配套", it.getName()));
    bf4 = businessFormats.stream().anyMatch(it -> TextUtils.equals("休闲娱乐", it.getName()));
    return true;
  }

  public Boolean getBf1() {
    return bf1;
  }

  public Boolean getBf2() {
    return bf2;
  }

  public Boolean getBf3() {
    return bf3;
  }

  public Boolean getBf4() {
    return bf4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The Parcel constructor must read these in exactly this order and with matching types, so a new
   * field goes in the same position in both. areaName, messageType, businessFormats and the caches
   * are not written and come back at their defaults.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.title);
    dest.writeString(this.name);
    dest.writeString(this.rumNumber);
    dest.writeString(this.propertyType);
    dest.writeInt(this.areaCode);
    dest.writeInt(this.businessAreaCode);
    dest.writeString(this.shopName);
    dest.writeString(this.area);
    dest.writeString(this.monthlyRent);
    dest.writeString(this.pledge);
    dest.writeString(this.price);
    dest.writeString(this.totalPrice);
    dest.writeString(this.sellState);
    dest.writeString(this.state);
    dest.writeByte(this.isMine ? (byte) 1 : (byte) 0);
    dest.writeString(this.image);
    dest.writeDouble(this.lon);
    dest.writeDouble(this.lat);
    dest.writeString(this.dealType);
    dest.writeString(this.secondHandProjectFlag);
    dest.writeDouble(this.voltage);
    dest.writeDouble(this.transferFee);
    dest.writeDouble(this.leaseSaleRatio);
    // writeValue boxes each primitive boolean with a type tag; the reader casts back to Boolean
    // and unboxes it.
    dest.writeValue(this.outside);
    dest.writeValue(this.flue);
    dest.writeValue(this.urgent);
    dest.writeValue(this.tobaccoRetailLic);
    dest.writeString(this.road);
    dest.writeString(this.estateGroup);
    dest.writeString(this.keyAddress);
    dest.writeString(this.keyNo);
    dest.writeString(this.checkedType);
    dest.writeStringList(this.tags);
  }

  protected SecProject(Parcel in) {
    this.id = in.readString();
    this.title = in.readString();
    this.name = in.readString();
    this.rumNumber = in.readString();
    this.propertyType = in.readString();
    this.areaCode = in.readInt();
    this.businessAreaCode = in.readInt();
    this.shopName = in.readString();
    this.area = in.readString();
    this.monthlyRent = in.readString();
    this.pledge = in.readString();
    this.price = in.readString();
    this.totalPrice = in.readString();
    this.sellState = in.readString();
    this.state = in.readString();
    this.isMine = in.readByte() != 0;
    this.image = in.readString();
    this.lon = in.readDouble();
    this.lat = in.readDouble();
    this.dealType = in.readString();
    this.secondHandProjectFlag = in.readString();
    this.voltage = in.readDouble();
    this.transferFee = in.readDouble();
    this.leaseSaleRatio = in.readDouble();
    this.outside = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.flue = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.urgent = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.tobaccoRetailLic = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.road = in.readString();
    this.estateGroup = in.readString();
    this.keyAddress = in.readString();
    this.keyNo = in.readString();
    this.checkedType = in.readString();
    this.tags = in.createStringArrayList();
  }

  /**
   * Android looks up this static field to rebuild instances; newArray supplies typed arrays.
   */
  public static final Parcelable.Creator<SecProject> CREATOR =
      new Parcelable.Creator<SecProject>() {
        @Override
        public SecProject createFromParcel(Parcel source) {
          return new SecProject(source);
        }

        @Override
        public SecProject[] newArray(int size) {
          return new SecProject[size];
        }
      };

}
