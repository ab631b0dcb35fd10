/*
 * Binds each saved calculation to one list row, showing its name and three amounts formatted with
 * grouping separators, such as 1,234,567.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.R;

/**
 * 
 * 計算リストＲｏｗアダプタ
 *
 */
public class MoneryListAdapter extends ArrayAdapter<MoneyTranTbl> {
	/**
	 * Comes from the Context passed to the constructor; only used when a row has to be inflated
	 * rather than reused.
	 */
	private LayoutInflater mInflater;
	private int mResource;
	private List<MoneyTranTbl> mItems;


	public MoneryListAdapter(Context context, int resource, List<MoneyTranTbl> items) {
		super(context, resource, items);
		this.mResource = resource;
		this.mItems = items;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;

		// Reuses the recycled view when the ListView offers one; every text view is set below, so
		// no values from its previous position remain.
		if (convertView != null) {
			view = convertView;
		} else {
			view = mInflater.inflate(mResource, null);
		}

		MoneyTranTbl item = mItems.get(position);

		//名前
		TextView title_view = (TextView) view.findViewById(R.id.title);
		title_view.setText(item.name);

		//元本
		TextView	goukei_textview = (TextView) view.findViewById(R.id.goukei_textview);
		goukei_textview.setText(String.format("%,d", item.ganpon_kingaku));

		//合計
		TextView	sisan_textview = (TextView) view.findViewById(R.id.sisan_textview);
		// %,d accepts only integer types, so the Double total is converted to long first and any
		// fraction is dropped.
		sisan_textview.setText(String.format("%,d", (long)Math.floor(item.goukei_kingaku.longValue())));

		//利益
		TextView	rieki_textview = (TextView) view.findViewById(R.id.rieki_textview);
		rieki_textview.setText(String.format("%,d", item.rieki));

		return view;
	}
}
