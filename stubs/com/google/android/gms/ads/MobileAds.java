// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: there is no ad network,
// so nothing is started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
