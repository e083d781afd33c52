/*
 * At process start, registers the application with Huawei Mobile Services and turns on HiAd SDK
 * logging at INFO level before any activity runs.
 */
package demo;

import android.app.Application;
import android.util.Log;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.openalliance.ad.inter.HiAd;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HuaweiMobileServicesUtil.setApplication(this);
        // 初始化HiAd日志
        HiAd.getInstance(this).initLog(true, Log.INFO);
    }
}
