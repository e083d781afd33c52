/*
 * Walks through the app's start by hand and prints each stage. It replays the start-up logs and
 * streams later ones, builds Wel, and prints its three texts and the requested permission. It then
 * advances 3 s and launches MainActivity with the Intent Wel started. Next it drives the loading
 * screen through JSBridge, printing its state after each step via show. Finally it subscribes to
 * EventBus and fires the three ad calls, printing each AdEvent with the banner's state.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qddxy.shdycxy.huawei.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/** The README's start example, not a test: plays the launcher and the game engine. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private MainActivity mGame;

    /**
     * Idles the looper first, so queued work and tip ticks have run before the dialog is read.
     */
    private void show(String step, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        SplashDialog splash = MainActivity.mSplashDialog;
        TextView text = splash.findViewById(android.R.id.message);
        // The 0xFFFFFF masks drop alpha, so 0xFF203040 prints as #203040.
        System.out.printf("%-24s loading screen up %b: \"%s\" shown %b, #%06X on #%06X%n",
                step, splash.isShowing(), text.getText(), text.getVisibility() == View.VISIBLE,
                text.getCurrentTextColor() & 0xFFFFFF,
                ((ColorDrawable) splash.getWindow().getDecorView().getBackground()).getColor() & 0xFFFFFF);
    }

    @Test
    public void start() {
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        // Logs written from here on go straight to stdout.
        ShadowLog.stream = System.out;
        Wel wel = Robolectric.buildActivity(Wel.class).setup().get();
        for (int id : new int[] {R.id.gameTitle, R.id.gameNotice, R.id.beginInfo}) {
            System.out.println("Welcome: " + ((TextView) wel.findViewById(id)).getText());
        }
        System.out.println("Wel asks for " + shadowOf(wel).getNextStartedActivity()
                .getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(wel).getNextStartedActivity();
        System.out.println("3 s later Wel opens " + intent.getComponent().getClassName() + ", finishing " + wel.isFinishing());
        // Starts the game with the very Intent that Wel fired.
        mGame = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        JSBridge.setTips(new JSONArray(Arrays.asList("Loading the map", "Tip: collect the stars", "Almost there")));
        JSBridge.loading(12.5);
        show("setTips, loading(12.5)", 0);
        // With three tips, each 1000 ms advance moves to the next tip.
        show("1 s later", 1000);
        JSBridge.loading(99.9);
        show("1 s later, loading(99.9)", 1000);
        JSBridge.bgColor("#203040");
        JSBridge.setFontColor("#FFCC00");
        show("bgColor, setFontColor", 0);
        JSBridge.showTextInfo(false);
        show("showTextInfo(false)", 0);
        JSBridge.showTextInfo(true);
        show("showTextInfo(true)", 0);
        JSBridge.hideSplash();
        show("hideSplash", 0);

        // Subscribed only after the loading-screen steps, so just the ad events below are printed.
        EventBus.getDefault().register(this);
        JSBridge.showNativeAd();
        JSBridge.showInterstitialAd();
        JSBridge.showRewardedVideoAd();
    }

    @Subscribe
    public void onAdEvent(AdEvent event) {
        ViewGroup content = mGame.findViewById(android.R.id.content);
        // The banner is read as a TextView, since BannerView extends it.
        TextView ad = (TextView) content.getChildAt(0);
        System.out.println("AdEvent type " + event.adType + ": reward taken into effect " + event.rewardAdIsEffective
                + "; " + content.getChildCount() + " banner \"" + ad.getText() + "\" shown " + ad.isShown());
    }
}
