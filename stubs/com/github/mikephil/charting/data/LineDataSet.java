// Plain stand-in for the chart library (a renderer is not rebuilt here): the entries of one line,
// its label, colour and width. Circles, values and fills are not drawn, so their settings are
// accepted and left unused.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setCircleColor(int color) {
    }

    public void setFillColor(int color) {
    }

    public void setFillAlpha(int alpha) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
