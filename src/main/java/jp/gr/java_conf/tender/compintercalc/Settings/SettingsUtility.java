/*
 * Keeps the sleep-mode flag and the orientation choice in the app's shared preferences under the
 * keys "sleepmode" and "orientation", with false and RadioButton1 as defaults; the setters use
 * commit, which writes synchronously.
 */
package jp.gr.java_conf.tender.compintercalc.Settings;

import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;
import jp.gr.java_conf.tender.compintercalc.R;

public class SettingsUtility {

    public static boolean getSleepMode() {
        return MyApplication.getSharedPreferences().getBoolean("sleepmode", false);
    }

    public static void setSleepMode(boolean value) {
        MyApplication.getSharedPreferences().edit().
                putBoolean("sleepmode", value).
                commit();
    }

    public static Integer getOrientation() {
        // The stored int is a radio button view ID, so a value saved under one build's ID
        // numbering is compared against the current build's IDs.
        return MyApplication.getSharedPreferences().getInt("orientation", R.id.RadioButton1);
    }

    public static void setOrientation(int value) {
        MyApplication.getSharedPreferences().edit().
                putInt("orientation", value).
                commit();
    }
}
