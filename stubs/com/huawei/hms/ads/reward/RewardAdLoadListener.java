package com.huawei.hms.ads.reward;

/** Stand-in for Huawei Ads Kit's reward ad load listener (not served here). */
public interface RewardAdLoadListener {
    /**
     * No failure callback; Ads Kit's listener also reports failed loads.
     */
    void onRewardedLoaded();
}
