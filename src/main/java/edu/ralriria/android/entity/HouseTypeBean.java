/*
 * Holds one house type as received in JSON and passed between Android components as a Parcelable,
 * and derives display strings from its raw text fields. The display getters compute lazily and
 * cache into transient fields, where null means not yet computed. Those caches are left out of
 * Gson output but are written to the parcel, so a parcelled copy keeps them.
 * splitToListWhenHasMultiPictures clones the bean through a Gson round trip, one copy per
 * comma-separated image URL.
 */
package edu.ralriria.android.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Optional;

public class HouseTypeBean implements Parcelable {

    public String id;
    public String projectId;
    public String projectName;
    public String name;
    public String structureArea;
    public String direction;
    public String price;
    public String totalPrice;
    public String oneTimePrice;
    public String oneTimeTotalPrice;
    public String downPayment;
    public String monthlyPayment;
    public String image;
    public String rental;
    public String monthlyPrice;
    public String leasedSoldState;

    public String floor;
    public String roi;
    public String description;
    public String favoriteId;
    public Boolean favorited;
    public Boolean recommended;
    public String updateTime;

    /**
     * summaryInfo, rentalPrice and imageUrl are caches where null means not computed yet. Once a
     * getter fills one, later edits to the source fields are not reflected until the cache is set
     * back to null.
     */
    public transient String summaryInfo;
    public transient String rentalPrice;
    /**
     * No method here derives dealType; it is carried by the parcel but skipped by Gson.
     */
    public transient String dealType;
    private transient String imageUrl;

    public HouseTypeBean() {
    }

    /**
     * Joins the area and the mapped floor with "/", skipping whichever is empty. For example,
     * structureArea "88" with floor "Second" gives "88㎡/二楼", and a floor alone gives just its
     * label. Neither field gives "", which is cached too.
     */
    public String getSummaryInfo() {
        if (summaryInfo != null) {
            return summaryInfo;
        }
        summaryInfo = "";
        if (!TextUtils.isEmpty(this.structureArea)) {
            summaryInfo = this.structureArea + "㎡";
        }
        if (!TextUtils.isEmpty(this.floor)) {
            if (TextUtils.isEmpty(summaryInfo)) {
                summaryInfo = mapFloor(this.floor);
            } else {
                summaryInfo += "/" + mapFloor(this.floor);
            }
        }
        return summaryInfo;
    }

    /**
     * Unknown values, null included, come back unchanged, so an unmapped floor code is shown as
     * its raw text.
     */
    public String mapFloor(String floorStr) {
        if ("One".equals(floorStr)) {
            return "纯一楼";
        } else if ("OneAndSecond".equals(floorStr)) {
            return "一拖二";
        } else if ("Second".equals(floorStr)) {
            return "二楼";
        } else if ("Three".equals(floorStr)) {
            return "三楼";
        } else if ("Four".equals(floorStr)) {
            return "四楼";
        } else if ("Other".equals(floorStr)) {
            return "其他楼层";
        }
        return floorStr;
    }

