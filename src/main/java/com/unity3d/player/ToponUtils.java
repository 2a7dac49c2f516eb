/*
 * Manages one interstitial and one rewarded-video ad from the TUSDK library behind a lazily
 * created singleton. initAds must run first: it builds both ads for the given activity, attaches
 * listeners and starts loading each. Each listener keeps its ad reloading: after a display, close
 * or playback error it loads again at once, and after a load failure it retries with a growing
 * delay. Each ad has its own failure counter, shared only by that ad's load-success and
 * load-failure callbacks. showAds and isReady both check the interstitial first and fall back to
 * the rewarded video.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitial;
import com.thinkup.interstitial.api.TUInterstitialListener;
import com.thinkup.rewardvideo.api.TURewardVideoAd;
import com.thinkup.rewardvideo.api.TURewardVideoListener;

import java.util.concurrent.TimeUnit;

public class ToponUtils {
    private String TAG = "xmhh DTAdaUtil";

    /**
     * Null until initAds runs; showAds and isReady check for null, so before then they show
     * nothing and report false.
     */
    public TUInterstitial interstitialAd;
    public TURewardVideoAd mRewardVideoAd;
    /**
     * Consecutive interstitial load failures, used to size the retry delay and reset to 0 on a
     * successful load.
     */
    public int retryAttempt = 0;
    /**
     * Same counter for the rewarded video, kept apart so one ad's failures never lengthen the
     * other's retry delay.
     */
    public int retryAttemptReward = 0;


    private static class LazyHolder {
        private static final ToponUtils INSTANCE = new ToponUtils();
    }

    private ToponUtils() {

    }

    public static final ToponUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Calling this again replaces both ads and their listeners with new ones bound to the new
     * activity.
     */
    public void initAds(Activity activity) {
        Log.d(TAG, "initAds: ");

        interstitialAd = new TUInterstitial(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        mRewardVideoAd = new TURewardVideoAd(activity, "YOUR_REWARDED_PLACEMENT_ID");


        interstitialAd.setAdListener(new TUInterstitialListener() {

            @Override
            public void onInterstitialAdLoaded() {
                Log.d(TAG, "onInterstitialAdLoaded: ");
                // Resetting here makes the next failure start again at the shortest delay of 2 s.
                retryAttempt = 0;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.d(TAG, "onInterstitialAdLoadFail: "+adError);
                // Incremented before the delay is computed, so the first failure waits 2^1 = 2 s,
                // the second 4 s, the third 8 s, and every later one stays at 8 s because the
                // exponent stops at 3.
                retryAttempt++;
                // Retry with exponential backoff, capped at 8 seconds
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(3, retryAttempt)));
                // new Handler() binds to the looper of the thread running this callback, so that
                // thread must have a looper, and the delayed reload runs on it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.load();
                    }
                }, delayMillis);
            }

            @Override
            public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(TUAdInfo tuAdInfo) {
                Log.d(TAG, "onInterstitialAdShow: ");
                // Starts fetching the next interstitial while the current one is on screen.
                interstitialAd.load();
            }

            @Override
            public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                Log.d(TAG, "onInterstitialAdClose: ");
                interstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.d(TAG, "onInterstitialAdVideoError: ");
                // A playback error reloads at once and leaves the backoff counter unchanged.
                interstitialAd.load();
            }
        });

        // Load is requested only after the listener is attached, so the first load's success or
        // failure reaches the callbacks above.
        interstitialAd.load();

        mRewardVideoAd.setAdListener(new TURewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.d(TAG, "onRewardedVideoAdLoaded: ");
                retryAttemptReward = 0;
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.d(TAG, "onRewardedVideoAdFailed: "+adError);
                // Same 2, 4, 8, 8 s schedule as the interstitial, driven by retryAttemptReward.
                retryAttemptReward++;
                // Retry with exponential backoff, capped at 8 seconds
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(3, retryAttemptReward)));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRewardVideoAd.load();
                    }
                }, delayMillis);
            }

            @Override
            public void onRewardedVideoAdPlayStart(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tuAdInfo) {
                Log.d(TAG, "onRewardedVideoAdPlayFailed: ");
                // A failed playback or a close reloads at once; unlike the interstitial, nothing
                // is reloaded when playback starts.
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdClosed(TUAdInfo tuAdInfo) {
                Log.d(TAG, "onRewardedVideoAdClosed: ");
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onReward(TUAdInfo tuAdInfo) {

            }
        });

        mRewardVideoAd.load();
    }

    /**
     * Shows at most one ad: the interstitial if loaded, otherwise the rewarded video; if neither
     * is ready, nothing happens.
     */
    public void showAds(final Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            interstitialAd.show(activity);
        } else if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(activity);
        }
    }

    /**
     * Returns true exactly when showAds would show an ad, since it makes the same two checks in
     * the same order.
     */
    public boolean isReady(){
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            return true;
        } else if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            return true;
        }
        return false;
    }

}
