/*
 * Keeps one shared instance, created on the first getInstance call; initDTAds and showAds take no
 * action, and isReady always returns false.
 */
package com.unity3d.player;

import android.app.Activity;

public class DTAdsUtil {
    private String TAG = "xmhh DTAdaUtil";

    private String appId = "YOUR_DT_APP_ID";
    private String placementId =  "YOUR_DT_PLACEMENT_ID";


    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, so creation is
     * lazy, happens once, and needs no explicit locking.
     */
    private static class LazyHolder {
        private static final DTAdsUtil INSTANCE = new DTAdsUtil();
    }

    private DTAdsUtil() {

    }

    public static final DTAdsUtil getInstance() {
        return DTAdsUtil.LazyHolder.INSTANCE;
    }

    public void initDTAds(Activity activity) {

    }

    public void showAds(final Activity activity) {

    }

    public boolean isReady(){
        return false;
    }

}
