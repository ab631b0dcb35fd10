// Plain stand-in for the ad consent SDK (an ad service is not rebuilt here): where a test device is
// taken to be.
package com.google.ads.consent;

public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED,
    DEBUG_GEOGRAPHY_EEA,
}
