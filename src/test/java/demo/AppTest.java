/*
 * Robolectric tests for app start-up logging, the Wel welcome screen, the game screen and its
 * loading dialog driven through JSBridge, ad events, and UiHelper. Timed behavior is checked by
 * advancing the paused main looper with idleFor. The dialog is reached through the static
 * MainActivity.mSplashDialog, and its text through android.R.id.message. The test class subscribes
 * to EventBus itself to capture the AdEvent that the JSBridge ad calls post.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.hms.ads.banner.BannerView;
import com.qddxy.shdycxy.huawei.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Last AdEvent delivered to this test's own subscriber.
     */
    private AdEvent mAdEvent;

    private static void idleFor(long millis) {
        // Runs main-looper tasks due within the given time; idleFor(0) is used after JSBridge
        // calls so that anything they queued runs before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static TextView splashText() {
        return MainActivity.mSplashDialog.findViewById(android.R.id.message);
    }

    @Test
    public void launchRegistersWithHmsAndTurnsHiAdLoggingOn() {
        // Expects the first HMS and HiAd log entries written during application start-up.
        assertEquals("setApplication: demo.MyApplication", ShadowLog.getLogsForTag("HMS").get(0).msg);
        assertEquals("initLog: enable=true, level=4", ShadowLog.getLogsForTag("HiAd").get(0).msg);
    }

    @Test
    public void welcomeScreenLaysOutAsksPermissionAndOpensGameAfterThreeSeconds() {
        Wel wel = Robolectric.buildActivity(Wel.class).create().get();
        DisplayMetrics dm = wel.getResources().getDisplayMetrics();
        assertTrue((wel.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(wel.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Parallel arrays: view i expects a top padding of heightPixels times paddings[i],
        // truncated, and a text size of sizes[i] sp; with a height of 800 that is 160, 48 and 48
        // pixels.
        int[] ids = {R.id.gameTitle, R.id.gameNotice, R.id.beginInfo};
        double[] paddings = {0.2, 0.06, 0.06};
        int[] sizes = {24, 18, 12};
        for (int i = 0; i < ids.length; i++) {
            TextView text = wel.findViewById(ids[i]);
            assertEquals((int) (dm.heightPixels * paddings[i]), text.getPaddingTop());
            assertEquals(sizes[i] * dm.scaledDensity, text.getTextSize(), 0.01f);
        }
        // The first activity Wel starts is the permission request.
        assertEquals("android.permission.READ_PHONE_STATE", shadowOf(wel).getNextStartedActivity()
                .getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);

        // Nothing starts at 2999 ms; one more millisecond reaches the 3 s mark and the game opens.
        idleFor(2999);
        assertNull(shadowOf(wel).getNextStartedActivity());
        idleFor(1);
        assertEquals(MainActivity.class.getName(), shadowOf(wel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wel.isFinishing());

        // Destroying right after create must cancel the pending launch; the next line drains the
        // permission request, so the null after 3000 ms concerns only the game launch.
        wel = Robolectric.buildActivity(Wel.class).create().destroy().get();
        shadowOf(wel).getNextStartedActivity();
        idleFor(3000);
        assertNull(shadowOf(wel).getNextStartedActivity());
    }

    @Test
    public void gameScreenShowsLoadingScreenAndHandsItselfToBridge() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void gameDrivesTheLoadingScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        JSBridge.setTips(new JSONArray(Arrays.asList("a", "b")));
        // 42.9 is expected to show as "42%", so the fraction is dropped, not rounded.
        JSBridge.loading(42.9);
        idleFor(0);
        assertEquals("a 42%", splashText().getText().toString());
        // One second later the tip has moved from "a" to "b".
        idleFor(1000);
        assertEquals("b 42%", splashText().getText().toString());

        JSBridge.bgColor("#112233");
        JSBridge.setFontColor("#445566");
        JSBridge.showTextInfo(false);
        idleFor(0);
        View decor = MainActivity.mSplashDialog.getWindow().getDecorView();
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) decor.getBackground()).getColor());
        assertEquals(Color.parseColor("#445566"), splashText().getCurrentTextColor());
        assertEquals(View.INVISIBLE, splashText().getVisibility());
        JSBridge.showTextInfo(true);
        idleFor(0);
        assertEquals(View.VISIBLE, splashText().getVisibility());

        JSBridge.hideSplash();
        idleFor(0);
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void tipsWithABadElementLeaveTheTipsAsTheyWere() {
        Robolectric.buildActivity(MainActivity.class).setup();
        JSBridge.setTips(new JSONArray(Arrays.asList("a")));
        // The second array holds a null element; the expectation is that the earlier tips stay,
        // giving "a 0%".
        JSBridge.setTips(new JSONArray().put("x").put((Object) null));
        idleFor(0);
        assertEquals("a 0%", splashText().getText().toString());
    }

    @Subscribe
    public void onAdEvent(AdEvent event) {
        mAdEvent = event;
    }

    @Test
    public void gameScreenShowsTheAdsTheGameAsksFor() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registered after setup so this test receives the events. The native and interstitial
        // calls must leave exactly one child, so the banner is reused.
        EventBus.getDefault().register(this);
        JSBridge.showNativeAd();
        JSBridge.showInterstitialAd();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        BannerView banner = (BannerView) content.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("AD " + CommonString.AdIds.AD_BANNER_UNIT_ID, banner.getText().toString());

        JSBridge.showRewardedVideoAd();
        // The flag must already be true when the call returns, so the reward is expected to arrive
        // synchronously.
        assertTrue(mAdEvent.rewardAdIsEffective);
        assertEquals("show: " + CommonString.AdIds.AD_REWARD_UNIT_ID, ShadowLog.getLogsForTag("RewardAd").get(0).msg);
    }

    @Test
    public void screenHelpersMeasureAContextAndAnswerNullContext() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        assertEquals(dm.widthPixels, UiHelper.getScreenWidth(context));
        assertEquals(dm.density * 16, UiHelper.dp2px(context, 16), 0.001f);
        assertFalse(UiHelper.isLandscape(context));
        // The "+land" qualifier switches the configuration to landscape.
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(UiHelper.isLandscape(RuntimeEnvironment.getApplication()));

        // A null context gives empty metrics, 0 px, and counts as landscape.
        assertEquals(0, UiHelper.getDisplayMetrics(null).widthPixels);
        assertEquals(0f, UiHelper.dp2px(null, 16), 0f);
        assertTrue(UiHelper.isLandscape(null));
    }
}
