// Plain stand-in for the chart library (a renderer is not rebuilt here): the chart's description
// is not drawn, so its settings are accepted and left unused.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }

    public void setText(String text) {
    }

    public void setTextSize(float size) {
    }

    public void setPosition(float x, float y) {
    }
}
