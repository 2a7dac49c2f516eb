// Stand-in for the TopOn ad SDK: what the interstitial and the rewarded ad share. A load answers
// on the main looper; it fails before TUSDK.init or without a network, else the ad is ready.
package com.thinkup.core.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public abstract class TUBaseAd {
    private final Context context;
    private final String placementId;
    protected final TUAdInfo info = new TUAdInfo();
    private boolean ready;

    protected TUBaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                String error = TUSDK.appId == null ? "SDK not initialized"
                        : cm.getActiveNetworkInfo() == null ? "no network" : null;
                if (error != null) {
                    onLoadFailed(new AdError(placementId + ": " + error));
                } else {
                    ready = true;
                    onLoaded();
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            onPlayError(new AdError("activity is finishing"));
        } else {
            ready = false;
            onShown();
        }
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);

    protected abstract void onPlayError(AdError error);

    /** The ad was watched and closed. */
    protected abstract void onShown();
}
