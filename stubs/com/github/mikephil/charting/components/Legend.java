/*
 * Plain stand-in for MPAndroidChart 3.1 (no registry serves it; a chart renderer): the legend's settings.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
