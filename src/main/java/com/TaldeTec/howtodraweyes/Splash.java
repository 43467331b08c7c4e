/*
 * Opens on the about screen, initializes mobile ads and starts loading an interstitial, then waits
 * 3000 ms. If the ad has loaded by then it is shown, and closing it opens MainActivity and
 * finishes this screen. Otherwise MainActivity opens directly. onDestroy removes the pending
 * delayed task.
 */
package com.TaldeTec.howtodraweyes;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Splash extends Activity {

    InterstitialAd interstitialAd;
    /**
     * Delay in milliseconds before the ad check; 3000 is three seconds.
     */
    int splashtime=3000;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Initializes the ads library with the app id string resource before any ad is requested.
        MobileAds.initialize(this,getResources().getString(R.string.App_id));

        setContentView(R.layout.about);
        // Creates interstitialAd, so it must run before the listener is attached below.
        InterstitialAdmob();

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Runs only after a shown ad is dismissed; the loading path below does the same
                // navigation without an ad.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
                super.onAdClosed();
            }
        });



        // Created in onCreate, so the delayed task runs on the main thread.
        handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                // An ad still loading after the wait is skipped, and navigation goes ahead without
                // it.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else{
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

        }, splashtime);


    }

    @Override
    protected void onDestroy() {
        // Leaving the splash screen before the wait ends cancels it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each call makes a new interstitial, sets its unit id from a string resource and starts an
     * asynchronous load, replacing the field.
     */
    public  void InterstitialAdmob() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.add_Interstial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
