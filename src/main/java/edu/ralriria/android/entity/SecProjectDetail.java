/*
 * Holds the full detail of one listing, with nested holders for owner, follow-up and media
 * records, and passes it between Android components as a Parcel. The no-arg constructor snapshots
 * toString into signature, and hasBeenUpdated later compares toString against that snapshot to
 * detect edits to any field toString prints. writeToParcel and the Parcel constructor carry the
 * scalar fields in one fixed order, which CREATOR replays to rebuild an instance. titleStr and
 * getTotalPriceDesc derive display text, the latter cached after its first call.
 */
package edu.ralriria.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情信息
 */
public class SecProjectDetail implements Parcelable {

  /**
   * Plain holder for the account that owns a listing; it has no logic and is not parceled.
   */
  public static class BelongAccountInfo {
    public String accountId;
    public String name;
    public String headPortrait;
    public String orgName;
    public String phone;
    public String createTime;
  }

  /**
   * Plain holder for one follow-up record; the followUpInfo list of these is not parceled.
   */
  public static class FollowupInfo {
    public String id;
    public String accountId;
    public String record;
    public String createTime;
    public String headPortrait;
    public String name;
    public String orgName;
  }
  /**
   * One media record; only mediaType drives behavior, through getOrder, and toString prints every
   * field except projectId.
   */
  public static class MediaInfo {
    public String id;
    public String projectId;
    public String projectType;
    public String mediaType; // HouseImage HouseType Video
    public String url;
    public String createTime;

    public MediaInfo() { }

    /**
     * Builds an item with only type and URL set; id, projectId and createTime stay null.
     */
    public MediaInfo(String type, String url) {
      this.mediaType = type;
      this.url = url;
    }

    /**
     * Ranks items by type: HouseImage 0, Video 1, HouseType 2, and any other or null type 9, so
     * unknown types come after the three known ones in an ascending order. Comparing
     * constant-first keeps a null mediaType from throwing.
     */
    public int getOrder() {
      if("Video".equals(mediaType)){
        return 1;
      }
      if("HouseType".equals(mediaType)){
        return 2;
      }
      if("HouseImage".equals(mediaType)){
        return 0;
      }
      return 9;
    }

    @NonNull
    @Override
    public String toString() {
      return "MediaInfo{" +
          "id='" + id + '\'' +
          ", mediaType='" + mediaType + '\'' +
          ", projectType='" + projectType + '\'' +
          ", url='" + url + '\'' +
          ", createTime='" + createTime + '\'' +
          '}';
    }
  }

  public String id;                   // 项目编号
  public String sourceCode;           // 来源编号
  public String title;                //  项目标题
  public String name;                 //  项目名称
  public String rumNumber;            //  房号
  /**
   * Boxed so an absent position stays null; writeValue and readValue carry that null through the
   * Parcel.
   */
  public Double lon;                // 商铺位置
  public Double lat;
  public String location;             //  商铺位置
  public String propertyType;         //  项目类型ShopHouse商铺、DwellingHouse住宅房、OfficeHouse办公写字楼、VillaHouse别墅、Other其他
  public int areaCode;                //  商圈
  public String area;                 //  使用面积
  public int businessAreaCode;        //  商圈编号
  public String road;                 //  所在商圈
  public String houseType;  // 户型：单房、一房一厅
  public String shopName;             //  店名
  public String shopHouseType;        //  店铺类型；SecondFloor二楼及以上;Road临街;Building沿街楼层;UnderRoad地下
  public String dwellingHouseType;    //  住宅房类型;MultipleFloor多层;SmallFloor小高层;HighFloor高层;Villa排屋;Condo公寓;Townhouse联排;Villas独立排屋
  public String officeHouseType;      //  办公写字楼;OfficeAreaType
  public String villaHouseType;       //  别墅类型Villa别墅;DetachedVilla独栋别墅;Duplex复式;Villas排屋;Townhouse联排
  public String storey;               //  楼层
  /**
   * Boolean fields here and below use the boxed type so unknown stays distinct from false; reading
   * one needs Boolean.TRUE.equals or a null check before unboxing.
   */
  public Boolean flue;                // 是否有烟道
  public String voltage;
  public String checkOutTime;         //  退房日期
  public String price;                //  租金
  public String totalPrice;           //  总价
  public String description;         // 楼层描述  IdleTime	string	闲置时间
  public String description2;         //  店铺安顿
  public String ownerPhone;           // 房东电话
  public String dealType;             //  交易方式Transfer转让;Lease租;Sale出售
  public String admissionFee;         //  入场费:用于转让、出售;String
  public String transferFee;          //  转让费：用于转让
  public String paymentType;          //  付款方式：AY年付;AQ按季付;AM按月付;USER用户自付
  public String monthlyRent;          //  月租金
  public Boolean certificate;         // 有产权证
  public Boolean credit;              // 可做公司入驻
  public String pledge;               // 押金
  public String performance;          //  履约保证金
  public String type;                 //  营业执照类型
  public String term;                 //  租期:NoterMinM不低于X个月；NoterMinY不低于X年；
  public String increment;            //  月租递增幅度

