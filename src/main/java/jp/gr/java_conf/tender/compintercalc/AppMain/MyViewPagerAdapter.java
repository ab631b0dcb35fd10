/*
 * Builds the monthly schedule for one saved calculation and serves it to two pages: a month list
 * and a graph. The constructor loads the row by its key and runs Calculate once; each page
 * fragment then receives its own copy of the resulting list.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.OrmaDatabase;
import jp.gr.java_conf.tender.compintercalc.R;

public class MyViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled once by Calculate from the constructor; each fragment gets a copy through its
     * arguments.
     */
    private List<MonthData> mItems = new ArrayList<>();

    //毎月積立・月次複利で元本と利息を月ごとに計算
    private void Calculate(MoneyTranTbl item){
        // Rates are stored as percentages: a rimawari of 12 becomes 0.12 a year, and a cost of 1
        // keeps 99% of each month's interest.
        long ganpon_value = item.gannpon;
        long tumitate_value = item.tumitate;
        Double rimawari_value = item.rimawari / 100.0;
        Double cost_value = item.cost / 100.0;
        long  kikan_value = item.kikan;

        MonthData tmp_data;
        Double add_value = 0.0;
        Double goukei_kingaku = Double.valueOf(ganpon_value);


        int i = 0;
        // kikan counts years, so the loop runs 12 times per year, and a kikan of 0 yields an empty
        // schedule.
        while(i < 12 * kikan_value) {
            // Each month first adds the deposit, then earns one twelfth of the yearly rate on the
            // whole balance. With principal 100,000, deposit 10,000, rate 12 and cost 0, month one
            // gives a balance of 110,000, interest of 1,100 and a new balance of 111,100.
            ganpon_value += tumitate_value;
            goukei_kingaku += tumitate_value;
            add_value = goukei_kingaku * rimawari_value / 12;
            add_value = add_value * (1 - cost_value);
            goukei_kingaku += add_value;
            tmp_data = new MonthData();
            tmp_data.ganpon = ganpon_value;
            // Interest is the floored balance minus everything paid in so far; the unfloored
            // balance carries into the next month, so fractions still compound.
            tmp_data.risoku = (long) Math.floor(goukei_kingaku) - ganpon_value;
            mItems.add(tmp_data);
            i++;
        }
    }

    public MyViewPagerAdapter(FragmentManager fm, long primaryId) {
        super(fm);

        OrmaDatabase db = MyApplication.getOrmaDatabase();
        List<MoneyTranTbl> itemList = db.selectFromMoneyTranTbl().primaryIDEq(primaryId).toList();

        // Expects the key to match a row; get(0) throws if the query returns none.
        Calculate(itemList.get(0));
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Page 0 is the monthly list; any other position is the graph.
        return position == 0  ? MyApplication.getInstance().getString(R.string.monthly_display) : MyApplication.getInstance().getString(R.string.graph);
    }

    @Override
    public Fragment getItem(int position) {
        // Both pages are built from the same list.
        return position == 0  ? MyMonthFragment.newInstance(mItems) : MyGraphFragment.newInstance(mItems);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
