/*
 * Asks the consent library for the user's ad-consent status, using the publisher ID read from
 * string resources. If the request location is in the EEA or unknown and no personalized or
 * non-personalized choice exists yet, it builds a consent form that shows itself once loaded. The
 * user's choice is stored as the boolean "Personalized" in the application's shared preferences,
 * and outside that region true is stored without asking. ConsentInform drives the flow and calls
 * makeConsentForm from its asynchronous callback.
 */
package jp.gr.java_conf.tender.compintercalc.Utility;

import android.app.Activity;
import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;

import java.net.MalformedURLException;
import java.net.URL;

import jp.gr.java_conf.tender.compintercalc.AppMain.MyApplication;
import jp.gr.java_conf.tender.compintercalc.R;

public class GDPRUtility {

    /**
     * Holds the most recently built form so that the loaded callback can show it.
     */
    private ConsentForm consentForm;
    /**
     * When true, the request is forced to behave as if it came from the EEA, and mAboutPrivacy is
     * set before any reply arrives.
     */
    private boolean debugFlg = false;
    private String[] publisherIds = new String[1];
    /**
     * Stays false until the consent update callback runs, so a caller reading it earlier gets
     * false.
     */
    private boolean mAboutPrivacy = false;

    public GDPRUtility(){
        // The request API takes an array of publisher IDs, so this one ID fills a single-element
        // array.
        publisherIds[0] = MyApplication.getInstance().getResources().getString(R.string.gcpr_id);
    }

    public Boolean getAboutPrivacy(){
        return mAboutPrivacy;
    }

    public void ConsentInform(Activity activity) {
        // DEBUG用
        if(debugFlg) {
            ConsentInformation.getInstance(MyApplication.getInstance())
                    .setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
            mAboutPrivacy = true;
        }

        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Whether the location is EEA or unknown decides both the mAboutPrivacy flag and
                // whether a form may be needed.
                if(ConsentInformation.getInstance(MyApplication.getInstance()).isRequestLocationInEeaOrUnknown()){
                    // EEAやUnknownの場合の処理
                    mAboutPrivacy = true;
                    switch (consentStatus) {
                        case PERSONALIZED:
                        case NON_PERSONALIZED:
                            // ポリシーが有効な間は何もしない
                            break;
                        // Reached for the UNKNOWN status, meaning no choice is recorded yet, so
                        // the form is built and loaded here.
                        default:
                            // ポリシーが無効の時はこれから同意を取得して有効化する
                            ConsentForm consentForm = makeConsentForm(activity);
                            consentForm.load();
                            break;
                    }
                } else {
                    // それ以外の場合
                    mAboutPrivacy = false;
                    // Outside that region personalized ads are assumed, and no form is shown.
                    MyApplication.getSharedPreferences().edit().putBoolean("Personalized",true).commit();
                }
            }

            // On failure nothing changes: the stored preference and mAboutPrivacy keep their
            // earlier values.
            @Override
            public void onFailedToUpdateConsentInfo(String s) {
            }
        });
    }

    // 同意画面は作成する
    public ConsentForm makeConsentForm(final Context context) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://blog.example/2018/05/privacy-policy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The listener reads the field rather than a local variable, so show() acts on the form
        // built by this call.
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Loading is asynchronous, so the form can only be shown from this
                        // callback once loading has finished.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Any other status leaves the stored "Personalized" value as it was.
                        switch(consentStatus){
                            case PERSONALIZED:
                                // ポリシーが有効になったわ
                                MyApplication.getSharedPreferences().edit().putBoolean("Personalized",true).commit();
                                break;
                            case NON_PERSONALIZED:
                                // ポリシーが有効になっちゃったわ
                                MyApplication.getSharedPreferences().edit().putBoolean("Personalized",false).commit();
                                break;
                        }
                    }

                    @Override
                    public void onConsentFormError(String s) {
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        return consentForm;
    }
}
