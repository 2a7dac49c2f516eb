/*
 * Robolectric tests of the ad helper ToponUtils, driven through UnityPlayerActivity, whose
 * onCreate calls initAds, and through the stub SDK, where each load answers on the main looper. A
 * load fails while the shadow connectivity manager reports no active network. Each test clears the
 * helper's ads and retry counters, cuts or restores the network, then runs the main looper forward
 * by whole seconds before checking readiness and counters.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToponUtilsTest {
    private final ToponUtils utils = ToponUtils.getInstance();
    private ShadowConnectivityManager connectivity;
    private NetworkInfo network;

    @Before
    public void reset() {
        // Clearing the ads and both counters gives each test the same starting state, whatever an
        // earlier test left in the helper.
        utils.interstitialAd = null;
        utils.mRewardVideoAd = null;
        utils.retryAttempt = utils.retryAttemptReward = 0;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that a test which sets the active network to null can restore it later.
        network = cm.getActiveNetworkInfo();
        connectivity = shadowOf(cm);
    }

    private Activity start() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private void advance(int seconds) {
        // idleFor runs every main-looper task that falls due within the given time, including
        // delayed retries; advance(0) runs only tasks already due, such as posted load answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void appStartInitsSdkAndPreloadsBothAds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        start();
        // The stub fails any load before TUSDK.init, so ready ads show that start-up initialized
        // the SDK before initAds loaded.
        assertTrue(utils.interstitialAd.isAdReady());
        assertTrue(utils.mRewardVideoAd.isAdReady());
    }

    @Test
    public void failedLoadsRetryAfter2Then4ThenEvery8SecondsUntilLoaded() {
        connectivity.setActiveNetworkInfo(null);
        start();
        assertEquals(1, utils.retryAttempt);
        // By the schedule in the test name, loads fail at 0, 2, 6, 14 and 22 seconds: 5 seconds
        // in, the count is 2; at 14 it is 4; at 22 the rewarded count is 5.
        advance(5);
        assertEquals(2, utils.retryAttempt);
        advance(9);
        assertEquals(4, utils.retryAttempt);
        advance(8);
        assertEquals(5, utils.retryAttemptReward);
        assertFalse(utils.isReady());
        connectivity.setActiveNetworkInfo(network);
        // The retry due at 30 seconds finds a network and succeeds, and success resets the counter
        // to 0.
        advance(8);
        assertEquals(0, utils.retryAttempt);
        assertTrue(utils.isReady());
    }

    @Test
    public void showPrefersInterstitialThenRewardedAndReloadsBoth() {
        Activity activity = start();
        utils.showAds(activity);
        assertFalse(utils.interstitialAd.isAdReady());
        assertTrue(utils.isReady());
        utils.showAds(activity);
        assertFalse(utils.mRewardVideoAd.isAdReady());
        assertFalse(utils.isReady());
        // Both reloads were posted by the shows, so running the tasks already due is enough for
        // both ads to be ready again.
        advance(0);
        assertTrue(utils.interstitialAd.isAdReady());
        assertTrue(utils.mRewardVideoAd.isAdReady());
    }

    @Test
    public void playErrorOnFinishingActivityShowsNothingAndReloads() {
        Activity activity = start();
        activity.finish();
        connectivity.setActiveNetworkInfo(null);
        utils.showAds(activity);
        // The finishing activity makes the stub report a play error instead of showing, so the
        // interstitial stays ready from its first load. The reload after the error fails offline,
        // which puts the interstitial counter at 1 and leaves the rewarded counter at 0.
        advance(0);
        assertTrue(utils.interstitialAd.isAdReady());
        assertEquals(1, utils.retryAttempt);
        assertEquals(0, utils.retryAttemptReward);
    }

    @Test
    public void nothingIsShownOrReadyBeforeInitAds() {
        // Without setup, onCreate never runs, so initAds is never called and showAds must cope
        // with no ads.
        utils.showAds(Robolectric.buildActivity(UnityPlayerActivity.class).get());
        assertFalse(utils.isReady());
    }

    @Test
    public void switchedOffNetworksStayOff() {
        Activity activity = start();
        DTAdsUtil.getInstance().initDTAds(activity);
        DTAdsUtil.getInstance().showAds(activity);
        assertFalse(DTAdsUtil.getInstance().isReady());
        InmobiUtil.getInstance().init(activity);
        InmobiUtil.getInstance().show();
        // ShadowLog keeps entries in order, so init must log nothing under this tag before show
        // logs.
        assertEquals("show: ", ShadowLog.getLogsForTag("xmhhh InmobiUtil").get(0).msg);
    }
}
