// Plain stand-in for the ads SDK's banner (an ad service is not rebuilt here): a grey placeholder
// bar that keeps the last request it was given and its lifecycle state. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest lastRequest;
    private int loadCount;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        loadCount++;
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void destroy() {
        destroyed = true;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
