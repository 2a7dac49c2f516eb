/*
 * Initializes the TUSDK ad library once per process, in Application.onCreate before any activity
 * starts, and turns off its network debug logging.
 */
package com.unity3d.player;

import android.app.Application;

import com.thinkup.core.api.TUSDK;

public class MApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        TUSDK.init(this, "YOUR_TOPON_APP_ID","YOUR_TOPON_APP_KEY");
        TUSDK.setNetworkLogDebug(false);
    }
}
