// Stand-in for the TopOn ad SDK, which no registry serves: ads load only after init.
package com.thinkup.core.api;

import android.content.Context;

public class TUSDK {
    static String appId;

    public static void init(Context context, String appId, String appKey) {
        TUSDK.appId = appId;
    }

    public static void setNetworkLogDebug(boolean debug) {
    }
}
