// Plain stand-in for the ads SDK's AdMob adapter (an ad service is not rebuilt here): only the key
// under which a request's AdMob extras are kept.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
