/*
 * Models a project as received in JSON, with nested value types for contacts, albums, image groups
 * and sticker metadata, plus helpers that format a few fields for display. It is Parcelable, but
 * writeToParcel and the Parcel constructor cover only a subset of the fields, in one fixed order.
 * The rest, including dealType, businessAreaName, the boolean flags and every list of nested
 * beans, come back as null or false after a parcel round trip. AlbumBean is the one nested type
 * that is itself Parcelable.
 */
package edu.ralriria.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class Project implements Parcelable {

    public String id;
    public String image;
    public String name;
    public String dealType;
    public List<String> propertyTypes;
    public String area;
    public String businessAreaName;
    public String coordinate;
    public String location;
    public String totalArea;
    public String onSaleBuildings;
    public String totalHouses;

    public String projectLevel;
    public String payType;
    public String saleType;
    public String analysisOfSurroundingMarket;
    public String cooperationFrom;
    public String cooperationTo;
    public String rentYear;
    public String rentHoliday;
    public String investmentInfo;
    public String averagePrice;
    public String investmentAdvantage;
    /**
     * 增值快否
     */
    public String increase;
    public String teachingSet;

    public String tag;
    public String structureArea;
    public String performance;
    public String landTime;
    public String propertyRight;
    public String areaRange;
    public String priceRange;
    public String plotRate;
    public String greeningRate;
    public String totalBuildings;
    public String checkOutTime;
    public String storeyRange;
    public String propertyFee;
    public String parkingSpotCount;
    public String situation;
    public String pooled;
    public String developEnterprise;
    public String propertyEnterprise;
    public String developBank;
    public String sellingPoint;
    public String coupling;
    public String reportRules;
    public String vrUrl;

    /**
     * Maps "Seventy" to "70年" and "Fifty" to "50年". Any other value, null included, falls through
     * to "40年".
     */
    public String formatPropertyRight() {
        if (TextUtils.equals(propertyRight, "Seventy")) {
            return "70年";
        }
        if (TextUtils.equals(propertyRight, "Fifty")) {
            return "50年";
        }
        return "40年";
    }

    /**
     * Keeps each bound's text before its first space and adds " ~ " only when both bounds exist.
     * From "A 1" and to "B 2" give "A ~ B", only to gives "B", and neither gives "".
     */
    public String getCooperationFromTo() {
        String txt = "";
        if (cooperationFrom != null) {
            txt += cooperationFrom.split(" ")[0];
        }
        if (cooperationTo != null) {
            if (!txt.isEmpty()) txt += " ~ ";
            txt += cooperationTo.split(" ")[0];
        }
        return txt;
    }

    /**
     * These primitive booleans stay false when absent from JSON and are not parcelled.
     */
    public boolean airConditioner;
    public List<ContactBean> contacts;
    public List<AlbumBean> albums;
    public String totalFloor;
    public boolean financeable;
    public boolean withLease;

    /**
     * houseTypes holds Parcelable HouseTypeBean items, but writeToParcel does not write this list.
     */
    public List<HouseTypeBean> houseTypes;
    public List<PeiTaoImage> suiteImage;
    public List<RecommendImage> recommendImage;
    public List<MarketCtrlImage> marketControlImage;

    /**
     * Joins area and business area with a space. With only businessAreaName set, the result starts
     * with that space, as in " X".
     */
    public String getAreaAndDistrictDesc() {
        String text = "";
        if (!TextUtils.isEmpty(area)) {
            text = area;
        }
        if (!TextUtils.isEmpty(businessAreaName)) {
            text += " " + businessAreaName;
        }
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match Project(Parcel) exactly. propertyTypes goes through
     * writeStringList and is read back with createStringArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeStringList(this.propertyTypes);
        dest.writeString(this.area);
        dest.writeString(this.coordinate);
        dest.writeString(this.location);
        dest.writeString(this.tag);
        dest.writeString(this.totalArea);
        dest.writeString(this.structureArea);
        dest.writeString(this.landTime);
        dest.writeString(this.propertyRight);
        dest.writeString(this.areaRange);
        dest.writeString(this.priceRange);
        dest.writeString(this.plotRate);
        dest.writeString(this.greeningRate);
        dest.writeString(this.totalBuildings);
        dest.writeString(this.checkOutTime);
        dest.writeString(this.storeyRange);
        dest.writeString(this.totalHouses);
        dest.writeString(this.propertyFee);
        dest.writeString(this.parkingSpotCount);
        dest.writeString(this.onSaleBuildings);
        dest.writeString(this.situation);
        dest.writeString(this.pooled);
        dest.writeString(this.developEnterprise);
        dest.writeString(this.propertyEnterprise);
        dest.writeString(this.developBank);
        dest.writeString(this.sellingPoint);
        dest.writeString(this.coupling);
        dest.writeString(this.reportRules);
        dest.writeString(this.vrUrl);
    }

    /**
     * Parcelable on its own, with id, name, faceImage and images in the same order in
     * writeToParcel, readFromParcel and the constructor.
     */
    public static class AlbumBean implements Parcelable {
        public long id;
        public String name;
        public String faceImage;
        public List<String> images;

        public AlbumBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeString(this.faceImage);
            dest.writeStringList(this.images);
        }

        /**
         * Refills an existing instance; keep its read order in step with writeToParcel.
         */
        void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.name = source.readString();
            this.faceImage = source.readString();
            this.images = source.createStringArrayList();
        }

        protected AlbumBean(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
            this.faceImage = in.readString();
            this.images = in.createStringArrayList();
        }

        public static final Creator<AlbumBean> CREATOR = new Creator<AlbumBean>() {
            @Override
            public AlbumBean createFromParcel(Parcel source) {
                return new AlbumBean(source);
            }

            @Override
            public AlbumBean[] newArray(int size) {
                return new AlbumBean[size];
            }
        };
    }

    /**
     * This holder and the image holders below it are filled from JSON only. None of them is
     * Parcelable, so none travels with a parcelled Project.
     */
    public static class ContactBean {
        public String name;
        public String tel;
        public String actor;
        public String corporateAgent;
    }

    public static class RecommendImage {
        public String name;
        public String image;
    }

    public static class PeiTaoImage {
        public String name;
        public String url;
    }

    /**
     * metadata carries the last updater's details and a list of StickerInfo entries.
     */
    public static class MarketCtrlImage {
        public String id;
        public String url;
        public String name;
        public MetaData metadata;

        public static class MetaData {
            public String updateTime;
            public String updaterId;
            public String updaterName;
            public List<StickerInfo> data;
        }

        /**
         * Plain values: a float angle, centre coordinates and scale, and an int type.
         */
        public static class StickerInfo {
            public float angle;
            public float centerX;
            public float centerY;
            public float scale;
            public int type;
        }
    }

    public Project() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, and fields not written stay at their
     * defaults.
     */
    protected Project(Parcel in) {
        this.id = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.propertyTypes = in.createStringArrayList();
        this.area = in.readString();
        this.coordinate = in.readString();
        this.location = in.readString();
        this.tag = in.readString();
        this.totalArea = in.readString();
        this.structureArea = in.readString();
        this.landTime = in.readString();
        this.propertyRight = in.readString();
        this.areaRange = in.readString();
        this.priceRange = in.readString();
        this.plotRate = in.readString();
        this.greeningRate = in.readString();
        this.totalBuildings = in.readString();
        this.checkOutTime = in.readString();
        this.storeyRange = in.readString();
        this.totalHouses = in.readString();
        this.propertyFee = in.readString();
        this.parkingSpotCount = in.readString();
        this.onSaleBuildings = in.readString();
        this.situation = in.readString();
        this.pooled = in.readString();
        this.developEnterprise = in.readString();
        this.propertyEnterprise = in.readString();
        this.developBank = in.readString();
        this.sellingPoint = in.readString();
        this.coupling = in.readString();
        this.reportRules = in.readString();
        this.vrUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild a Project, or an array of them, from a parcel.
     */
    public static final Parcelable.Creator<Project> CREATOR = new Parcelable.Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel source) {
            return new Project(source);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };
}
