package com.huawei.hms.api;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for Huawei Mobile Services (not served here): only logs the application it is given.
 */
public class HuaweiMobileServicesUtil {
    public static void setApplication(Application application) {
        Log.i("HMS", "setApplication: " + application.getClass().getName());
    }
}
