// Plain stand-in for the chart library (a renderer is not rebuilt here): it keeps its data and
// axes, and draws each data set as a plain line in its own colour within the axes' range. No
// description, legend, labels, touch or animation: those settings are accepted and left unused.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only stores the data and redraws, unlike MPAndroidChart, whose setData also works out the
     * axis ranges from the data; here the axes keep whatever range they were given.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /**
     * Empty here, whereas the library recomputes the axis ranges and offsets from the current
     * data.
     */
    public void notifyDataSetChanged() {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float xRange = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        float yRange = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        if (data == null || xRange <= 0 || yRange <= 0) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            for (int j = 1; j < set.getEntryCount(); j++) {
                Entry from = set.getEntryForIndex(j - 1);
                Entry to = set.getEntryForIndex(j);
                canvas.drawLine(toX(from, xRange), toY(from, yRange), toX(to, xRange), toY(to, yRange), paint);
            }
        }
    }

    private float toX(Entry entry, float xRange) {
        return (entry.getX() - xAxis.getAxisMinimum()) / xRange * getWidth();
    }

    private float toY(Entry entry, float yRange) {
        return getHeight() - (entry.getY() - axisLeft.getAxisMinimum()) / yRange * getHeight();
    }
}
