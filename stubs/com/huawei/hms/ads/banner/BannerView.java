package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;

/**
 * Stand-in for Huawei Ads Kit's banner (not served here): fetches no ad; once loaded it shows a
 * plain dark box naming its ad unit.
 */
public class BannerView extends TextView {
    private String mAdId;

    public BannerView(Context context) {
        super(context);
        setVisibility(GONE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setMinHeight(150);
    }

    public void setAdId(String adId) {
        mAdId = adId;
    }

    /**
     * Shows at once; Ads Kit's banner loads asynchronously.
     */
    public void loadAd(AdParam adParam) {
        setText("AD " + mAdId);
        setVisibility(VISIBLE);
    }
}
