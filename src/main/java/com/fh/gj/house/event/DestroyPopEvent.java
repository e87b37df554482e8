/*
 * Serializable event holding one boolean flag, read and written through isDestory and setDestory.
 */
package com.fh.gj.house.event;

import java.io.Serializable;

public class DestroyPopEvent implements Serializable {

	public boolean isDestory() {
		return isDestory;
	}

	public void setDestory(boolean destory) {
		isDestory = destory;
	}

	private boolean isDestory;
}
