package jp.gr.java_conf.tender.compintercalc;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android starts it and prints what its main screen shows. Not a test: run it
 * with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity main = AppDriver.launch().get();
        System.out.println("Started " + main.getClass().getSimpleName() + " in " + main.getApplication().getClass().getSimpleName());
        for (String text : AppDriver.shownTexts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
