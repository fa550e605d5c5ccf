// Stand-in for the Sigmob ad SDK (com.sigmob.windad): only the members the app calls.
package com.sigmob.windad;

import android.content.Context;

import adstandin.StandInAd;

public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private static String oaidCertPem;
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void setOAIDCertPem(String pem) {
        oaidCertPem = pem;
    }

    /**
     * This and the next four setters ignore their value, unlike the real SDK, which applies them.
     */
    public void setUserAge(int age) {
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setIsAgeRestrictedUser(int status) {
    }

    public void setUserGDPRConsentStatus(int status) {
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        StandInAd.track(context);
        return true;
    }

    boolean isStarted() {
        return options != null;
    }
}
