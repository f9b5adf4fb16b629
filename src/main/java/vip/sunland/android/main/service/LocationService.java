/*
 * Runs a one-shot location request as a started service. Each start command rebuilds the SDK
 * client, applies the options from getDefaultOption, registers the shared listener and requests a
 * fix. The first non-null result does three things: it caches the name of the nearest POI in the
 * "location_cache" preferences, broadcasts "action_located" with a latitude/longitude array, and
 * stops the service. onDestroy then stops the client, so the client and listener fields are shared
 * by onStartCommand, the callback and onDestroy.
 */
package vip.sunland.android.main.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;

import edu.ralriria.android.utils.ListUtils;

import java.util.List;

public class LocationService extends Service {

    private LocationClient locationClient = null;

    /**
     * Callers start the service with an explicit intent; calling again while it runs reaches
     * onStartCommand again on the same instance.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, LocationService.class));
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; results reach other components only through the
        // "action_located" broadcast.
        return null;
    }

    /**
     * 收到启动命令，开始定位
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Privacy consent is set before a client is constructed; if anything here throws, the
            // error is logged and the command returns without requesting a location.
            LocationClient.setAgreePrivacy(true);
            // A repeated start tears down the previous client first, so only one client holds a
            // registration of the listener.
            if (locationClient != null) {
                locationClient.unRegisterLocationListener(listener);
                locationClient.stop();
            }
            locationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return super.onStartCommand(intent, flags, startId);
        }
        locationClient.setLocOption(getDefaultOption());
        // The listener is created once per service instance and reused; it is registered again on
        // each new client below.
        if (listener == null) {
            listener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // 此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
                    // 以下只列举部分获取经纬度相关（常用）的结果信息
                    if (isProcessingLocation || bdLocation == null) {
                        return;
                    }
                    // Set while a result is handled so a re-entrant callback is dropped; it is
                    // cleared just before the service stops itself.
                    isProcessingLocation = true;
                    SharedPreferences preferences = getSharedPreferences("location_cache", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    List<Poi> poiList = bdLocation.getPoiList();
                    // Only the first POI name is stored; with no POIs the earlier "address" value
                    // stays as it was.
                    if (ListUtils.isNotEmpty(poiList)) {
                        editor.putString("address", poiList.get(0).getName());
                    }
                    editor.apply();

                    Intent intent1 = new Intent("action_located");
                    // Coordinates are in the bd09ll type set by getDefaultOption, packed as
                    // {latitude, longitude}.
                    intent1.putExtra("key_lat_lng", new double[]{bdLocation.getLatitude(), bdLocation.getLongitude()});
                    getApplicationContext().sendBroadcast(intent1);
                    // Unregistering keeps further auto-notify results from reaching this callback
                    // before onDestroy stops the client.
                    if (locationClient != null) {
                        locationClient.unRegisterLocationListener(listener);
                    }
                    isProcessingLocation = false;
                    // Stopping the service leads to onDestroy, which stops and drops the client.
                    stopSelf();
                }
            };
        }
        locationClient.registerLocationListener(listener);//注册监听函数
        // 开启客户端和请求定位
        locationClient.start();
        locationClient.requestLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    // 设置定位参数
    private LocationClientOption getDefaultOption() {
        // Built fresh for each new client: high accuracy, bd09ll coordinates, address, description
        // and POI list requested, GPS on, no direction or altitude.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，设置定位模式
        // LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；
        // LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");// 可选，设置返回经纬度坐标类型
        // gcj02：国测局坐标；
        // bd09ll：百度经纬度坐标；
        // bd09：百度墨卡托坐标；

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true);//可选，定位SDK内部是一个Service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，即setIgnoreKillProcess(true)为不杀死

        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果
        option.SetIgnoreCacheException(false);//可选，设置是否忽略缓存异常
        option.setOpenGps(true);//可选，设置是否开启Gps定位
        option.setIsNeedAltitude(false);//可选，设置定位时是否需要海拔信息
        option.setOpenAutoNotifyMode();//可选，设置开启主动通知模式
        // Follows the no-argument auto-notify call with explicit parameters, which are passed
        // straight to the SDK.
        option.setOpenAutoNotifyMode(3000, 1, 1);//
        // 可选，设置开启主动通知模式
        return option;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {// 及时注销定位客户端
            locationClient.stop();// 停止定位服务
            // Clearing the field lets a later onStartCommand skip the teardown branch.
            locationClient = null;
        }
    }

    /**
     * Created lazily in onStartCommand and shared by every client the service builds.
     */
    private BDAbstractLocationListener listener;

    private boolean isProcessingLocation = false;
}
