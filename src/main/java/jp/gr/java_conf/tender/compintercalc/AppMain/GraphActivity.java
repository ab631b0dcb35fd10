/*
 * Opens the chart screen for one saved record. It takes the record id from the "primaryId" extra,
 * which defaults to 0, and hands it to a MyViewPagerAdapter whose pages are shown in a ViewPager
 * with linked tabs.
 */
package jp.gr.java_conf.tender.compintercalc.AppMain;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import jp.gr.java_conf.tender.compintercalc.R;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsActivity;
import jp.gr.java_conf.tender.compintercalc.Utility.MySubBaseActivity;

public class GraphActivity extends MySubBaseActivity {

    MyViewPagerAdapter mAdapter;

    @Override
    public Boolean MenuItemClick(MenuItem item) {

        Boolean ret = true;
        if (item.getItemId() == R.id.menu_setting) {
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            // Activityの起動
            startActivity(intent);
        }
        return ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // pram setting!!
        layoutId = R.layout.activity_graph;
        mMenuId = R.menu.basic_menu;
        mEnableAdmobView = true;
        mEnableBackBtn = true;

        super.onCreate(savedInstanceState);

        final long utc = getIntent().getLongExtra("primaryId", 0);

        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), utc);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Links tabs and pager, so choosing a tab turns the page and swiping moves the tab.
        tabLayout.setupWithViewPager(viewPager);

    }

}
