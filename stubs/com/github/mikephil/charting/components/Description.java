// Plain stand-in for the chart library (a renderer is not rebuilt here): the chart's description,
// kept but not drawn.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;
    private String text = "";
    private float textSize;
    private float x;
    private float y;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
