/*
 * Runs the game screen. On creation it hands itself to JSBridge through a static field, opens a
 * full-screen loading dialog that is also kept in a static field, and subscribes to the default
 * EventBus. AdEvents are handled on the main thread. A banner event creates one banner pinned to
 * the bottom of the content on first use and reloads it on every event. A reward event loads a new
 * reward ad, shows it once loaded, and marks the event effective when the reward arrives.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏界面：加载界面和游戏请求的广告都显示在这里
 */
public class MainActivity extends Activity {
    /**
     * Static so JSBridge and the tests can reach the current dialog; each onCreate replaces it
     * with a new one.
     */
    public static SplashDialog mSplashDialog = null;
    private BannerView mBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs the register in onCreate, so a destroyed activity no longer receives AdEvents.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdEvent(final AdEvent event) {
        if (event.adType == AdEvent.TYPE_AD_BANNER) {
            // Only one banner is ever added per activity; later banner events just reload it.
            if (mBannerView == null) {
                mBannerView = new BannerView(this);
                mBannerView.setAdId(CommonString.AdIds.AD_BANNER_UNIT_ID);
                addContentView(mBannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            mBannerView.loadAd(new AdParam.Builder().build());
        } else if (event.adType == AdEvent.TYPE_AD_REWARD) {
            // A new RewardAd is built for every reward event.
            final RewardAd rewardAd = new RewardAd(this, CommonString.AdIds.AD_REWARD_UNIT_ID);
            rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener() {
                @Override
                public void onRewardedLoaded() {
                    rewardAd.show(MainActivity.this, new RewardAdStatusListener() {
                        @Override
                        public void onRewarded(Reward reward) {
                            // The flag is set on the posted event object itself, so a caller
                            // holding that event can read it once the reward arrives.
                            event.rewardAdIsEffective = true;
                        }
                    });
                }
            });
        }
    }
}
