/*
 * Empty serializable event; its type alone is what subscribers match on.
 */
package com.fh.gj.house.event;

import java.io.Serializable;

public class UpdateWorkOrderListEvent implements Serializable {

}