  public String image;                // 商铺图片

  public String imageEnv;             // 环境图片

  public String sellState;            // 出售状态：ToPay待支付;Delegating委托中;Delegated委托完成;Failure失败
  public String state;                //  审核状态：ToCheck待审核；Checked审核通过；Denied审核拒绝
  public String deniedReason;         //  审核拒绝原因
  // 出租人
  public Boolean isMine;              //  是否我的项目
  public String hostName;             //  出租人姓名
  public String hostPhone;            //  手机号码
  public String agreementUrl;         //  合同地址
  /**
   * businessFormats and businessFormatCode are neither parceled nor printed by toString.
   */
  public List<BusinessFormBean> businessFormats;
  public List<String> businessFormatCode;
  /**
   * Snapshot of toString taken by the no-arg constructor and compared by hasBeenUpdated. It is
   * transient and not parceled, so an instance rebuilt from a Parcel has it null.
   */
  private transient String signature;
  /**
   * Cache for getTotalPriceDesc; null means not computed yet.
   */
  private transient String totalPriceDesc;

  //----看房相关
  // 所属人的信息
  public BelongAccountInfo belongAccountInfo;
  public List<String> tags;                   // 标签
  public Boolean withLease;                   // 带租约
  public Boolean isRepaymentSelf;             // 自己还款
  public Boolean withEquipment;               // 带设备
  public Boolean isGiveFurniture;             // 是否赠送家具
  public Boolean taxePaid;                    // 是否缴纳五险或税金
  public String decorationType;                   // 装修情况
  public String checkedType;                  // 审核类型:  WithImageCheck有图审;WithoutImageCheck无图审
  public String contractYear;                 // 合同年限
  public String villaRoom;                    // 房间数
  public String villaToilet;                  // 卫生间数
  public Boolean villaWithBasement;           // 是否有地下室
  public String villaGardenArea;              // 花园面积
  public String floorNumber; // 楼层
  public String millConstruction; // 楼层结构

  public String floorCount; // 楼层总数
  public String usableArea; // 使用面积
  public String plotRatio; // 容积率
  public String landNature; // 地块性质
  public String remainingYear; // 剩余年限
  public String condoFee; // 物业费
  public String waterFee; // 水费
  public String electricityFee; //电费
  public String airConditioner; // 空调
  /**
   * The no-arg constructor starts this as an empty list, but it is not parceled and stays null
   * after unparceling, which toString allows for.
   */
  public List<MediaInfo> media;

  public Boolean favorited;
  public String estateGroup;
  public String keyAddress;
  public String keyNo;
  public String viewHostInfoLogBriefly;
  public List<FollowupInfo> followUpInfo;
  public Boolean disclosureHostInfo; // 是否允许查看出租人信息

  public Boolean isDelegation;  // 是我项目或是我代看项目（项目编号）
  public String delegateType;  // 代有效期内SubscribedProject 代看无效SubscribedProjectInvalid

  public String agreementExpired; // 去签委托合同URL

  /**
   * media is set before the snapshot, so signature records the initial defaults with media
   * printing as []; any printed field later assigned a different value makes hasBeenUpdated true.
   */
  public SecProjectDetail() {
    media = new ArrayList<>();
    signature = toString();
  }

  /**
   * Adds the pending-review tag and a space before the title only when isMine is TRUE and state is
   * ToCheck; Boolean.TRUE.equals treats a null isMine as false. Otherwise the title is returned
   * unchanged.
   */
  public String titleStr() {
    String res = this.title;
    // Example: isMine true, state ToCheck and title Shop A give the tag, a space, then Shop A;
    // isMine null gives just Shop A.
    if (Boolean.TRUE.equals(this.isMine) && TextUtils.equals(state, "ToCheck")) {
      res = "[待审核] " + res;
    }
    return res;
  }

  /**
   * True once the current toString differs from the signature snapshot. Only fields that toString
   * prints count, so changes to dealType, propertyType, tags or favorited go unnoticed. With a
   * null signature, as after unparceling, this is always true.
   */
  public boolean hasBeenUpdated() {
    return !TextUtils.equals(signature, toString());
  }

