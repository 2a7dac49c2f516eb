// Stand-in for the Unity engine's player activity, the game's launcher; the engine is not rebuilt.
// Its onCreate does what the game's start-up script does with the ad helpers.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToponUtils.getInstance().initAds(this);
    }
}
