/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.fh.gj.house.entity;

public class TrusteeshipSuccessEntity {
}
