// Plain stand-in for the ad consent SDK (an ad service is not rebuilt here): the stored choice.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED,
}
