/*
 * Keeps one shared instance, built lazily through a nested holder class; init takes no action and
 * show only writes a debug log line.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;

public class InmobiUtil {
    private String TAG = "xmhhh InmobiUtil";

    private int retryAttempt;


    private static class LazyHolder {
        private static final InmobiUtil INSTANCE = new InmobiUtil();
    }

    private InmobiUtil() {


    }

    public static final InmobiUtil getInstance() {
        return InmobiUtil.LazyHolder.INSTANCE;
    }

    public void init(Context context){

    }

    public void show(){
        Log.d(TAG, "show: ");
    }

}
