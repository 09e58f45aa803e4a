/*
 * Drives AMap location updates for an optional map view, acting both as the map's LocationSource
 * and as the AMapLocationClient's listener. startLoaction wires the map to this helper and then
 * creates and starts a high-accuracy client that asks for addresses. If the map also calls
 * activate, the same client is reused or restarted. Each successful fix goes to the map's
 * listener, zooms the camera and reaches the owner's OnHelperLocationCallBackListener, while a
 * failed fix goes to onFailed and a toast. pause stops the client but keeps it; deactivate and
 * destory destroy and drop it, so the next start builds a new one.
 */
package com.jalrinex.app.android.ngsy.utils;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;

public class TempAmapLocationHelper implements LocationSource, AMapLocationListener {
    private OnHelperLocationCallBackListener mLoactionCallback;
    private Context mContext;
    private MapView mapView;
    private AMap mAMap;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private OnLocationChangedListener mLocationChangedListener;

    /**
     * onHelperLocationCallBack gets each fix whose error code is 0; onFailed gets the code and
     * error text of any other non-null fix.
     */
    public interface OnHelperLocationCallBackListener {
        void onHelperLocationCallBack(AMapLocation result);

        void onFailed(int err, String errStr);
    }

    /**
     * With a null mapView, mAMap stays null, so startLoaction skips the map wiring and fixes cause
     * no camera moves.
     */
    public TempAmapLocationHelper(Context context, MapView mapView) {
        this.mContext = context;
        if (mapView != null) {
            this.mapView = mapView;
            mAMap = mapView.getMap();
        }
    }

    public void startLoaction() {
        if (mAMap != null)
            setUpMap(mAMap, this);
        /**
         * 初始化定位
         */
        initLocationOption();
    }


    private void setUpMap(AMap amap, LocationSource sourceListener) {
        amap.setLocationSource(sourceListener);// 设置定位监听
        amap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示

        amap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位

        amap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 定位一次，且将视角移动到地图中心点。
    }

    /**
     * 初始化定位
     */
    private void initLocationOption() {
        // 初始化定位
        if (mlocationClient == null) {
            // There are three cases: with no client, one is built and started; a stopped client,
            // as after pause, is restarted with its earlier options; a running client is left
            // alone, so repeated calls do nothing.
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位回调监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mLocationOption.setNeedAddress(true);//是否返回逆地理地址信息
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setOnceLocation(false);//是否单次定位
            mLocationOption.setInterval(30000);//设置定位间隔
            // 启动定位
            mlocationClient.startLocation();
        } else if (!mlocationClient.isStarted()) {
            mlocationClient.startLocation();
        }
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is stored before the client starts, so onLocationChanged has a target for
        // the map's fixes.
        mLocationChangedListener = onLocationChangedListener;
        initLocationOption();
    }

    /**
     * 销毁
     */
    @Override
    public void deactivate() {
        // Nulling the client after onDestroy makes the next initLocationOption build a fresh one
        // instead of restarting the destroyed client.
        mLocationChangedListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix is dropped without any callback. Error code 0 means success, and any other
        // code takes the failure branch.
        if (amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                if (mLocationChangedListener != null) {
                    mLocationChangedListener.onLocationChanged(amapLocation);
                }
                if (mAMap != null && mAMap.isTrafficEnabled()) {
                    mAMap.setTrafficEnabled(true);
                }
                if (mAMap != null) {
                    // Zoom 11 is applied on every successful fix, so a zoom the user chose is
                    // reset each time a fix arrives.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(11);
                    mAMap.moveCamera(cameraUpdate);
                }
                if (mLoactionCallback != null)
                    mLoactionCallback.onHelperLocationCallBack(amapLocation);
            } else {
                // The owner callback runs before the toast. A fix with code N calls onFailed(N,
                // info), then shows a short toast with the fixed prefix, N, a colon and the info.
                if (mLoactionCallback != null)
                    mLoactionCallback.onFailed(amapLocation.getErrorCode(), amapLocation.getErrorInfo());
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Toast.makeText(mContext, errText, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only stops updates; the client is kept, and initLocationOption starts it again without
     * creating another one.
     */
    public void pause() {
        // Because the listener is cleared, a later restart through startLoaction delivers nothing
        // to the map's layer until the map calls activate again.
        mLocationChangedListener = null;
        if (mlocationClient != null && mlocationClient.isStarted()) {
            mlocationClient.stopLocation();
        }
    }

    public void destory() {
        // Same effect as deactivate, so a later startLoaction builds a new client.
        deactivate();
    }

    public void setOnHelperLocationCallBackListener(OnHelperLocationCallBackListener mLoactionCallback) {
        // Set this before startLoaction so the first fix or failure reaches it. With none set,
        // fixes still update the map and failures still show the toast.
        this.mLoactionCallback = mLoactionCallback;
    }

    public MapView getMapView() {
        return mapView;
    }

    public void setMapView(MapView mapView) {
        // Only the field changes. mAMap still points at the earlier view's map unless setmAMap is
        // called and startLoaction runs again to register this helper.
        this.mapView = mapView;
    }

    public AMap getmAMap() {
        return mAMap;
    }

    public void setmAMap(AMap mAMap) {
        this.mAMap = mAMap;
    }

    public AMapLocationClient getMlocationClient() {
        return mlocationClient;
    }

    public void setMlocationClient(AMapLocationClient mlocationClient) {
        // An injected client skips initLocationOption's setup: it gets no listener or options from
        // this helper, and is only started if it is not running.
        this.mlocationClient = mlocationClient;
    }

    public AMapLocationClientOption getmLocationOption() {
        return mLocationOption;
    }

    public void setmLocationOption(AMapLocationClientOption mLocationOption) {
        this.mLocationOption = mLocationOption;
    }

    public OnLocationChangedListener getmLocationChangedListener() {
        return mLocationChangedListener;
    }

    public void setmLocationChangedListener(OnLocationChangedListener mLocationChangedListener) {
        this.mLocationChangedListener = mLocationChangedListener;
    }
}
