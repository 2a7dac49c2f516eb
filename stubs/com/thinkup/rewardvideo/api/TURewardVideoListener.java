// Stand-in for the TopOn ad SDK: the callbacks of a rewarded ad.
package com.thinkup.rewardvideo.api;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public interface TURewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);

    void onRewardedVideoAdPlayStart(TUAdInfo tuAdInfo);

    void onRewardedVideoAdPlayEnd(TUAdInfo tuAdInfo);

    void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tuAdInfo);

    void onRewardedVideoAdClosed(TUAdInfo tuAdInfo);

    void onRewardedVideoAdPlayClicked(TUAdInfo tuAdInfo);

    void onReward(TUAdInfo tuAdInfo);
}