    /**
     * Not cached. Rounds half-up to two places and strips trailing zeros, and toPlainString avoids
     * exponent form. So "5.125" gives "年约5.13%", "6.50" gives "年约6.5%", and "100" stays "100"
     * rather than 1E+2. An empty or non-numeric roi gives "".
     */
    public String getRoiDesc() {
        if (TextUtils.isEmpty(roi)) {
            return "";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(roi);
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            String value = bigDecimal.stripTrailingZeros().toPlainString();
            return "年约" + value + "%";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Computes rent per square metre as rental divided by structureArea, floored to at most two
     * decimals. For example, "1000" over "3" is 333.333…, which gives "（333.33元/㎡）". A missing or
     * unparsable operand caches "" instead.
     */
    public String getRentalPriceDesc() {
        if (this.rentalPrice != null) {
            return this.rentalPrice;
        }
        // This local shadows the field, and the result is stored into the field only at the end.
        String rentalPrice = "";
        if (TextUtils.isEmpty(rental) || TextUtils.isEmpty(structureArea)) {
            rentalPrice = "";
        } else {
            try {
                double rp = Double.parseDouble(rental) / Double.parseDouble(structureArea);
                DecimalFormat df = new DecimalFormat("0.##");
                df.setRoundingMode(RoundingMode.FLOOR);
                rentalPrice = df.format(rp);
                rentalPrice = "（" + rentalPrice + "元/㎡）";
            } catch (Exception e) {
                rentalPrice = "";
            }
        }
        this.rentalPrice = rentalPrice;
        return this.rentalPrice;
    }

    /**
     * image is a comma-separated URL list, so "a.jpg,b.jpg" gives "a.jpg". An empty or null image
     * caches "".
     */
    public String getFirstImageUrl() {
        if (this.imageUrl != null) {
            return this.imageUrl;
        }
        if (TextUtils.isEmpty(image)) {
            this.imageUrl = "";
        } else {
            this.imageUrl = image.split(",")[0];
        }
        return this.imageUrl;
    }

    /**
     * With a null image or no comma, the list holds this same instance, not a copy. Otherwise each
     * URL gets its own clone with image set to that single URL, so "a,b" gives two beans.
     * String.split drops trailing empty entries, so "a,b," also gives two.
     */
    public ArrayList<HouseTypeBean> splitToListWhenHasMultiPictures() {
        ArrayList<HouseTypeBean> list = new ArrayList<>();
        if (image == null || !image.contains(",")) {
            list.add(this);
            return list;
        }
        String[] arr = image.split(",");
        for (String url : arr) {
            // The Gson round trip deep-copies only the non-transient fields. Each clone starts
            // with null caches and a null dealType, so it recomputes its own summary, rental text
            // and first image.
            final Gson gson = new Gson();
            Optional.ofNullable(gson.toJson(this, HouseTypeBean.class))
                    .map(json -> gson.fromJson(json, HouseTypeBean.class))
                    .ifPresent(newBean -> {
                        newBean.image = url;
                        list.add(newBean);
                    });
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor and readFromParcel exactly, so a new field
     * goes in at the same position in all three. writeValue keeps a null Boolean distinct from
     * false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        dest.writeString(this.name);
        dest.writeString(this.structureArea);
        dest.writeString(this.direction);
        dest.writeString(this.price);
        dest.writeString(this.totalPrice);
        dest.writeString(this.oneTimePrice);
        dest.writeString(this.oneTimeTotalPrice);
        dest.writeString(this.downPayment);
        dest.writeString(this.monthlyPayment);
        dest.writeString(this.image);
        dest.writeString(this.rental);
        dest.writeString(this.monthlyPrice);
        dest.writeString(this.leasedSoldState);
        dest.writeString(this.floor);
        dest.writeString(this.roi);
        dest.writeString(this.description);
        dest.writeString(this.favoriteId);
        dest.writeValue(this.favorited);
        dest.writeValue(this.recommended);
        dest.writeString(this.updateTime);

        dest.writeString(this.summaryInfo);
        dest.writeString(this.rentalPrice);
        dest.writeString(this.dealType);
        dest.writeString(this.imageUrl);
    }

    /**
     * Refills an existing instance from a parcel, reading in the same order as the constructor
     * below.
     */
    void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.projectId = source.readString();
        this.projectName = source.readString();
        this.name = source.readString();
        this.structureArea = source.readString();
        this.direction = source.readString();
        this.price = source.readString();
        this.totalPrice = source.readString();
        this.oneTimePrice = source.readString();
        this.oneTimeTotalPrice = source.readString();
        this.downPayment = source.readString();
        this.monthlyPayment = source.readString();
        this.image = source.readString();
        this.rental = source.readString();
        this.monthlyPrice = source.readString();
        this.leasedSoldState = source.readString();
        this.floor = source.readString();
        this.roi = source.readString();
        this.description = source.readString();
        this.favoriteId = source.readString();
        this.favorited = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.recommended = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.updateTime = source.readString();
        this.summaryInfo = source.readString();
        this.rentalPrice = source.readString();
        this.dealType = source.readString();
        this.imageUrl = source.readString();
    }

    protected HouseTypeBean(Parcel in) {
        this.id = in.readString();
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.name = in.readString();
        this.structureArea = in.readString();
        this.direction = in.readString();
        this.price = in.readString();
        this.totalPrice = in.readString();
        this.oneTimePrice = in.readString();
        this.oneTimeTotalPrice = in.readString();
        this.downPayment = in.readString();
        this.monthlyPayment = in.readString();
        this.image = in.readString();
        this.rental = in.readString();
        this.monthlyPrice = in.readString();
        this.leasedSoldState = in.readString();
        this.floor = in.readString();
        this.roi = in.readString();
        this.description = in.readString();
        this.favoriteId = in.readString();
        this.favorited = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.recommended = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.updateTime = in.readString();
        this.summaryInfo = in.readString();
        this.rentalPrice = in.readString();
        this.dealType = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild an instance, or an array of them, from a parcel.
     */
    public static final Creator<HouseTypeBean> CREATOR = new Creator<HouseTypeBean>() {
        @Override
        public HouseTypeBean createFromParcel(Parcel source) {
            return new HouseTypeBean(source);
        }

        @Override
        public HouseTypeBean[] newArray(int size) {
            return new HouseTypeBean[size];
        }
    };
}
