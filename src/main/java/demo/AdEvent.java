/*
 * Carries an ad request through the event bus: an ad type code from the constants below and a
 * reward flag set by whoever posts it.
 */
package demo;

/**
 * desc: 广告事件
 */

public class AdEvent {
    public static final int TYPE_AD_BANNER = 1;
    public static final int TYPE_AD_INTERSTITIAL = 2;
    public static final int TYPE_AD_NATIVE = 3;
    public static final int TYPE_AD_REWARD = 4;
    public static final int TYPE_AD_FULLSCREEN = 5;
    public int adType;
    public boolean rewardAdIsEffective;

    public AdEvent(int adType, boolean rewarded) {
        this.adType = adType;
        this.rewardAdIsEffective = rewarded;
    }
}
