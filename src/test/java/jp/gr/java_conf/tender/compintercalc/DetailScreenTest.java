/*
 * Works the detail screen of the "Plan" row through its keypad sheet, rename dialog and save
 * button, reaching it by launching and tapping the main list. Helpers open the screen, open a
 * row's keypad, press keys by their labels and rename the row. Each tap runs the main looper, so
 * the screen reflects it before the next read. For principal 100,000, monthly 10,000, rate 12.0,
 * cost 20.0 and one year, the expected totals are 220,000 paid, 236,460 asset and 16,460 profit.
 * The tests check how changed inputs move these totals, how the keypad limits entry, and what
 * saving writes to the database and the main list.
 */
package jp.gr.java_conf.tender.compintercalc;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.AppMain.ItemDetailActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;

import static jp.gr.java_conf.tender.compintercalc.AppDriver.*;
import static org.junit.Assert.*;

/**
 * Open, keypad, rename and save, on the detail screen reached from the main list.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    /**
     * Indexed by digit, so DIGITS[3] holds the id of the 3 key.
     */
    private static final int[] DIGITS = {R.id.zero_value_text, R.id.one_value_text, R.id.two_value_text,
            R.id.three_value_text, R.id.four_value_text, R.id.five_value_text, R.id.six_value_text,
            R.id.seven_value_text, R.id.eight_value_text, R.id.nine_value_text};

    /**
     * Kept so a test can read the main list after the detail screen saves and finishes.
     */
    private Activity main;

    private ItemDetailActivity open(int position) throws Exception {
        main = launch().get();
        return openDetail(main, position);
    }

    private ItemDetailActivity openExample() throws Exception {
        // The "Other" row takes list position 0, so position 1 is "Plan", id 8.
        store(7L, "Other", 5, 0, 0, 0, 0);
        store(8L, "Plan", 100000, 10000, 12.0, 20.0, 1);
        return open(1);
    }

    private static List<String> totals(Activity detail) {
        // Total paid, final asset and profit, in that order.
        return Arrays.asList(text(detail, R.id.goukei_textview), text(detail, R.id.sisan_textview), text(detail, R.id.rieki_textview));
    }

    /** Taps a row of the detail screen and returns the keypad sheet it opens. */
    private static View keypad(Activity detail, int rowId) {
        // The row view serves as the lookup root, and findViewById on a view returns that view
        // itself when its own id matches.
        click(detail.findViewById(rowId), rowId);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.getWindow().getDecorView();
    }

    /** Presses keys given as digits, "00" and "." and returns the shown value. */
    private static String press(View sheet, String keys) {
        for (String key : keys.split(" ")) {
            // "00" and "." map to their own keys; any other token must be a single digit from 0 to
            // 9, or the parse or the array index fails.
            int id = key.equals("00") ? R.id.zerozero_value_text : key.equals(".") ? R.id.dot_text : DIGITS[Integer.parseInt(key)];
            click(sheet, id);
        }
        return text(sheet, R.id.value_text);
    }

    /** Types a name in the rename dialog and presses its Save or Cancel. */
    private static void rename(Activity detail, String name, int saveOrCancel) {
        click(detail.findViewById(R.id.name_layout), R.id.name_layout);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.title_edit)).setText(name);
        click(dialog, saveOrCancel);
    }

    @Test
    public void showsStoredValuesAndTotals() throws Exception {
        ItemDetailActivity detail = openExample();
        assertEquals(Arrays.asList("Plan", "100,000", "10,000", "12.0", "20.0", "1"), Arrays.asList(
                text(detail, R.id.name_textview), text(detail, R.id.ganpon_textview), text(detail, R.id.tumitate_textview),
                text(detail, R.id.rimawari_textview), text(detail, R.id.cost_textview), text(detail, R.id.kikan_textview)));
        // Paid is 100,000 plus 12 × 10,000 = 220,000.
        assertEquals(Arrays.asList("220,000", "236,460", "16,460"), totals(detail));
    }

    @Test
    public void zeroYearsKeepsThePrincipal() throws Exception {
        store(1L, "Short", 50000, 10000, 5.0, 0.0, 0);
        // With 0 years no deposits are added and no interest is earned, so paid and asset both
        // equal the principal and profit is 0.
        assertEquals(Arrays.asList("50,000", "50,000", "0"), totals(open(0)));
    }

    @Test
    public void keypadOkPutsValueAndRecalculatesCancelChangesNothing() throws Exception {
        ItemDetailActivity detail = openExample();
        View sheet = keypad(detail, R.id.ganpon_layout);
        assertEquals("Yen", text(sheet, R.id.unitTextview));
        assertEquals("1,234", press(sheet, "1 2 3 4"));
        click(sheet, R.id.okbtn);
        assertEquals("1,234", text(detail, R.id.ganpon_textview));
        // A principal of 1,234 makes paid 1,234 + 12 × 10,000 = 121,234.
        assertEquals(Arrays.asList("121,234", "127,784", "6,550"), totals(detail));

        sheet = keypad(detail, R.id.kikan_layout);
        assertEquals("years", text(sheet, R.id.unitTextview));
        press(sheet, "5");
        // Cancel leaves the period at 1 and the totals unchanged.
        click(sheet, R.id.cancelbtn);
        assertEquals("1", text(detail, R.id.kikan_textview));
        assertEquals(Arrays.asList("121,234", "127,784", "6,550"), totals(detail));
    }

    @Test
    public void untouchedKeypadOkKeepsTheScreenWorking() throws Exception {
        ItemDetailActivity detail = openExample();
        for (int row : new int[]{R.id.tumitate_layout, R.id.rimawari_layout, R.id.cost_layout, R.id.kikan_layout}) {
            // Pressing OK with no keys on these four rows must not break the screen; afterwards
            // the totals fall back to the principal alone with no profit.
            click(keypad(detail, row), R.id.okbtn);
        }
        assertEquals(Arrays.asList("100,000", "100,000", "0"), totals(detail));
    }

    @Test
    public void keypadRules() throws Exception {
        ItemDetailActivity detail = openExample();
        // amounts are grouped, 00 appends two zeros, the point key does nothing
        View sheet = keypad(detail, R.id.tumitate_layout);
        // "1 2 00" builds 1200, shown grouped as 1,200.
        assertEquals("1,200", press(sheet, "1 2 00"));
        assertEquals("1,200", press(sheet, "."));
        // the shown text stops at 10 characters, for digits and for 00
        assertEquals("12,003,456", press(sheet, "3 4 5 6 7"));
        // Past that length, neither a digit nor 00 is taken.
        assertEquals("12,003,456", press(sheet, "8 00"));
        click(sheet, R.id.cancelbtn);

        // years take no point either
        sheet = keypad(detail, R.id.kikan_layout);
        assertEquals("2", press(sheet, "2 ."));
        // On the years sheet the 00 key adds nothing either.
        assertEquals("2", press(sheet, "00"));
        click(sheet, R.id.cancelbtn);

        // percentages take one point, after a digit, then one shown decimal
        sheet = keypad(detail, R.id.rimawari_layout);
        assertEquals("%", text(sheet, R.id.unitTextview));
        // The point shows right away after the digit, as a trailing "3.".
        assertEquals("3.", press(sheet, "3 ."));
        // After one decimal digit, a further point is ignored.
        assertEquals("3.5", press(sheet, "5 ."));
        click(sheet, R.id.okbtn);
        assertEquals("3.5", text(detail, R.id.rimawari_textview));

        // 00 keeps the digits before it
        sheet = keypad(detail, R.id.cost_layout);
        // On a fresh sheet, 1 followed by 00 gives 100.
        assertEquals("100", press(sheet, "1 00"));
    }

    @Test
    public void worksUnderALocaleWithDecimalComma() throws Exception {
        // The German default uses a point for grouping and a comma for decimals; the screen must
        // still show commas and a decimal point, and saving must parse them back.
        Locale.setDefault(Locale.GERMANY);
        ItemDetailActivity detail = openExample();
        assertEquals(Arrays.asList("100,000", "10,000", "12.0"), Arrays.asList(text(detail, R.id.ganpon_textview),
                text(detail, R.id.tumitate_textview), text(detail, R.id.rimawari_textview)));
        assertEquals(Arrays.asList("220,000", "236,460", "16,460"), totals(detail));
        View sheet = keypad(detail, R.id.ganpon_layout);
        assertEquals("1,234", press(sheet, "1 2 3 4"));
        click(sheet, R.id.okbtn);
        sheet = keypad(detail, R.id.rimawari_layout);
        assertEquals("3.5", press(sheet, "3 . 5"));
        click(sheet, R.id.okbtn);
        click(detail.getWindow().getDecorView(), R.id.save_btn);
        MoneyTranTbl row = MyApplication.getOrmaDatabase().selectFromMoneyTranTbl().primaryIDEq(8L).toList().get(0);
        assertEquals(Arrays.asList(1234L, 3.5), Arrays.asList(row.gannpon, row.rimawari));
    }

    @Test
    public void renameSaveShowsNameCancelKeepsIt() throws Exception {
        ItemDetailActivity detail = openExample();
        rename(detail, "Ignored", R.id.cancel_btn);
        assertEquals("Plan", text(detail, R.id.name_textview));
        rename(detail, "Retirement", R.id.save_btn);
        assertEquals("Retirement", text(detail, R.id.name_textview));
    }

    @Test
    public void saveStoresShownValuesAndCloses() throws Exception {
        ItemDetailActivity detail = openExample();
        rename(detail, "Retirement", R.id.save_btn);
        View sheet = keypad(detail, R.id.cost_layout);
        press(sheet, "0");
        click(sheet, R.id.okbtn);

        click(detail.getWindow().getDecorView(), R.id.save_btn);
        assertTrue(detail.isFinishing());
        MoneyTranTbl row = MyApplication.getOrmaDatabase().selectFromMoneyTranTbl().primaryIDEq(8L).toList().get(0);
        assertEquals("Retirement", row.name);
        assertEquals(Double.valueOf(0.0), row.cost);
        // With cost 0, the one-year asset rises from 236,460 to 240,775, while paid stays at
        // 220,000.
        assertEquals(Arrays.asList(220000L, 240775L, 20775L), Arrays.asList(row.ganpon_kingaku, row.goukei_kingaku, row.rieki));
        // The main list, still alive behind the finished detail screen, must already show the
        // saved name and totals at position 1.
        ListView list = main.findViewById(R.id.listview);
        assertEquals(Arrays.asList("Retirement", "Total paid", "220,000", "Final asset", "240,775", "Profit", "20,775"),
                shownTexts(list.getAdapter().getView(1, null, list)));
    }
}
