/*
 * Opens a navigation target in the first installed map app, checked in a fixed order, or else in a
 * browser page. Targets arrive as [latitude, longitude] in the coordinate system of the app
 * checked by haveBaiduMap; every other route converts them first with bd09ToGcj02. Detection scans
 * installed package names, and each opener builds a URI for its app and starts it.
 */
package vip.sunland.android.main.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import edu.ralriria.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.app.android.base.App;

public class MapUtils {

    /**
     * 尝试着导航起来
     *     在天安门 ： 39.90403,116.407525
     * @param location 目标经纬度
     * @param name     目标名称
     */
    public static void tryToNavigate(double[] location, String name) {
        // This is an application context, so each opener adds FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when an activity is started from outside an activity.
        Context context = App.getInstance();

        try {
            if (MapUtils.haveBaiduMap(context)) {
                MapUtils.openBaiduMap(context, location, name);
            } else { //没有百度地图，要从百度坐标系转换为国测局坐标系才能正确导航
                //百度地图坐标转国测局坐标
                double[] convert = MapUtils.bd09ToGcj02(location[0], location[1]);

                if (MapUtils.haveGaodeMap(context)) { //国测局坐标系用高德
                    MapUtils.openGaodeMap(context, convert, name);
                } else if (MapUtils.haveTencentMap(context)) {
                    MapUtils.openTencentMap(context, convert, name);
                } else { //都没有啊，那就去浏览器打开高德导航网页版，网页版用的是国测局坐标系
                    MapUtils.openBrowserMap(context, null, null, convert,name);
                }
            }
        } catch (Throwable e) { //任何的异常都在这儿捕捉
            e.printStackTrace();
            ToastUtils.shortToast("手机未安装导航软件");
        }
    }

    public static boolean haveBaiduMap(Context context) {
        return exist(context, "com.baidu.BaiduMap");
    }

    public static boolean haveGaodeMap(Context context) {
        return exist(context, "com.autonavi.minimap");
    }

    public static boolean haveTencentMap(Context context) {
        return exist(context, "com.tencent.map");
    }

    public static boolean exist(Context context, String pkgName) {
        // Lists every installed package, then checks membership; the result covers only the
        // packages the platform lets this app see.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        List<String> packages = new ArrayList();
        for(int i = 0; i < packageList.size(); ++i) {
            String packageName = packageList.get(i).packageName;
            packages.add(packageName);
        }

        return packages.contains(pkgName);
    }

    /**
     * 打开高德地图
     *
     * @param latLng 国测局坐标系
     * @param name   位置名称
     */
    public static void openGaodeMap(Context context, double[] latLng, String name) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // 将功能Scheme以URI的方式传入data
        intent.setData(Uri.parse("androidamap://viewMap?&sourceApplication=sl&poiname="
                + Uri.encode(name) + "&lat=" + latLng[0] + "&lon=" + latLng[1] + "&dev=0"));
        // 启动该页面即可
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开百度地图
     *
     * @param name 地点名称
     */
    public static void openBaiduMap(Context context, double[] latLng, String name) {
        Intent intent = new Intent();
        //可以使用坐标
        intent.setData(Uri.parse("baidumap://map/marker?location="
                + latLng[0] + "," + latLng[1] + "&title=" + Uri.encode(name) + "&content=" + Uri.encode(name) + "&traffic=on&src="));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开腾讯地图
     *
     * @param location 国测局坐标系
     * @param name     位置名称
     */
    public static void openTencentMap(Context context, double[] location, String name) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("qqmap://map/marker?marker=coord:"
                + location[0] + "," + location[1] + ";title:;addr:" + Uri.encode(name) + "&referer=YOUR_TENCENT_MAP_KEY"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 从浏览器打开高德的导航网页
     *
     * 从我的地方             到这里去
     */
    public static void openBrowserMap(Context context, double[] from, String fromName, double[] to, String toName) {
        // A null start omits the from part entirely; tryToNavigate always passes null.
        String sFrom = from != null ? ("from=" + from[0] + "," + from[1] + "," + Uri.encode(fromName) + "&") : "";
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("http://uri.amap.com/navigation?" + sFrom
                + "to=" + to[0] + "," + to[1] + "," + Uri.encode(toName)
                + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 百度坐标转为国测局坐标
     * @param bdLat 百度坐标纬度
     * @param bdLng 百度坐标经度
     */
    private static double[] bd09ToGcj02(double bdLat, double bdLng) {
        // Shifts both axes by fixed offsets, takes polar form, applies small sine and cosine
        // corrections to radius and angle, then converts back; input and output are both ordered
        // latitude, longitude.
        double x = bdLng - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gcjLat = z * Math.sin(theta);
        double gcjLng = z * Math.cos(theta);
        return new double[] { gcjLat, gcjLng };
    }

}
