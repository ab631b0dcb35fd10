/*
 * Draws the monthly schedule as a line chart with two filled series, total assets and principal,
 * against the month index. The list comes back from the fragment arguments in onViewCreated, the
 * axes are sized from its first and last months, one entry list is built per series and both go
 * into the chart. An empty list leaves the chart with no data. Touch, drag and zoom are turned
 * off, so the chart only displays.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.tender.compintercalc.R;

/**
 * グラフ画面
 */
public class MyGraphFragment extends Fragment {
	private LineChart mMoneyLineChart;
	/**
	 * Read from the arguments in onViewCreated; the data-set builders read it directly rather than
	 * taking it as a parameter.
	 */
	private List<MonthData> mItems;

	/**
	 * インスタンス生成
	 */
	public static MyGraphFragment newInstance(List<MonthData> items) {
		MyGraphFragment fragment = new MyGraphFragment();

		Bundle args = new Bundle();
		// Kept in the arguments, so a fragment that Android recreates gets the list back.
		args.putSerializable("items", new ArrayList<>(items));
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * 画面を生成して返す
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_graph, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The cast matches the ArrayList of MonthData that newInstance stored under the same key.
		mItems = (List<MonthData>) getArguments().getSerializable("items");

		// The x axis runs to the month count; the y axis tops out from the last month's assets and
		// starts at five sixths of the first month's principal, computed in long so the division
		// truncates: 110,000 / 6 = 18,333, times 5 gives a minimum of 91,665.
		if(mItems.size() != 0) {
			// Initialize chart
			initMoneyChart(view, mItems.size(), mItems.get(mItems.size() - 1).ganpon + mItems.get(mItems.size() - 1).risoku, 5*(mItems.get(0).ganpon / 6));
			ArrayList<ILineDataSet> money_dataSets = new ArrayList<>();
			// An empty LineData is set first and then replaced by the data built below.
			LineData tmp_data = new LineData();
			tmp_data.setValueTextColor(Color.WHITE);
			mMoneyLineChart.setData(tmp_data);

			// Both entry lists are sized to the month count and get one point per month from
			// mItems.
			ArrayList<Entry> sisanItems = new ArrayList<>(mItems.size());
			ArrayList<Entry> ganponItems = new ArrayList<>(mItems.size());

			ILineDataSet set1 = setSisanData(mItems.size(), sisanItems, getString(R.string.finalasset));
			ILineDataSet set2 = setGanponData(mItems.size(), ganponItems, getString(R.string.principal));

			money_dataSets.add(set1);
			money_dataSets.add(set2);

			LineData lineData = new LineData(money_dataSets);
			// notifyDataSetChanged makes the chart recompute its bounds from the new data, and
			// invalidate redraws it.
			mMoneyLineChart.setData(lineData);
			mMoneyLineChart.notifyDataSetChanged();
			mMoneyLineChart.invalidate();
		}
	}

	/**
	 * Static Line グラフ　初期設定
	 */
	private void initMoneyChart(View view, long xMax, long yMax, long yMin) {
		// Assigns mMoneyLineChart, so this must run before onViewCreated sets any data on it.
		mMoneyLineChart = (LineChart)view.findViewById(R.id.chart_StaticLineGraph);
		// Chart style
		mMoneyLineChart.getDescription().setEnabled(true);
		mMoneyLineChart.getDescription().setText(getString(R.string.finalasset));
		mMoneyLineChart.getDescription().setTextSize(24f);
		mMoneyLineChart.getDescription().setPosition(0,0);
		mMoneyLineChart.setTouchEnabled(false);

		// // enable scaling and dragging
		mMoneyLineChart.setScaleEnabled(false);

		mMoneyLineChart.setDragEnabled(false);
		// if disabled, scaling can be done on x- and y-axis separately
		mMoneyLineChart.setPinchZoom(false);

		//
		// Y-Axis Style
		//

		// disable dual axis (only use LEFT axis)
		YAxis rightAxis = mMoneyLineChart.getAxisRight();
		rightAxis.setEnabled(false);

		YAxis leftYAxis = mMoneyLineChart.getAxisLeft();
		leftYAxis.setEnabled(true);

		// Leaves 10% headroom above the largest value: a top of 200,000 gives an axis maximum of
		// 220,000.
		leftYAxis.setAxisMaximum(yMax * 1.1f);
		leftYAxis.setAxisMinimum(yMin);

		//
		// X-Axis Style
		//
		XAxis xAxis = mMoneyLineChart.getXAxis();

		// Entries use x from 0 to count - 1, so a maximum of count leaves one empty step at the
		// right.
		xAxis.setAxisMaximum(xMax);
		xAxis.setAxisMinimum(0);
	}

	/**
	 * Set Static LineGraph
	 */
	private void setSisanEntry(List<MonthData> items, ArrayList<Entry> datas) {
		// x is the zero-based month index and y is that month's principal plus interest.
		int i=0;
		for(MonthData tmp_item : items){
			datas.add(new Entry(i, tmp_item.ganpon + tmp_item.risoku));
			i++;
		}
	}

	private void setGanponEntry(List<MonthData> items, ArrayList<Entry> datas) {
		int i=0;
		for(MonthData tmp_item : items){
			// Same indexing as the asset entries, with y as principal alone.
			datas.add(new Entry(i, tmp_item.ganpon));
			i++;
		}
	}

	/**
	 * Set Data
	 */
	private ILineDataSet setSisanData(int itemCount, ArrayList<Entry> datas, String label) {
		// Purple line with a light purple fill at alpha 50; point values are not drawn.
		setSisanEntry(mItems, datas);
		LineDataSet lineDataSet = new LineDataSet(datas, label);

		lineDataSet.setDrawCircles(true);
		lineDataSet.setDrawValues(false);

		lineDataSet.setCircleColor(Color.rgb(60, 32, 125));
		lineDataSet.setColor(Color.rgb(60, 32, 125));
		lineDataSet.setFillColor(Color.rgb(60, 32, 125));
		lineDataSet.setFillAlpha(50);
		lineDataSet.setDrawFilled(true);
		lineDataSet.setLineWidth(2);
		lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		return lineDataSet;
	}

	/**
	 * Pink line filled in white at alpha 100, set against the asset series' purple fill.
	 */
	private ILineDataSet setGanponData(int itemCount, ArrayList<Entry> datas, String label) {
		setGanponEntry(mItems, datas);
		LineDataSet lineDataSet = new LineDataSet(datas, label);

		lineDataSet.setDrawCircles(true);
		lineDataSet.setDrawValues(false);

		lineDataSet.setCircleColor(Color.rgb(255, 32, 125));
		lineDataSet.setColor(Color.rgb(255, 32, 125));
		lineDataSet.setFillColor(Color.rgb(255, 255, 255));
		lineDataSet.setFillAlpha(100);
		lineDataSet.setDrawFilled(true);
		lineDataSet.setLineWidth(2);
		lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		return lineDataSet;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
