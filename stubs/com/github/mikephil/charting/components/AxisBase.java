// Plain stand-in for the chart library (a renderer is not rebuilt here): an axis's range. Every
// line is drawn on the left axis, so enabling or disabling one is accepted and left unused.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private float axisMinimum;
    private float axisMaximum;

    public void setEnabled(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
