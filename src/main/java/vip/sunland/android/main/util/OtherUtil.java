/*
 * String helpers for displaying phone numbers and timestamps.
 */
package vip.sunland.android.main.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OtherUtil {

    public static String secureMobile(String mobile) {

        if (TextUtils.isEmpty(mobile))
            return mobile;

        // Example: "+86 138-1234-5678" loses the prefix, spaces and hyphens to become 13812345678,
        // then masks to 138****5678; any other length is returned stripped but unmasked.
        mobile = mobile.replaceAll("\\+86", "");
        mobile = mobile.replaceAll(" ", "");
        mobile = mobile.replaceAll("-", "");

        if (mobile.length() != 11)
            return mobile;

        return String.format("%s****%s", mobile.substring(0, 3), mobile.substring(7,11));
    }

    public static String optimizePhoneDisplay(String phone) {
        // Characters past the eleventh are dropped, e.g. 13812345678 becomes "138 1234 5678".
        if (TextUtils.isEmpty(phone) || phone.length() < 11) return phone;
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
    }

    /**
     * 同年同月时，当天显示“今天”，前一天显示“昨天”，其余原样返回
     */
    public static String optimizeTime(String time) {
        if (TextUtils.isEmpty(time)) return time;

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            Date date = format.parse(time);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                int todayYear = calendar.get(Calendar.YEAR);
                int todayMon = calendar.get(Calendar.MONTH);
                int todayDay = calendar.get(Calendar.DATE);

                calendar.setTime(date);

                if (todayYear == calendar.get(Calendar.YEAR) && todayMon == calendar.get(Calendar.MONTH)) {
                    if (todayDay == calendar.get(Calendar.DATE))
                        return "今天 " + new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(date);
                    // Yesterday is recognised only inside the same month, so on the first of a
                    // month a time from the previous month's last day is returned unchanged.
                    if (todayDay == calendar.get(Calendar.DATE) + 1)
                        return "昨天 " + new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(date);
                }
            }

            return time;
        } catch (ParseException e) {
            // A string not matching yyyy-MM-dd HH:mm:ss throws instead of being returned as is.
            throw new RuntimeException(e);
        }
    }

}
