/*
 * Maps property-type codes to display names and builds the code lists offered for selection; each
 * list builder returns a new list with the given codes removed.
 */
package vip.sunland.android.main.util;

import java.util.ArrayList;
import java.util.List;

public class PropertyUtil {

    /**
     * value must not be null, since a switch on a null String throws; unlisted codes return
     * ifNull, and Land and Investment have names here but appear in none of the lists below.
     */
    public static String toName(String value, String ifNull) {
        switch (value) {
            case "Dwelling" :
                return "住宅";
            case "Business" :
                return "商铺";
            case "Office" :
                return "写字楼";
            case "Apartment" :
                return "公寓";
            case "Villa" :
                return "别墅";
            case "Plant" :
                return "厂房";
            case "Land" :
                return "土地";
            case "Investment" :
                return "招商";
            case "CulturalTourismEstate" :
                return "文旅地产";
            case "OverSeasEstate" :
                return "海外地产";
            case "Other":
                return "其他";
            case "All":
                return "全部";
        }

        return ifNull;
    }

    public static List<String> getProperties(String...line) {

        // Double-brace initialisation makes each result an anonymous ArrayList subclass; passing
        // no codes returns all ten.
        return new ArrayList<String>() {
            {
                add("All");
                add("Dwelling");
                add("Business");
                add("Office");
                add("Apartment");
                add("Villa");
                add("Plant");
                add("CulturalTourismEstate");
                add("OverSeasEstate");
                add("Other");

                // remove drops only the first match and ignores codes that are absent, e.g.
                // removing "All" leaves nine.
                for (String p : line) this.remove(p);
            }
        };
    }

    public static List<String> get1stProperties(String... line) {

        return new ArrayList<String>() {
            {
                add("All");
                add("Business");
                add("Office");
                add("Dwelling");
                add("Apartment");

                for (String p : line) this.remove(p);
            }
        };
    }

    public static List<String> get2ndProperties(String...line) {

        return new ArrayList<String>() {
            {
                add("All");
                add("Business");

                for (String p : line) this.remove(p);
            }
        };
    }

}