  public String hostType; // Joint联合出租;Exclusive独家出租
  public String secondHandProjectFlag; // 是否二手楼盘: 是:"1"/否:"0"
  public String leaseSaleRatio;

  public int visitCount; // 浏览次数
  public Boolean outside; // 是否允许外部看房
  public Boolean tobaccoRetailLic; // 是否有烟草零售牌照
  /**
   * Builds the display price once and caches it in totalPriceDesc, so later changes to totalPrice
   * are not reflected.
   */
  public String getTotalPriceDesc() {
    if (totalPriceDesc != null) {
      return totalPriceDesc;
    }
    // An empty price is cached as "", so a price filled in afterwards still shows as empty.
    if (TextUtils.isEmpty(totalPrice)) {
      totalPriceDesc = "";
    } else {
      try {
        // Pattern 0.# shows at most one decimal place and drops a trailing zero; the decimal
        // separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.#");
        double v = Double.parseDouble(totalPrice);
        // Below 1000 the amount stays in yuan with the default half-even rounding, e.g. "850.26"
        // shows as 850.3元; negative amounts also take this branch.
        if (v < 1000) {
          totalPriceDesc = df.format(v) + "元";
        } else {
          // From 1000 up the amount is shown in units of ten thousand, cut down rather than
          // rounded to one decimal: "125800" becomes 12.58 and shows as 12.5万, "99999" shows as
          // 9.9万, and "1000" as 0.1万.
          df.setRoundingMode(RoundingMode.FLOOR);
          totalPriceDesc = df.format(v / 10000) + "万";
        }
      } catch (NumberFormatException e) {
        // Text that does not parse as a number is cached and shown exactly as stored.
        totalPriceDesc = totalPrice;
      }
    }

    return totalPriceDesc;
  }

