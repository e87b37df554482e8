/*
 * Money arithmetic on doubles. Each operand goes through its decimal string into BigDecimal, is
 * computed exactly, and comes back as a double.
 */
package com.fh.gj.res.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles, for money amounts.
 */
public class BigDecimalUtil {

    private BigDecimalUtil() {
    }

    public static double add(double a, double b) {
        // Double.toString gives the shortest decimal form, so add(0.1, 0.2) returns 0.3 rather
        // than 0.30000000000000004.
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double mul(double a, int b) {
        return mul(a, (double) b);
    }

    /**
     * a / b rounded half up to scale decimals; 0 when b is 0.
     */
    public static double div(double a, double b, int scale) {
        // A zero divisor returns 0 instead of letting BigDecimal throw ArithmeticException.
        if (b == 0) {
            return 0;
        }
        // For example, div(1, 8, 2) computes 0.125 and rounds half up to 0.13.
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
