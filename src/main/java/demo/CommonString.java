/*
 * Groups compile-time string constants: ad unit IDs for each ad format, the app and channel IDs,
 * and the analytics key and channel name.
 */
package demo;

public interface CommonString {

    /**
     * Interface fields are implicitly public static final, so each constant string is inlined into
     * the code that reads it at compile time.
     */
    interface AdIds {

        //开屏广告广告位ID
        String AD_SPLASH_UNIT_ID = "YOUR_SPLASH_AD_UNIT_ID";
        //Banner广告广告位ID
        String AD_BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

        //信息流广告广告位ID
        String AD_NATIVE_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";
        //激励视频广告广告位ID
        String AD_REWARD_UNIT_ID = "YOUR_REWARD_AD_UNIT_ID";
    }


    interface SwitchControl {
        //游戏id和游戏渠道id  AppId(应用ID)、ChanelId(渠道ID)
        String APP_ID = "YOUR_APP_ID";
        String CHANEL_ID = "2028";
    }
    interface UmengConfig {
        String UMENG_CODE = "YOUR_UMENG_APP_KEY";
        //        华为渠道统计,格式：xiaomi,huoshan,wechat
        String UMENG_CHANNEL = "huawei";
    }
}
