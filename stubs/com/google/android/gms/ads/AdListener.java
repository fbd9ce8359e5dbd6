// Stand-in for the Google Mobile Ads SDK: reaches no ad network.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
