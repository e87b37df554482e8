/*
 * Serializable event carrying three lists of selected basic-data options; each getter creates an
 * empty list when its field is null, so readers never get null and may add to the returned list
 * directly.
 */
package com.fh.gj.house.event;

import com.fh.gj.res.entity.BasicDataEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Descrip: 地图找房选择招租户型，招租圈选择，招租意向选择
 */

public class MapAddHouseEvent implements Serializable {

	/**
	 * Set through the setters; a setter may store null, which the matching getter then replaces
	 * with a new empty ArrayList and keeps.
	 */
	private ArrayList<BasicDataEntity.OptionsBean> selectHouse;
	private ArrayList<BasicDataEntity.OptionsBean> selectRound;
	private ArrayList<BasicDataEntity.OptionsBean> selectFeature;

	public ArrayList<BasicDataEntity.OptionsBean> getSelectHouse() {
		if (selectHouse == null) {
			selectHouse = new ArrayList<>();
		}
		return selectHouse;
	}

	public void setSelectHouse(ArrayList<BasicDataEntity.OptionsBean> selectHouse) {
		this.selectHouse = selectHouse;
	}

	public ArrayList<BasicDataEntity.OptionsBean> getSelectRound() {
		if (selectRound == null) {
			selectRound = new ArrayList<>();
		}
		return selectRound;
	}

	public void setSelectRound(ArrayList<BasicDataEntity.OptionsBean> selectRound) {
		this.selectRound = selectRound;
	}

	public ArrayList<BasicDataEntity.OptionsBean> getSelectFeature() {
		if (selectFeature == null) {
			selectFeature = new ArrayList<>();
		}
		return selectFeature;
	}

	public void setSelectFeature(ArrayList<BasicDataEntity.OptionsBean> selectFeature) {
		this.selectFeature = selectFeature;
	}

}
