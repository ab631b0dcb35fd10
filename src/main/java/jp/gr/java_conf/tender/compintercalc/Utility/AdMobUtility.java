package jp.gr.java_conf.tender.compintercalc.Utility;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;

/**
 * Loads the banner into the layout's AdView and forwards the activity's lifecycle to it.
 */
public class AdMobUtility {

    private AdView mAdView;

    public AdMobUtility(AdView adView) {
        mAdView = adView;
    }

    /**
     * Reads the "Personalized" choice that GDPRUtility stores; until personalized ads are allowed,
     * the request asks for non-personalized ones.
     */
    public void loadAdview() {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!MyApplication.getSharedPreferences().getBoolean("Personalized", false)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        mAdView.loadAd(builder.build());
    }

    public void onResume() {
        mAdView.resume();
    }

    public void onPause() {
        mAdView.pause();
    }

    public void onDestroy() {
        mAdView.destroy();
    }
}
