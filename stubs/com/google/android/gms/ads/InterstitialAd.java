// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the ad loaded on the next looper pass without fetching anything, unlike the real SDK.
     */
    public void loadAd(AdRequest request) {
        new Handler().post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "Showing");
    }
}
