/*
 * Drives the app's screens under Robolectric and checks three things: the ad request each screen's
 * banner sends, the consent form, and the stored "Personalized" flag. Helpers read a screen's
 * banner, its npa extra and the flag, and open the settings screen through the intent a screen
 * fires. With no debug geography set, launching stores personalized consent and shows no form.
 * With the EEA geography set, the form appears. The choice made there decides the npa extra of
 * banners loaded afterwards, while a banner already loaded keeps its earlier request.
 */
package jp.gr.java_conf.tender.compintercalc;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.gr.java_conf.tender.compintercalc.AppMain.GraphActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.ItemDetailActivity;
import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;
import jp.gr.java_conf.tender.compintercalc.Settings.SettingsActivity;

import static jp.gr.java_conf.tender.compintercalc.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Privacy consent and banner ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    private static AdView adView(Activity activity) {
        return activity.findViewById(R.id.adView);
    }

    /** The npa extra of the screen's banner request, null when personalized ads are asked for. */
    private static String npa(Activity activity) {
        // Each screen is expected to load its banner exactly once, so the last request is also the
        // only one.
        assertEquals(1, adView(activity).getLoadCount());
        Bundle extras = adView(activity).getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class);
        return extras == null ? null : extras.getString("npa");
    }

    private static SettingsActivity openSettings(Activity from) {
        from.startActivity(new android.content.Intent(from, SettingsActivity.class));
        // follow throws unless the intent the screen fired names SettingsActivity, then builds
        // that activity from it.
        return follow(from, SettingsActivity.class);
    }

    private static boolean personalized() {
        return MyApplication.getSharedPreferences().getBoolean("Personalized", false);
    }

    /** Picks an option of the consent form that is showing: 0 personalized, 1 non-personalized. */
    private static void choose(int option) {
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(2, form.getListView().getCount());
        shadowOf(form).clickOnItem(option);
        // Running the main looper lets the click's handling finish, so the flag is written before
        // the caller reads it.
        idle();
    }

    @Test
    public void everyAdScreenLoadsOneBannerAndForwardsItsLifecycle() throws Exception {
        store(1L, "Plan", 1000, 100, 1.0, 0.0, 1);
        ActivityController<? extends Activity> controller = launch();
        Activity main = controller.get();
        AdView banner = adView(main);
        // No geography is set here, so launch stores personalized consent and the request carries
        // no npa extra.
        assertNull(npa(main));
        controller.pause();
        assertTrue(banner.isPaused());
        controller.resume();
        assertFalse(banner.isPaused());
        // The controller has to pass through pause and stop to reach destroy, which the banner
        // must then report.
        controller.pause().stop().destroy();
        assertTrue(banner.isDestroyed());

        // A second launch reaches detail, graph and settings, each with its own banner that must
        // have loaded once.
        ItemDetailActivity detail = openDetail(launch().get(), 0);
        GraphActivity graph = openGraph(detail);
        for (Activity screen : new Activity[]{detail, graph, openSettings(graph)}) {
            assertNull(npa(screen));
        }
    }

    @Test
    public void outsideTheEeaPersonalizedIsStoredAndPrivacyRowsHidden() throws Exception {
        Activity main = launch().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(personalized());
        SettingsActivity settings = openSettings(main);
        assertEquals(View.GONE, settings.findViewById(R.id.setting_privacy_layout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.other_setting).getVisibility());
    }

    @Test
    public void inTheEeaTheFormAsksAndTheChoiceRulesTheNextBanner() throws Exception {
        // Set before launch so that the consent lookup made at startup already sees the EEA.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        Activity main = launch().get();
        // This banner loads before any choice is made, so it asks for non-personalized ads.
        assertEquals("1", npa(main));
        choose(1);
        assertFalse(personalized());

        SettingsActivity settings = openSettings(main);
        // The latest dialog is no longer showing, so opening settings after a choice brings up no
        // open form.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("1", npa(settings));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_privacy_layout).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_privacy_btn).getVisibility());

        // The privacy button reopens the same two-option form.
        click(settings.getWindow().getDecorView(), R.id.setting_privacy_btn);
        choose(0);
        assertTrue(personalized());
        // Only a banner loaded after the new choice drops the npa extra, so a fresh settings
        // screen is opened to check it.
        assertNull(npa(openSettings(settings)));
    }
}
