package com.galsatro.BodyShape.Commonclasses;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Values the screens share: the screen size, the interstitial ad, and the flags that ask
 * HomeScreen for the rate dialog and CropActivity for a save.
 */
public class Appdata {

    private static Appdata instance;

    public static InterstitialAd interstitial;
    public static int screenwidth, screenHeight;
    public static int RateDialogVariable = 0;
    public static int saveVariable = 0;
    public static int showadonabout = 0;
    public static boolean pressedRecomanded = false;

    public static Appdata getInstance() {
        if (instance == null) {
            instance = new Appdata();
        }
        return instance;
    }

    public static void initAdMob(String adUnitId, Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
