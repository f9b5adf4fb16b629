/*
 * Drives a punch-in screen. It loads punch info for a bound id, tracks the device location through
 * a Baidu LocationClient, watches location-mode broadcasts for the GPS switch, ticks an HH:mm
 * clock and submits a punch. Results reach the UI through the public live-data fields. bindId must
 * run before punchIn, since punchIn sends the stored id. onCleared undoes the constructor's
 * receiver and listener registrations and stops the client.
 */
package vip.sunland.android.main.viewmodel;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import edu.ralriria.android.entity.PunchInfo;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tech.ralvevan.log.android.LogUtil;
import tech.ralvevan.log.android.Utils;

import vip.sunland.android.main.util.MapsKt;

public class MapViewModel extends AbsViewModel {
    /**
     * Set by bindId and read by punchIn; it stays 0 until bindId has run.
     */
    private long id;
    /** 打卡时间回调:HH:mm */
    public final TidyLiveData<String> timeCallback = new TidyLiveData<>();
    /** 定位回调 */
    public final TidyLiveData<BDLocation> locCallback = new TidyLiveData<>();
    /** 打卡可用状态回调 */
    public final TidyLiveData<Boolean> punchableCallback = new TidyLiveData<>();
    /** 数据加载回调 */
    public final SimpleLiveData<PunchInfo> loadCallback = new SimpleLiveData<>();
    /** 打卡回调 */
    public final SimpleLiveData<Object> punchCallback = new SimpleLiveData<>();
    /** GPS开关监听 */
    public final TidyLiveData<Boolean> gpsSwitchCallback = new TidyLiveData<>();

    /**
     * Only used from the interval subscriber, which observes on the main thread, so all formatting
     * happens on that one thread.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LogUtil.d(TAG, "onReceiveLocation: " + bdLocation);
            // The location callback is re-emitted on the main thread so that locCallback.setValue
            // runs there, not on whatever thread the SDK called back on.
            Single.just(bdLocation)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<BDLocation>() {
                        @Override
                        protected void onSucceed(BDLocation bdLocation) {
                            locCallback.setValue(bdLocation);
                        }
                    });

        }

    };
    /**
     * On each location-mode change it publishes whether the GPS provider is enabled; if the
     * LocationManager is null, no value is published.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), LocationManager.MODE_CHANGED_ACTION)) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm != null) {
                    boolean gpsEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    gpsSwitchCallback.setValue(gpsEnable);
                }
            }
        }
    };
    private final LocationClient client = MapsKt.createMapClient();

    /**
     * The receiver is registered on the Utils context, the same context onCleared unregisters it
     * from, so the two calls must stay paired.
     */
    @SuppressLint("MissingPermission")
    public MapViewModel() {
        // 注册位置监听
        client.getLocOption().setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        client.registerLocationListener(locationListener);

        // 监听GPS
        Utils.getContext().registerReceiver(receiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
    }

    /**
     * Stores the id for later punchIn calls and immediately starts loading punch info for it.
     */
    public void bindId(long id) {
        this.id = id;
        loadInfo(id);
    }

    @Override
    protected void onCleared() {
        Utils.getContext().unregisterReceiver(receiver);

        client.unRegisterLocationListener(locationListener);
        client.stop();

        super.onCleared();
    }

    /**
     * The first call starts the clock ticker and the client. Later calls only request a fresh fix
     * while the client is running, so the ticker is subscribed at most once per start.
     */
    public void startLoc() {
        if (!client.isStarted()) {
            // 开启计时
            startChangeTime();
            client.start();
        }
        client.requestLocation();
    }

    /**
     * 更新打卡可用状态
     */
    public void updatePunchState(boolean punchable) {
        punchableCallback.setValue(punchable);
    }

    /**
     * 加载打卡信息
     */
    private void loadInfo(long id) {
        ApiClient.getCommonApi().punchInfo(id)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<PunchInfo>() {
                    @Override
                    protected void onSucceed(PunchInfo punchInfo) {
                        loadCallback.setData(punchInfo);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        loadCallback.setError(throwable);
                    }
                });
    }

    /**
     * 打卡
     */
    public void punchIn() {
        ApiClient.getCommonApi().punchIn(id)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    protected void onSucceed(Object o) {
                        // A punch has no payload; observers get a success signal carried as null
                        // data.
                        punchCallback.setData(null);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        punchCallback.setError(throwable);
                    }
                });
    }

    /**
     * Last formatted minute. It is null before the first tick, so the first tick always publishes.
     */
    private String lastDate;

    /**
     * Ticks every second, starting one second after the call. The lastDate check limits
     * timeCallback to one update per minute. For example, ticks at 10:05:58 and 10:05:59 both
     * format to "10:05", and only the first of them reaches observers.
     */
    private void startChangeTime() {
        Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.io())
                .compose(autoDisposable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    protected void onSucceed(Long ignored) {
                        long nowTime = System.currentTimeMillis();
                        Date date = new Date(nowTime);
                        String what = dateFormat.format(date);
                        if (!TextUtils.equals(what, lastDate)) {
                            timeCallback.setValue(what);
                        }
                        lastDate = what;
                    }
                });
    }

}
