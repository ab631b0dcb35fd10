// Plain stand-in for the chart library (a renderer is not rebuilt here): an axis's range.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private boolean enabled = true;
    private float axisMinimum;
    private float axisMaximum;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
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
