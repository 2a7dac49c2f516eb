// Stand-in for the TopOn ad SDK: an interstitial placement.
package com.thinkup.interstitial.api;

import android.content.Context;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUBaseAd;

public class TUInterstitial extends TUBaseAd {
    private TUInterstitialListener listener;

    public TUInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(TUInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onInterstitialAdLoadFail(error);
    }

    @Override
    protected void onPlayError(AdError error) {
        listener.onInterstitialAdVideoError(error);
    }

    @Override
    protected void onShown() {
        // This stub reports show and close back to back inside show, with no click or video
        // callbacks; the real SDK reports close only after the user dismisses the ad.
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
