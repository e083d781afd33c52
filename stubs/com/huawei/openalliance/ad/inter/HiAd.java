package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

/** Stand-in for Huawei's HiAd SDK (not served here): only logs the log setting it is given. */
public class HiAd {
    /**
     * A new object per call, unlike HiAd's shared instance.
     */
    public static HiAd getInstance(Context context) {
        return new HiAd();
    }

    public void initLog(boolean enable, int level) {
        Log.i("HiAd", "initLog: enable=" + enable + ", level=" + level);
    }
}
