/*
 * Carries cohabitant renter entities over the app event bus: post wraps the given list in a new
 * event and sends it through the EventBusManager singleton.
 */
package com.fh.gj.house.event;

import com.fh.gj.res.entity.CohabitantRenterEntity;
import com.jess.arms.integration.EventBusManager;

import java.util.ArrayList;
import java.util.List;

public class AddCohabitantEvent {

	private List<CohabitantRenterEntity> entities;

	public static void post(List<CohabitantRenterEntity> cohabitantRenterEntities) {
		AddCohabitantEvent cohabitantEvent = new AddCohabitantEvent();
		cohabitantEvent.setEntities(cohabitantRenterEntities);

		EventBusManager.getInstance().post(cohabitantEvent);
	}

	public List<CohabitantRenterEntity> getEntities() {
		// Null becomes an empty list here, so subscribers can iterate without a null check even
		// when post received null.
		if (entities == null) {
			entities = new ArrayList<>();
		}
		return entities;
	}

	public void setEntities(List<CohabitantRenterEntity> entities) {
		this.entities = entities;
	}

}
