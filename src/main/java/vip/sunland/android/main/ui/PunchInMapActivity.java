/*
 * Check-in screen on a map: it loads a target point and radius for a given id, draws them, tracks
 * the device location and lets the user check in only while inside that radius. Startup runs in a
 * fixed chain: the load result draws the target and asks for fine-location permission, a granted
 * permission shows the button and checks GPS, and a GPS-on check starts location through the view
 * model. Each location update moves the my-location marker, recomputes the distance to the target
 * unless already checked in, and refits zoom and centre to both points. The view model owns
 * loading, location, time updates and the check-in call; this screen observes their results and
 * draws.
 */
package vip.sunland.android.main.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.Point;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.common.dialog.GeneralDialog;
import edu.ralriria.android.permission.PermResult;
import edu.ralriria.android.permission.PermissionChecker;
import edu.ralriria.android.qmui.QMUtil;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.utils.ViewKnife;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.viewmodel.MapViewModel;

public class PunchInMapActivity extends BaseTitleActivity implements PermResult, GeneralDialog.DialogEvent {
    private MapView mMapView;
    private TextView tvLocation, punchView;
    private LatLng mDestinationPoint; // 目标地点经纬度
    /**
     * Written by getZoomScale as a side effect; setMapZoomScale reads it right after calling that
     * method.
     */
    private LatLng mCenterPos; // 目标地点和当前位置中心点经纬度
    private BaiduMap mBaiDuMap; // 百度地图对象
    /**
     * Radius from the loaded scope, used both as the circle radius on the map and as the in-range
     * limit for the measured distance.
     */
    private int mDistance; // 目标范围大小

