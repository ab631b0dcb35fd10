package jp.gr.java_conf.tender.compintercalc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.tender.compintercalc.AppMain.DataBaseUtility.MoneyTranTbl;
import jp.gr.java_conf.tender.compintercalc.AppMain.GraphActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.ItemDetailActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts screens the way Android does and reads what they show.
 */
public class AppDriver {

    /**
     * The launcher activity from the manifest, started with its launch intent, after its first list
     * update (posted from a background thread) has arrived.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        ListView list = controller.get().findViewById(R.id.listview);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return controller;
    }

    /**
     * Starts the activity that the given screen asked for, as Android would.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + next);
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /** Taps the row of the main list at position and starts the detail screen it asks for. */
    public static ItemDetailActivity openDetail(Activity main, int position) {
        ((ListView) main.findViewById(R.id.listview)).performItemClick(null, position, 0);
        return follow(main, ItemDetailActivity.class);
    }

    /** Taps the detail screen's monthly button and starts the graph screen it asks for. */
    public static GraphActivity openGraph(Activity detail) {
        click(detail.getWindow().getDecorView(), R.id.gekkan_btn);
        return follow(detail, GraphActivity.class);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void store(long id, String name, long ganpon, long tumitate, double rimawari, double cost, long kikan) {
        MyApplication.getOrmaDatabase().insertIntoMoneyTranTbl(
                new MoneyTranTbl(id, name, ganpon, tumitate, rimawari, cost, kikan, 0L, 0L, 0L));
    }

    /**
     * The texts of the shown TextViews (buttons included) under root, in layout order.
     */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(shownTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
