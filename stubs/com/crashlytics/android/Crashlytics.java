// Plain stand-in for the crash-reporting kit (a reporting service is not rebuilt here): it reports
// nothing.
package com.crashlytics.android;

public class Crashlytics {
}
