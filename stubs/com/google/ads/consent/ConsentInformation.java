// Plain stand-in for the ad consent SDK (an ad service is not rebuilt here). It has no location
// service: the device is in the EEA only when the debug geography says so. The consent status and
// the debug geography are kept in the app's own preferences file "consent_sdk".
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        preferences.edit().putString("debug_geography", debugGeography.name()).commit();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return DebugGeography.DEBUG_GEOGRAPHY_EEA.name().equals(preferences.getString("debug_geography", null));
    }

    /**
     * Answers at once with the stored status, UNKNOWN until a choice is made.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }

    void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString("consent_status", consentStatus.name()).commit();
    }
}
