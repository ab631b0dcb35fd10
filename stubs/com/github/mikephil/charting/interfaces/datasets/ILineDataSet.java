// Plain stand-in for the chart library (a renderer is not rebuilt here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();
}
