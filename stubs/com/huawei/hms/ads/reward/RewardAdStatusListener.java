package com.huawei.hms.ads.reward;

/** Stand-in for Huawei Ads Kit's reward ad status listener (not served here). */
public interface RewardAdStatusListener {
    /**
     * Ads Kit's listener also reports open, close and failure to show.
     */
    void onRewarded(Reward reward);
}
