// Plain stand-in for the chart library (a renderer is not rebuilt here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
