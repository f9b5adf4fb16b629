/*
 * Builds a Baidu location client for high-accuracy positioning that reports bd09ll coordinates
 * every 1500 ms, with an address and a location description. The option object is filled first,
 * privacy consent is declared, and only then is the client created and given the options. The
 * client is returned without being started, so callers register listeners and start it themselves.
 */
@file:JvmName("MapsKt")

package vip.sunland.android.main.util

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import tech.ralvevan.log.android.Utils

fun createMapClient() : LocationClient {
    val mOption = LocationClientOption()
    with(mOption) {
        setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)//可选，设置定位模式，默认高精度
        setCoorType("bd09ll") //可选，设置返回经纬度坐标类型，默认gcj02 gcj02：国测局坐标；//bd09ll：百度经纬度坐标；//bd09：百度墨卡托坐标；//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        setScanSpan(1500);//可选，设置发起定位请求的间隔，int类型，单位ms//如果设置为0，则代表单次定位，即仅定位一次，默认为0//如果设置非0，需设置1000ms以上才有效
        setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        setIsNeedLocationDescribe(true); //可选，设置是否需要地址描述
        setNeedDeviceDirect(true);//可选，是否需要设备方向结果
        setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        setIgnoreKillProcess(false);//可选，定位SDK内部是一个SERVICE，并放到了独立进程。//设置是否在stop的时候杀死这个进程，默认不杀死
        setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        setIsNeedLocationPoiList(false);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        SetIgnoreCacheException(true);//可选，默认false，设置是否收集CRASH信息，默认收集
        setOpenGps(true);//可选，默认false，设置是否开启Gps定位
        setIsNeedAltitude(false);//可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        setOpenAutoNotifyMode();//可选，根据场景自动识别设备运动状态，并对GPS的开关进行智能管理
    }
    // Placed before the constructor below so the client is created after consent has been
    // declared.
    LocationClient.setAgreePrivacy(true);

    // The context comes from the logging library's Utils.
    val client = LocationClient(Utils.getContext())
    client.setLocOption(mOption)
    return client
}
