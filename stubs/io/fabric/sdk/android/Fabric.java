// Plain stand-in for the crash-reporting kit loader (a reporting service is not rebuilt here): it
// accepts the kits and does nothing else.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
