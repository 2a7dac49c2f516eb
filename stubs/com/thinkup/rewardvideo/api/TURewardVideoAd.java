// Stand-in for the TopOn ad SDK: a rewarded placement.
package com.thinkup.rewardvideo.api;

import android.content.Context;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUBaseAd;

public class TURewardVideoAd extends TUBaseAd {
    private TURewardVideoListener listener;

    public TURewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(TURewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onRewardedVideoAdFailed(error);
    }

    @Override
    protected void onPlayError(AdError error) {
        listener.onRewardedVideoAdPlayFailed(error, info);
    }

    @Override
    protected void onShown() {
        // This stub reports start, reward and close at once inside show; the real SDK reports them
        // as playback runs and the user closes the ad.
        listener.onRewardedVideoAdPlayStart(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
