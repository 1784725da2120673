// Stand-in for the ad SDK's interstitial: with no ad network behind it, loadAd() reports the ad
// loaded at once and show() reports it displayed; destroy() drops the listener, so no later load
// reaches it. Each logs what it does.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "interstitial " + placementId + " loaded");
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial " + placementId + " shown");
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        Log.i("InterstitialAd", "interstitial " + placementId + " destroyed");
        listener = null;
    }
}
