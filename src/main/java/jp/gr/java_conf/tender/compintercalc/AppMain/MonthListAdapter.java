/*
 * Binds one month of the schedule to each row: its month number, principal, interest and their sum
 * as the asset total, all formatted with grouping separators.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.gr.java_conf.tender.compintercalc.R;

/**
 * 
 * 月別Ｒｏｗアダプタ
 *
 */
public class MonthListAdapter extends ArrayAdapter<MonthData> {
	private LayoutInflater mInflater;
	private int mResource;
	private List<MonthData> mItems;


	public MonthListAdapter(Context context, int resource, List<MonthData> items) {
		super(context, resource, items);
		this.mResource = resource;
		this.mItems = items;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;

		// Recycles convertView when given; otherwise inflates the row layout passed to the
		// constructor.
		if (convertView != null) {
			view = convertView;
		} else {
			view = mInflater.inflate(mResource, null);
		}

		MonthData item = mItems.get(position);

		//月数
		TextView title_view = (TextView) view.findViewById(R.id.title);
		// Month numbers start at 1, so position 0 is shown as 1 followed by the months string.
		title_view.setText(String.valueOf(position + 1) + MyApplication.getInstance().getString(R.string.months));

		//元本
		TextView	goukei_textview = (TextView) view.findViewById(R.id.goukei_textview);
		goukei_textview.setText(String.format("%,d", item.ganpon));

		//利子
		TextView	rieki_textview = (TextView) view.findViewById(R.id.rieki_textview);
		rieki_textview.setText(String.format("%,d", item.risoku));

		//資産
		TextView	sisan_textview = (TextView) view.findViewById(R.id.sisan_textview);
		// Assets are principal plus interest: 110,000 principal with 1,100 interest shows 111,100.
		sisan_textview.setText(String.format("%,d", (item.risoku + item.ganpon)));

		return view;
	}
}
