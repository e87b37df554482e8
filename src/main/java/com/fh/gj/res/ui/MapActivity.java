/*
 * Shows one marker on an AMap map at coordinates passed as the string extras "lat" and "lng". The
 * MapView is created in initData, and the activity forwards onResume, onPause, onSaveInstanceState
 * and onDestroy to it, each guarded against a null view. Parsing and marker setup run inside a
 * try, so bad input only logs a stack trace.
 */
package com.fh.gj.res.ui;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.jess.arms.di.component.AppComponent;

public class MapActivity extends BaseCommonActivity {

    /**
     * These defaults are overwritten by getStringExtra, which yields null when an extra is absent.
     */
    private String lat = "";
    private String lng = "";
    MapView mapView = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("查看地图位置");

        Intent intent = getIntent();
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        mapView = (MapView) findViewById(R.id.mapview);
       //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();

        LatLng latLng;
        try {
            // Double.parseDouble throws for a null or non-numeric extra, and the catch then leaves
            // the map at its default view with no marker. For example, "31.23" and "121.47" centre
            // the camera there at zoom level 16.
            latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // The marker uses the app's location icon instead of the default pin.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location));
            aMap.addMarker(markerOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        if (mapView != null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
