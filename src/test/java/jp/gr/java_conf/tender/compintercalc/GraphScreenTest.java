/*
 * Opens the monthly schedule screen from a stored row's detail screen and checks its two tabs. One
 * tab is a list with one entry per month; the other is a line chart with an asset series and a
 * principal series. The list and the chart must agree, recreating the activity must rebuild both,
 * and a period of zero years leaves both empty.
 */
package jp.gr.java_conf.tender.compintercalc;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import jp.gr.java_conf.tender.compintercalc.AppMain.GraphActivity;

import static jp.gr.java_conf.tender.compintercalc.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The monthly schedule and graph, opened from the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphScreenTest {

    @Test
    public void showsMonthlyListAndChart() throws Exception {
        store(1L, "Other", 1000, 1000, 1.0, 0.0, 1);
        store(2L, "Plan", 100000, 10000, 3.0, 0.0, 2);
        // "Other" fills position 0, so position 1 is "Plan".
        GraphActivity graph = openGraph(openDetail(launch().get(), 1));
        TabLayout tabs = graph.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Monthly", tabs.getTabAt(0).getText().toString());
        assertEquals("Graph", tabs.getTabAt(1).getText().toString());

        ListView list = graph.findViewById(R.id.listview);
        // Two years give 24 monthly rows.
        assertEquals(24, list.getAdapter().getCount());
        // Month 1 adds the 10,000 deposit to 100,000 and earns 275, which is 110,000 × 3% ÷ 12.
        assertEquals(Arrays.asList("1 mo.", "Principal", "110,000", "Interest", "275", "Asset", "110,275"),
                shownTexts(list.getAdapter().getView(0, null, list)));
        // The principal after 24 months is 100,000 + 24 × 10,000 = 340,000.
        assertEquals(Arrays.asList("24 mo.", "Principal", "340,000", "Interest", "13,821", "Asset", "353,821"),
                shownTexts(list.getAdapter().getView(23, null, list)));

        LineData data = ((LineChart) graph.findViewById(R.id.chart_StaticLineGraph)).getData();
        assertEquals(2, data.getDataSetCount());
        assertEquals("Asset", data.getDataSetByIndex(0).getLabel());
        assertEquals("Principal", data.getDataSetByIndex(1).getLabel());
        assertEquals(24, data.getDataSetByIndex(0).getEntryCount());
        // The last chart points equal the month-24 row of the list.
        assertEquals(353821f, data.getDataSetByIndex(0).getEntryForIndex(23).getY(), 0f);
        assertEquals(340000f, data.getDataSetByIndex(1).getEntryForIndex(23).getY(), 0f);
    }

    @Test
    public void pagesSurviveRecreation() throws Exception {
        store(2L, "Plan", 100000, 10000, 3.0, 0.0, 2);
        Activity detail = openDetail(launch().get(), 0);
        click(detail.getWindow().getDecorView(), R.id.gekkan_btn);
        // Built by hand from the fired intent rather than through follow, so the test keeps the
        // controller that recreate needs.
        ActivityController<GraphActivity> controller =
                Robolectric.buildActivity(GraphActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        controller.recreate();
        idle();
        GraphActivity graph = controller.get();
        assertEquals(24, ((ListView) graph.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(2, ((LineChart) graph.findViewById(R.id.chart_StaticLineGraph)).getData().getDataSetCount());
    }

    @Test
    public void zeroYearsShowsEmptyListAndChart() throws Exception {
        store(1L, "None", 100000, 10000, 3.0, 0.0, 0);
        GraphActivity graph = openGraph(openDetail(launch().get(), 0));
        ListView list = graph.findViewById(R.id.listview);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, graph.findViewById(R.id.empty_view).getVisibility());
        // With no months the chart gets no data at all, rather than empty data sets.
        assertNull(((LineChart) graph.findViewById(R.id.chart_StaticLineGraph)).getData());
    }
}
