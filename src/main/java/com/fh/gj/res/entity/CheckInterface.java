/*
 * Interface holding four string constants, each equal to its own name.
 */
package com.fh.gj.res.entity;

public interface CheckInterface {
    String ONE_STEP = "ONE_STEP";
    String TWO_STEP = "TWO_STEP";
    String THREE_STEP = "THREE_STEP";
    String FOUR_STEP = "FOUR_STEP";
}
