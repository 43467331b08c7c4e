// Stand-in for Google Mobile Ads' interstitial, an ad service that is not rebuilt here: with no ad
// network, no ad ever loads, so it is never shown and its listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        // Always false here: nothing loads.
        return false;
    }

    public void show() {
    }
}
