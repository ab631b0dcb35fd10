/*
 * Shows the monthly schedule as a list through MonthListAdapter, taking the list from its fragment
 * arguments once the view exists.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.tender.compintercalc.R;

/**
 * 月別表示画面
 */
public class MyMonthFragment extends Fragment {
    /**
     * Restored from the arguments in onViewCreated, before BuildListView uses it.
     */
    private List<MonthData> mItems;
    /**
     * インスタンス生成
     */
    public static MyMonthFragment newInstance(List<MonthData> items) {
        MyMonthFragment fragment = new MyMonthFragment();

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
        View view = inflater.inflate(R.layout.fragment_month, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast matches the ArrayList of MonthData stored by newInstance under the same key.
        mItems = (List<MonthData>) getArguments().getSerializable("items");
        BuildListView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void BuildListView(View view){
        // The empty view is shown when the schedule has no months, as when the saved period is
        // zero.
        ListView listView = (ListView) view.findViewById(R.id.listview);

        listView.setEmptyView(view.findViewById(R.id.empty_view));
        MonthListAdapter adapter = new MonthListAdapter(MyApplication.getInstance(), R.layout.simple_list_row2, mItems);
        listView.setAdapter(adapter);
    }
}
