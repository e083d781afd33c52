package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.huawei.hms.ads.AdParam;

/**
 * Stand-in for Huawei Ads Kit's reward ad (not served here): fetches and plays no ad; it reports
 * the ad loaded, and once shown, the reward, as an ad watched to its end would.
 */
public class RewardAd {
    private final String mAdId;

    public RewardAd(Context context, String adId) {
        mAdId = adId;
    }

    /**
     * Reports loaded at once; Ads Kit loads asynchronously.
     */
    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        listener.onRewardedLoaded();
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        Log.i("RewardAd", "show: " + mAdId);
        listener.onRewarded(new Reward() {
        });
    }
}
