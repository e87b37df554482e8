/*
 * Serializable class with no fields or methods, so an instance carries no data.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

public class ChangeHouseDeductionEntity implements Serializable {
}
