// Stand-in for Google Mobile Ads' listener, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
