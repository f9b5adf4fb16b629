/*
 * String codes for property types, checked by lint through @StringDef. The constant names don't
 * always match their stored strings.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({Property.ALL, Property.INVESTMENT, Property.HOUSE, Property.APARTMENT, Property.VILLA,
        Property.OFFICE, Property.BUSINESS, Property.OTHER, Property.LAND, Property.OVERSEAS_ESTATE,
        Property.CULTURAL_TOURISM_ESTATE, Property.PLANT})
@Retention(RetentionPolicy.SOURCE)
public @interface Property {
    // 空—>All, Investment 投资2, Dwelling住宅, Apartment公寓, Office写字楼, Business商铺, Other其它
    String ALL = "All";
    String INVESTMENT = "Investment"; // 投资2

    // HOUSE holds "Dwelling", not "House", so callers should compare against the constant rather
    // than a literal.
    String HOUSE = "Dwelling";// 住宅
    String APARTMENT = "Apartment";// 公寓
    // VILLA, LAND, OVERSEAS_ESTATE, CULTURAL_TOURISM_ESTATE and PLANT are not in the summary
    // comment above, but all of them are in the @StringDef list.
    String VILLA = "Villa"; // 别墅
    String OFFICE = "Office"; // 写字楼
    String BUSINESS = "Business"; // 商铺
    String OTHER = "Other"; // 其它
    String LAND = "Land"; // 土地
    String OVERSEAS_ESTATE = "OverSeasEstate"; // 海外地产
    String CULTURAL_TOURISM_ESTATE = "CulturalTourismEstate"; // 文化旅游地产
    String PLANT = "Plant"; // 厂房
}
