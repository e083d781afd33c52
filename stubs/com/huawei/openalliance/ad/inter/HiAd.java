package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Huawei's HiAd SDK (not served here): only logs the log setting it is given.
 */
public class HiAd {
    private static HiAd sInstance;

    public static synchronized HiAd getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HiAd();
        }
        return sInstance;
    }

    public void initLog(boolean enable, int level) {
        Log.i("HiAd", "initLog: enable=" + enable + ", level=" + level);
    }
}
