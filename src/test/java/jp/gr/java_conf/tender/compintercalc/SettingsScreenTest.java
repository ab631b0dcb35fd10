/*
 * Robolectric tests that drive the app through AppDriver's static helpers. Each test launches the
 * main screen, taps the toolbar's settings menu item and follows it to the SettingsActivity that
 * tap starts. A choice made in settings is checked in two places: read back through
 * SettingsUtility, and observed on screens launched afterwards. That shows each choice is stored
 * and takes effect later. The back-arrow test walks the screen stack from the top down. The
 * keyboard test attaches an EditText at run time so KeyBoardUtility can be checked against the
 * shadow InputMethodManager.
 */
package jp.gr.java_conf.tender.compintercalc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.gr.java_conf.tender.compintercalc.AppMain.GraphActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.ItemDetailActivity;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsActivity;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsUtility;
import jp.gr.java_conf.tender.compintercalc.Utility.KeyBoardUtility;

import static jp.gr.java_conf.tender.compintercalc.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, the back arrow and the keyboard helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private static void tapSettingsItem(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.mytoolbar);
        // The assertion fails the test when the toolbar's menu has no settings item or its action
        // was not performed; idle() then runs before any caller follows the started screen.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_setting, 0));
        idle();
    }

    private static SettingsActivity openSettings() throws Exception {
        Activity main = launch().get();
        tapSettingsItem(main);
        return follow(main, SettingsActivity.class);
    }

    private static boolean keepsScreenOn(Activity activity) {
        // The keep-screen-on bit is tested on its own, because the window's flags hold other bits
        // as well.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** Opens the orientation dialog, checks a button and presses OK or Cancel. */
    private static void chooseOrientation(SettingsActivity settings, int button, int okOrCancel) {
        click(settings.getWindow().getDecorView(), R.id.orientationmode);
        // Only the most recent dialog is returned, so the click above must be what opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.RadioGroup)).check(button);
        click(dialog.getWindow().getDecorView(), okOrCancel);
        // Both OK and Cancel must dismiss the dialog; only OK is expected to change the stored
        // choice.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuItemOpensSettingsFromEveryScreen() throws Exception {
        // Seeds one stored row, so that openDetail(main, 0) has an item at position 0 to open.
        store(1L, "Plan", 1000, 100, 1.0, 0.0, 1);
        Activity main = launch().get();
        ItemDetailActivity detail = openDetail(main, 0);
        GraphActivity graph = openGraph(detail);
        // Main, detail and graph are each tapped in turn, so every screen's toolbar must carry the
        // settings item.
        for (Activity screen : new Activity[]{main, detail, graph}) {
            tapSettingsItem(screen);
            follow(screen, SettingsActivity.class);
        }
    }

    @Test
    public void sleepModeIsStoredAndKeepsLaterScreensOn() throws Exception {
        SettingsActivity settings = openSettings();
        Switch sleep = settings.findViewById(R.id.sleepmode);
        assertFalse(sleep.isChecked());
        sleep.performClick();
        assertTrue(SettingsUtility.getSleepMode());
        // A freshly launched main screen must read the stored flag and keep the screen on.
        assertTrue(keepsScreenOn(launch().get()));
        // A second settings screen shows the switch checked, so its state comes from storage
        // rather than from the first screen.
        assertTrue(((Switch) openSettings().findViewById(R.id.sleepmode)).isChecked());

        // Clicks the switch of the first settings screen again, turning the mode back off.
        sleep.performClick();
        assertFalse(SettingsUtility.getSleepMode());
        assertFalse(keepsScreenOn(launch().get()));
    }

    @Test
    public void orientationChoices() throws Exception {
        SettingsActivity settings = openSettings();
        // With nothing chosen yet, the label shows the follow-the-device text.
        assertEquals("Follow the device", text(settings, R.id.orien_value));

        chooseOrientation(settings, R.id.RadioButton2, R.id.okbtn);
        assertEquals("Portrait", text(settings, R.id.orien_value));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, launch().get().getRequestedOrientation());

        // Cancel after checking RadioButton3 must leave both the label and the stored value at
        // Portrait.
        chooseOrientation(settings, R.id.RadioButton3, R.id.cancelbtn);
        assertEquals("Portrait", text(settings, R.id.orien_value));
        // The stored value is the checked radio button's view id, not an ActivityInfo constant;
        // the cast unboxes it for the numeric assertEquals.
        assertEquals(R.id.RadioButton2, (int) SettingsUtility.getOrientation());

        chooseOrientation(settings, R.id.RadioButton3, R.id.okbtn);
        assertEquals("Landscape", text(settings, R.id.orien_value));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, launch().get().getRequestedOrientation());
        // A new settings screen reads the stored Landscape choice back into its label.
        assertEquals("Landscape", text(openSettings(), R.id.orien_value));

        // RadioButton1 maps back to SCREEN_ORIENTATION_UNSPECIFIED on later launches.
        chooseOrientation(settings, R.id.RadioButton1, R.id.okbtn);
        assertEquals("Follow the device", text(settings, R.id.orien_value));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, launch().get().getRequestedOrientation());
    }

    @Test
    public void backArrowClosesSubScreens() throws Exception {
        store(1L, "Plan", 1000, 100, 1.0, 0.0, 1);
        Activity main = launch().get();
        ItemDetailActivity detail = openDetail(main, 0);
        GraphActivity graph = openGraph(detail);
        tapSettingsItem(graph);
        SettingsActivity settings = follow(graph, SettingsActivity.class);
        // Runs from the top of the stack down, settings, graph, then detail; each back press must
        // finish only that screen.
        for (Activity screen : new Activity[]{settings, graph, detail}) {
            Toolbar toolbar = screen.findViewById(R.id.mytoolbar);
            assertNotNull(toolbar.getNavigationIcon());
            findNavigationButton(toolbar).performClick();
            assertTrue(screen.isFinishing());
        }
        // Main itself is never pressed and must still be running.
        assertFalse(main.isFinishing());
    }

    private static View findNavigationButton(Toolbar toolbar) {
        // Returns the toolbar's first ImageButton child as the back arrow; with none, the
        // AssertionError fails the test with a message.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) {
                return child;
            }
        }
        throw new AssertionError("no back arrow");
    }

    @Test
    public void keyboardShowsAndHidesForTheFocusedView() throws Exception {
        Activity main = launch().get();
        // The field goes into the list view's parent so that it is attached to the window and can
        // take focus.
        EditText field = new EditText(main);
        ((android.view.ViewGroup) main.findViewById(R.id.listview).getParent()).addView(field);
        field.requestFocus();
        // Also sets the focus on the shadow, so the activity reports the field as its current
        // focus.
        shadowOf(main).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(KeyBoardUtility.showSoftInput(main, field));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // hideKeyboard gets only the activity, so it has to find the focused view by itself.
        KeyBoardUtility.hideKeyboard(main);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