  /**
   * Doubles as the change signature, so adding or removing a field here changes what
   * hasBeenUpdated detects. A null media list prints as null instead of throwing.
   */
  @NonNull
  @Override
  public String toString() {
    return "SecProjectDetail{" +
        "id='" + id + '\'' +
        ", sourceCode='" + sourceCode + '\'' +
        ", title='" + title + '\'' +
        ", name='" + name + '\'' +
        ", rumNumber='" + rumNumber + '\'' +
        ", lon=" + lon +
        ", lat=" + lat +
        ", location='" + location + '\'' +
        ", areaCode=" + areaCode +
        ", area='" + area + '\'' +
        ", businessAreaCode=" + businessAreaCode +
        ", road='" + road + '\'' +
        ", houseType='" + houseType + '\'' +
        ", shopName='" + shopName + '\'' +
        ", shopHouseType='" + shopHouseType + '\'' +
        ", dwellingHouseType='" + dwellingHouseType + '\'' +
        ", officeHouseType='" + officeHouseType + '\'' +
        ", villaHouseType='" + villaHouseType + '\'' +
        ", storey='" + storey + '\'' +
        ", flue=" + flue +
        ", voltage='" + voltage + '\'' +
        ", checkOutTime='" + checkOutTime + '\'' +
        ", price='" + price + '\'' +
        ", totalPrice='" + totalPrice + '\'' +
        ", description='" + description + '\'' +
        ", description2='" + description2 + '\'' +
        ", ownerPhone='" + ownerPhone + '\'' +
        ", admissionFee='" + admissionFee + '\'' +
        ", transferFee='" + transferFee + '\'' +
        ", paymentType='" + paymentType + '\'' +
        ", monthlyRent='" + monthlyRent + '\'' +
        ", certificate=" + certificate +
        ", credit=" + credit +
        ", pledge='" + pledge + '\'' +
        ", performance='" + performance + '\'' +
        ", type='" + type + '\'' +
        ", term='" + term + '\'' +
        ", increment='" + increment + '\'' +
        ", image='" + image + '\'' +
        ", imageEnv='" + imageEnv + '\'' +
        ", sellState='" + sellState + '\'' +
        ", state='" + state + '\'' +
        ", deniedReason='" + deniedReason + '\'' +
        ", isMine=" + isMine +
        ", hostName='" + hostName + '\'' +
        ", hostPhone='" + hostPhone + '\'' +
        ", agreementUrl='" + agreementUrl + '\'' +
        ", withLease=" + withLease +
        ", isRepaymentSelf=" + isRepaymentSelf +
        ", withEquipment=" + withEquipment +
        ", isGiveFurniture=" + isGiveFurniture +
        ", taxePaid=" + taxePaid +
        ", decorationType='" + decorationType + '\'' +
        ", checkedType='" + checkedType + '\'' +
        ", contractYear='" + contractYear + '\'' +
        ", villaRoom='" + villaRoom + '\'' +
        ", villaToilet='" + villaToilet + '\'' +
        ", villaWithBasement=" + villaWithBasement +
        ", villaGardenArea='" + villaGardenArea + '\'' +
        ", floorNumber='" + floorNumber + '\'' +
        ", millConstruction='" + millConstruction + '\'' +
        ", floorCount='" + floorCount + '\'' +
        ", usableArea='" + usableArea + '\'' +
        ", plotRatio='" + plotRatio + '\'' +
        ", landNature='" + landNature + '\'' +
        ", remainingYear='" + remainingYear + '\'' +
        ", condoFee='" + condoFee + '\'' +
        ", electricityFee='" + electricityFee + '\'' +
        ", waterFee='" + waterFee + '\'' +
        ", airConditioner='" + airConditioner + '\'' +
        ", estateGroup='" + estateGroup + '\'' +
        ", keyAddress='" + keyAddress + '\'' +
        ", keyNo='" + keyNo + '\'' +
        ", isDelegation='" + isDelegation + '\'' +
        ", delegateType='" + delegateType + '\'' +
        ", agreementExpired='" + agreementExpired + '\'' +
        ", hostType='" + hostType + '\'' +
        ", secondHandProjectFlag='" + secondHandProjectFlag + '\'' +
        ", leaseSaleRatio='" + leaseSaleRatio + '\'' +
        ", visitCount='" + visitCount + '\'' +
        ", outside='" + outside + '\'' +
        ", tobaccoRetailLic=" + tobaccoRetailLic + '\'' +
        ", media='" + (media == null ? "null" : media.toString()) + '\'' +
        ", disclosureHostInfo=" + disclosureHostInfo + '\'' +

        '}';
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The Parcel constructor must read back in exactly this order with matching types, so a new
   * field goes in the same position in both. Nullable Boolean and Double fields go through
   * writeValue, which tags the type and preserves null; primitive ints use writeInt.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.sourceCode);
    dest.writeString(this.title);
    dest.writeString(this.name);
    dest.writeString(this.rumNumber);
    dest.writeValue(this.lon);
    dest.writeValue(this.lat);
    dest.writeString(this.location);
    dest.writeString(this.propertyType);
    dest.writeInt(this.areaCode);
    dest.writeString(this.area);
    dest.writeInt(this.businessAreaCode);
    dest.writeString(this.road);
    dest.writeString(this.houseType);
    dest.writeString(this.shopName);
    dest.writeString(this.shopHouseType);
    dest.writeString(this.dwellingHouseType);
    dest.writeString(this.officeHouseType);
    dest.writeString(this.villaHouseType);
    dest.writeString(this.storey);
    dest.writeValue(this.flue);
    dest.writeString(this.voltage);
    dest.writeString(this.checkOutTime);
    dest.writeString(this.price);
    dest.writeString(this.totalPrice);
    dest.writeString(this.description);
    dest.writeString(this.description2);
    dest.writeString(this.ownerPhone);
    dest.writeString(this.dealType);
    dest.writeString(this.admissionFee);
    dest.writeString(this.transferFee);
    dest.writeString(this.paymentType);
    dest.writeString(this.monthlyRent);
    dest.writeValue(this.certificate);
    dest.writeValue(this.credit);
    dest.writeString(this.pledge);
    dest.writeString(this.performance);
    dest.writeString(this.type);
    dest.writeString(this.term);
    dest.writeString(this.increment);
    dest.writeString(this.image);
    dest.writeString(this.imageEnv);
    dest.writeString(this.sellState);
    dest.writeString(this.state);
    dest.writeString(this.deniedReason);
    // isMine is a Boolean here, so writeValue keeps a missing value as null rather than forcing
    // false.
    dest.writeValue(this.isMine);
    dest.writeString(this.hostName);
    dest.writeString(this.hostPhone);
    dest.writeString(this.agreementUrl);
    dest.writeValue(this.withLease);
    dest.writeValue(this.isRepaymentSelf);
    dest.writeValue(this.withEquipment);
    dest.writeValue(this.isGiveFurniture);
    dest.writeValue(this.taxePaid);
    dest.writeString(this.decorationType);
    dest.writeString(this.checkedType);
    dest.writeString(this.contractYear);
    dest.writeString(this.villaRoom);
    dest.writeString(this.villaToilet);
    dest.writeValue(this.villaWithBasement);
    dest.writeString(this.villaGardenArea);
    dest.writeString(this.floorNumber);
    dest.writeString(this.millConstruction);
    dest.writeString(this.floorCount);
    dest.writeString(this.usableArea);
    dest.writeString(this.plotRatio);
    dest.writeString(this.landNature);
    dest.writeString(this.remainingYear);
    dest.writeString(this.condoFee);
    dest.writeString(this.waterFee);
    dest.writeString(this.electricityFee);
    dest.writeString(this.airConditioner);
    dest.writeValue(this.favorited);
    dest.writeValue(this.isDelegation);
    dest.writeString(this.delegateType);
    dest.writeString(this.agreementExpired);
    dest.writeString(this.hostType);
    dest.writeString(this.secondHandProjectFlag);
    dest.writeString(this.leaseSaleRatio);
    // visitCount is a primitive int, so an unset count travels as 0.
    dest.writeInt(this.visitCount);
    dest.writeValue(this.outside);
    dest.writeValue(this.tobaccoRetailLic);
    dest.writeValue(this.disclosureHostInfo);
    dest.writeString(this.estateGroup);
    dest.writeString(this.keyAddress);
    dest.writeString(this.keyNo);
  }

  /**
   * Replays the write order. Fields not read here, such as media, tags, belongAccountInfo and
   * followUpInfo, stay null, and the signature snapshot of the no-arg constructor is not taken.
   */
  protected SecProjectDetail(Parcel in) {
    this.id = in.readString();
    this.sourceCode = in.readString();
    this.title = in.readString();
    this.name = in.readString();
    this.rumNumber = in.readString();
    // readValue returns null when null was written, so the cast keeps it instead of unboxing.
    this.lon = (Double) in.readValue(Double.class.getClassLoader());
    this.lat = (Double) in.readValue(Double.class.getClassLoader());
    this.location = in.readString();
    this.propertyType = in.readString();
    this.areaCode = in.readInt();
    this.area = in.readString();
    this.businessAreaCode = in.readInt();
    this.road = in.readString();
    this.houseType = in.readString();
    this.shopName = in.readString();
    this.shopHouseType = in.readString();
    this.dwellingHouseType = in.readString();
    this.officeHouseType = in.readString();
    this.villaHouseType = in.readString();
    this.storey = in.readString();
    this.flue = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.voltage = in.readString();
    this.checkOutTime = in.readString();
    this.price = in.readString();
    this.totalPrice = in.readString();
    this.description = in.readString();
    this.description2 = in.readString();
    this.ownerPhone = in.readString();
    this.dealType = in.readString();
    this.admissionFee = in.readString();
    this.transferFee = in.readString();
    this.paymentType = in.readString();
    this.monthlyRent = in.readString();
    this.certificate = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.credit = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.pledge = in.readString();
    this.performance = in.readString();
    this.type = in.readString();
    this.term = in.readString();
    this.increment = in.readString();
    this.image = in.readString();
    this.imageEnv = in.readString();
    this.sellState = in.readString();
    this.state = in.readString();
    this.deniedReason = in.readString();
    this.isMine = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.hostName = in.readString();
    this.hostPhone = in.readString();
    this.agreementUrl = in.readString();
    this.withLease = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.isRepaymentSelf = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.withEquipment = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.isGiveFurniture = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.taxePaid = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.decorationType = in.readString();
    this.checkedType = in.readString();
    this.contractYear = in.readString();
    this.villaRoom = in.readString();
    this.villaToilet = in.readString();
    this.villaWithBasement = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.villaGardenArea = in.readString();
    this.floorNumber = in.readString();
    this.millConstruction = in.readString();
    this.floorCount = in.readString();
    this.usableArea = in.readString();
    this.plotRatio = in.readString();
    this.landNature = in.readString();
    this.remainingYear = in.readString();
    this.condoFee = in.readString();
    this.waterFee = in.readString();
    this.electricityFee = in.readString();
    this.airConditioner = in.readString();
    this.favorited = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.isDelegation = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.delegateType = in.readString();
    this.agreementExpired = in.readString();
    this.hostType = in.readString();
    this.secondHandProjectFlag = in.readString();
    this.leaseSaleRatio = in.readString();
    this.visitCount = in.readInt();
    this.outside = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.tobaccoRetailLic = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.disclosureHostInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.estateGroup = in.readString();
    this.keyAddress = in.readString();
    this.keyNo = in.readString();
  }

  /**
   * Android looks up this static field to rebuild instances; newArray supplies typed arrays.
   */
  public static final Parcelable.Creator<SecProjectDetail> CREATOR =
      new Parcelable.Creator<SecProjectDetail>() {
        @Override
        public SecProjectDetail createFromParcel(Parcel source) {
          return new SecProjectDetail(source);
        }

        @Override
        public SecProjectDetail[] newArray(int size) {
          return new SecProjectDetail[size];
        }
      };
}
