/*
 * Checks the main screen from launch onward. It covers the empty list with its empty view and rows
 * of stored calculations with grouped totals. It also covers the New button, which inserts a
 * numbered row and opens it, tapping a row to open its detail, and long-pressing to delete after
 * confirmation. Rows are read back by rendering the adapter's view for a position and collecting
 * its shown texts. The database is checked directly through MyApplication after each action.
 */
package jp.gr.java_conf.tender.compintercalc;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.AppMain.ItemDetailActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.MainActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;

import static jp.gr.java_conf.tender.compintercalc.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, new calculation, open and delete, from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static ListView list(Activity main) {
        return main.findViewById(R.id.listview);
    }

    private static List<String> rowTexts(Activity main, int position) {
        ListView list = list(main);
        // Renders a fresh view for the position rather than reading one already attached to the
        // list.
        return shownTexts(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void startsToEmptyMainScreen() throws Exception {
        Activity main = launch().get();
        assertTrue(main instanceof MainActivity);
        // Launching must have left the application with an open database.
        assertTrue(MyApplication.getInstance().mOrmaDatabase != null);
        assertEquals(0, list(main).getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals("New", text(main, R.id.new_btn));
        assertNotNull(((MainActivity) main).mToolBar.getMenu().findItem(R.id.menu_setting));
    }

    @Test
    public void listsStoredCalculations() throws Exception {
        MyApplication.getOrmaDatabase().insertIntoMoneyTranTbl(
                new MoneyTranTbl(1L, "House", 100000L, 10000L, 12.0, 20.0, 1L, 220000L, 236460L, 16460L));
        // totals past the int range
        MyApplication.getOrmaDatabase().insertIntoMoneyTranTbl(
                new MoneyTranTbl(2L, "Car", 0L, 0L, 0.0, 0.0, 0L, 2000000000L, 3000000000L, 1000000000L));
        Activity main = launch().get();
        assertEquals(2, list(main).getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals(Arrays.asList("House", "Total paid", "220,000", "Final asset", "236,460", "Profit", "16,460"),
                rowTexts(main, 0));
        assertEquals(Arrays.asList("Car", "Total paid", "2,000,000,000", "Final asset", "3,000,000,000", "Profit", "1,000,000,000"),
                rowTexts(main, 1));
    }

    @Test
    public void newStoresNumberedRowOncePerSecondAndOpensIt() throws Exception {
        store(5L, "Old", 0, 0, 0, 0, 0);
        Activity main = launch().get();
        View newBtn = main.findViewById(R.id.new_btn);
        // checkedPerformClick fails unless the button is enabled and clickable; idle then runs the
        // insert and the list refresh.
        shadowOf(newBtn).checkedPerformClick();
        idle();
        // a second tap within the second finds the button disabled
        assertFalse(newBtn.isEnabled());
        // After 900 ms the button is still disabled; 200 ms more crosses one second, and it is
        // enabled again.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertFalse(newBtn.isEnabled());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(newBtn.isEnabled());

        // The row stored beforehand is excluded, so only the row New created remains.
        List<MoneyTranTbl> rows = MyApplication.getOrmaDatabase().selectFromMoneyTranTbl().primaryIDNotEq(5L).toList();
        assertEquals(1, rows.size());
        // With one row already stored, the new row gets the number 2 and a principal of 0.
        assertEquals("New calculation 2", rows.get(0).name);
        assertEquals(Long.valueOf(0), rows.get(0).gannpon);
        assertEquals(2, list(main).getAdapter().getCount());
        // New also fires the detail intent for the row it inserted.
        ItemDetailActivity detail = follow(main, ItemDetailActivity.class);
        assertEquals("New calculation 2", text(detail, R.id.name_textview));
    }

    @Test
    public void tapOpensThatRow() throws Exception {
        store(1L, "First", 1000, 0, 0, 0, 0);
        store(2L, "Second", 2000, 0, 0, 0, 0);
        Activity main = launch().get();
        ItemDetailActivity detail = openDetail(main, 1);
        assertEquals("Second", text(detail, R.id.name_textview));
        assertEquals("2,000", text(detail, R.id.ganpon_textview));
    }

    private static Dialog longPress(Activity main, int position) {
        ListView list = list(main);
        // The listener is called directly with a null view, so only the position identifies the
        // row.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void longPressDeletesOnlyThatRowAfterConfirmation() throws Exception {
        store(1L, "Keep", 0, 0, 0, 0, 0);
        store(2L, "Drop", 0, 0, 0, 0, 0);
        Activity main = launch().get();

        Dialog dialog = longPress(main, 1);
        // Only the first four shown texts are checked.
        assertEquals(Arrays.asList("Confirmation", "Delete this calculation?", "Cancel", "Delete"),
                shownTexts(dialog.getWindow().getDecorView()).subList(0, 4));
        click(dialog.getWindow().getDecorView(), R.id.cancel_btn);
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and deletes nothing.
        assertEquals(2, MyApplication.getOrmaDatabase().selectFromMoneyTranTbl().toList().size());

        dialog = longPress(main, 1);
        // Delete removes only the row at position 1 and refreshes the list to one entry.
        click(dialog.getWindow().getDecorView(), R.id.yes_btn);
        List<MoneyTranTbl> rows = MyApplication.getOrmaDatabase().selectFromMoneyTranTbl().toList();
        assertEquals(1, rows.size());
        assertEquals("Keep", rows.get(0).name);
        assertEquals(1, list(main).getAdapter().getCount());
    }
}
