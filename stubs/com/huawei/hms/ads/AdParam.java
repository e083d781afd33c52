package com.huawei.hms.ads;

/** Stand-in for Huawei Ads Kit's ad request (not served here): carries nothing. */
public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
