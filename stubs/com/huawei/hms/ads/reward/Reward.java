package com.huawei.hms.ads.reward;

/** Stand-in for Huawei Ads Kit's reward (not served here): the app reads nothing of it. */
public interface Reward {
}
