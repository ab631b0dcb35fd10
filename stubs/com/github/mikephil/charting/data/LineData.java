// Plain stand-in for the chart library (a renderer is not rebuilt here): the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData() {
        this(new ArrayList<ILineDataSet>());
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * Values are not drawn, so their text colour is accepted and left unused.
     */
    public void setValueTextColor(int color) {
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * Null when there is no data set at that index.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }
}