    private MapViewModel viewModel;
    /**
     * isInScope mirrors the last punchable result and picks the button text; punched comes from
     * the intent and, when true, stops distance checks and time-based text.
     */
    private boolean isInScope, punched;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras "one" and "two" carry the record id and whether it is already checked in, as sent
        // by PunchListActivity.
        long id = getIntent().getLongExtra("one", -1);
        punched = getIntent().getBooleanExtra("two", false);
        viewModel = bindViewModel(MapViewModel.class);
        setContentView(R.layout.activity_map_punch);
        punchView = findViewById(R.id.punch);
        mMapView = findViewById(R.id.mapview);
        tvLocation = findViewById(R.id.location);
        initBaiDuMap();
        initViewModel();
        // Loading stays up until loadCallback fires for the bound id.
        showLoading();
        viewModel.bindId(id);
    }

    private void initViewModel() {
        viewModel.timeCallback.observe(this, date -> {
            if (!punched) {
                // Time updates only refresh the text before check-in; while out of range the
                // button shows a prompt to go to the location instead of the time.
                punchView.setText(!isInScope ? "请前往指定位置签到" : String.format("%s  点击签到", date));
            }
        });
        viewModel.locCallback.observe(this, this::handleLocChanged);
        viewModel.punchableCallback.observe(this, can -> {
            isInScope = can;
            punchView.setEnabled(can);
            punchView.setBackgroundColor(can ? ContextCompat.getColor(this, R.color.colorPrimary) : Color.LTGRAY);
        });
        viewModel.punchCallback.observe(this, result -> {
            hideLoading();
            if (result.isSucceed()) {
                QMUtil.successHint("签到成功").observe(this, dismiss -> onBackPressed());
            } else {
                ToastUtils.shortToast(result.getThrowableMsg());
            }
        });
        viewModel.loadCallback.observe(this, result -> {
            hideLoading();
            if (result.isSucceed()) {
                // coordinate is a comma-separated pair; the first value is passed as longitude and
                // the second as latitude. A value without a comma or with a non-numeric part
                // throws here.
                String[] latLng = result.data().coordinate.split(",");
                initDestination(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]), result.data().scope);
                // For an already checked-in record the view model is told it is not punchable and
                // the button shows the stored check-in time.
                if (punched) {
                    viewModel.updatePunchState(false);
                    punchView.setText(String.format("已签到：%s", result.data().punchedDate));
                }
                // Request code 1; the result comes back through onPermissionNext or
                // onPermissionDeny, which this activity implements.
                PermissionChecker.create(1)
                        .with(Manifest.permission.ACCESS_FINE_LOCATION, true)
                        .rationale("踩盘需要获取定位权限，请允许")
                        .check(this);
            } else {
                QMUtil.failHint(result.getThrowableMsg()).observe(this, dismiss -> onBackPressed());
            }
        });

        // A change of the GPS switch reruns the check, which either starts location or shows the
        // prompt again.
        viewModel.gpsSwitchCallback.observe(this, on -> checkGpsState());
    }

    @Override
    public void onPermissionNext(int requestCode) {
        punchView.setVisibility(View.VISIBLE);
        // Each tap rechecks GPS first, so a switch turned off after startup brings the dialog back
        // instead of checking in.
        punchView.setOnClickListener(v -> {
            if (checkGpsState()) {
                showLoading();
                viewModel.punchIn();
            }
        });
        checkGpsState();
    }

    @Override
    public void onPermissionDeny(int requestCode) {
        ToastUtils.shortToast("没有权限，无法获取你的当前位置");
        finish();
    }

    @Override
    public void onPositive(int requestCode, DialogInterface dialog) {
        // If GPS was switched on while the dialog showed, nothing more is needed. A failed
        // settings launch is only printed, leaving the screen open without location.
        if (isGpsOpen()) return;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            startActivityForResult(intent, 1);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onNegative(int requestCode, DialogInterface dialog) {
        // Declining to turn on GPS closes the screen, since no distance can be measured.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the base activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    private boolean checkGpsState() {
        // Only the GPS provider counts; every pass with it on calls startLoc on the view model.
        if (!isGpsOpen()) {
            GeneralDialog.build(1).title("提示")
                    .message("请打开GPS开关以开始定位")
                    .positiveButton("确定")
                    .negativeButton("返回")
                    .cancelable(false)
                    .show(this);
            return false;
        } else {
            viewModel.startLoc();
        }
        return true;
    }

    private boolean isGpsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void initBaiDuMap() {
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        // Hides the map view's second child when it is an image or zoom control view; the index
        // depends on the map view's child order.
        View child = mMapView.getChildAt(1);
        if ((child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiDuMap = mMapView.getMap();
        mBaiDuMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiDuMap.setMyLocationEnabled(true);
        mBaiDuMap.setCompassEnable(false);
        mBaiDuMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiDuMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // NORMAL mode with direction enabled draws the device position with the ic_map_loc icon.
        mBaiDuMap.setMyLocationConfiguration(
                new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_map_loc)));
    }

    private void handleLocChanged(BDLocation location) {
        MyLocationData data = new MyLocationData.Builder()
                .direction(location.getDirection())
                .latitude(location.getLatitude()) // 纬度
                .longitude(location.getLongitude()) // 经度
                .build();
        mBaiDuMap.setMyLocationData(data);
        tvLocation.setText(String.format("当前位置：%s", location.getAddrStr()));
        LatLng LocationPoint = new LatLng(location.getLatitude(), location.getLongitude());
        if (!punched) {
            // The measured distance is compared with the radius, and the boundary itself counts as
            // in range. Skipped once checked in, so the punchable state is left as set on load.
            double distance = DistanceUtil.getDistance(mDestinationPoint, LocationPoint);
            viewModel.updatePunchState(distance <= mDistance);
        }
        setMapZoomScale(LocationPoint); // 调节地图缩放比例
    }

    /**
     * 初始化所要探访的目标位置
     */
    private void initDestination(double lng, double lat, int scope) {
        mDistance = scope;
        // LatLng takes latitude first, so the two parameters are placed back in that order here.
        mDestinationPoint = new LatLng(lat, lng);
        // *** 将目标位置和范围在地图上用图上标出 ***
        // 绘制覆盖在地图上的范围，画圆
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x4F439DEC).center(mDestinationPoint)
                .stroke(new Stroke(ViewKnife.dip2px(2), 0xFF439DEC)).radius(scope);
        // Each call adds a new circle and marker; nothing in this screen clears earlier overlays.
        mBaiDuMap.addOverlay(ooCircle);
        // 绘制标点
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_destination);
        MarkerOptions ooD = new MarkerOptions().position(mDestinationPoint).icon(bitmap);
        mBaiDuMap.addOverlay(ooD);
    }

    /**
     * 动态调整地图缩放级别
     */
    private void setMapZoomScale(LatLng ll) {
        // Without a target only the current point is known, so the map centres there; otherwise
        // getZoomScale must run first because it sets mCenterPos to the midpoint used below.
        if (mDestinationPoint == null) {
            float mZoomScale = getZoomScale(ll);
            mBaiDuMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(ll, mZoomScale));
        } else {
            float mZoomScale = getZoomScale(ll);
            mBaiDuMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(mCenterPos, mZoomScale));
        }
    }

    /**
     * Fits the current point and the target into one view: it takes the bounding box of whichever
     * points are non-null, stores the box centre in mCenterPos and maps the box diagonal to a zoom
     * level. At least one point must be non-null, since the first list element is read
     * unconditionally.
     */
    private float getZoomScale(LatLng LocationPoint) {
        List<Double> longItems = new ArrayList<>();
        List<Double> latItems = new ArrayList<>();
        if (LocationPoint != null) {
            longItems.add(LocationPoint.longitude);
            latItems.add(LocationPoint.latitude);
        }
        if (mDestinationPoint != null) {
            longItems.add(mDestinationPoint.longitude);
            latItems.add(mDestinationPoint.latitude);
        }
        double maxLong = 0,
                minLong = 0,
                maxLat = 0,
                minLat = 0,
                longCenter = 0,
                latCenter = 0;

        maxLong = longItems.get(0);// 最大最小经度初值
        minLong = maxLong;

        maxLat = latItems.get(0);// 最大最小纬度初值
        minLat = maxLat;

        for (int i = 0; i < longItems.size(); i++) { // 循环获取最大最小经度
            maxLong = Math.max(maxLong, longItems.get(i));
            minLong = Math.min(minLong, longItems.get(i));
        }
        for (int i = 0; i < latItems.size(); i++) { // 循环获取最大最小纬度
            maxLat = Math.max(maxLat, latItems.get(i));
            minLat = Math.min(minLat, latItems.get(i));
        }

        latCenter = (maxLat + minLat) / 2;
        longCenter = (maxLong + minLong) / 2;

        // Diagonal from the box's max corner to its min corner; with a single point, or two equal
        // ones, this is 0.
        int meters = (int) getDistance(new LatLng(maxLat, maxLong), new LatLng(minLat, minLong));

        mCenterPos = new LatLng(latCenter, longCenter);

        // Meter thresholds from widest to closest; the first one below the distance gives its
        // index plus 4. A 3000 m diagonal passes 5000 at index 10 and stops at 2000 at index 11,
        // giving 15.
        int[] zoomLevel = {
                2500000, 2000000, 1000000, 500000, 200000, 100000, 50000, 25000, 20000,
                10000, 5000, 2000, 1000, 500, 100, 50, 20, 0 };// 不同缩放程度的米距离
        int i = 0;
        while (i < 18) {
            if (zoomLevel[i] < meters) {
                return i + 4;
            }
            i++;
        }
        // Reached only when no threshold is below meters, that is meters is 0 or negative, giving
        // 22; the overall range is 4 to 22.
        return i + 4;
    }

    /**
     * 计算两个地点之间的距离
     *
     * @return 返回两点距离，单位：米
     */
    private double getDistance(LatLng from, LatLng to) {
        // -1 marks a missing input point or a failed coordinate conversion; getZoomScale then ends
        // on the closest zoom, 22.
        if (from == null || to == null) return -1;
        // 取出经纬度
        Point fromPoint = CoordUtil.ll2point(from);
        Point toPoint = CoordUtil.ll2point(to);
        if (fromPoint == null || toPoint == null) return -1;
        return CoordUtil.getDistance(fromPoint, toPoint);
    }
}
