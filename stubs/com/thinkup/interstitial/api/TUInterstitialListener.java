// Stand-in for the TopOn ad SDK: the callbacks of an interstitial.
package com.thinkup.interstitial.api;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public interface TUInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdClicked(TUAdInfo tuAdInfo);

    void onInterstitialAdShow(TUAdInfo tuAdInfo);

    void onInterstitialAdClose(TUAdInfo tuAdInfo);

    void onInterstitialAdVideoStart(TUAdInfo tuAdInfo);

    void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo);

    void onInterstitialAdVideoError(AdError adError);
}
