/*
 * One row of the community search list, which is either a real community or a group header, chosen
 * by itemType through the MultiItemEntity interface. Header rows need only headerName, while
 * community rows carry province, city and district ids and names plus coordinates. The coordinates
 * are strings, so any map or distance use has to parse them first. Nothing here keeps a header
 * row's community fields empty.
 */
package com.fh.gj.res.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A residential community (estate), from the server or from a map POI (poi true). In the search list itemType 1 rows are group headers named headerName, 2 (the default) community rows.
 */
public class CommunityEntity implements Serializable, MultiItemEntity {
    private long id;
    private String communityName;
    private String address;
    private long provinceId;
    private String provinceName;
    /**
     * cityId is an int while the province and district ids are long, so copying a city id from a
     * long source needs a narrowing cast.
     */
    private int cityId;
    private String cityName;
    private long areaId;
    private String areaName;
    /**
     * Latitude and longitude are text, with no range or format check here.
     */
    private String latitude;
    private String longitude;
    /**
     * The field is isPoi but the accessors are isPoi()/setPoi(), so accessor-based mappings name
     * this property poi.
     */
    private boolean isPoi;
    /**
     * The initializer runs for every instance built with new, so a community made in code without
     * setItemType renders as a normal row, and only an explicit setItemType(1) turns it into a
     * header.
     */
    private int itemType = 2;
    private String headerName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isPoi() {
        return isPoi;
    }

    public void setPoi(boolean isPoi) {
        this.isPoi = isPoi;
    }

    /**
     * This is the value a MultiItemEntity-based list reads to pick the row layout. This class
     * gives no meaning to values other than 1 and 2.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

}
