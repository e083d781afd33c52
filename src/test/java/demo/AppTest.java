package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qddxy.shdycxy.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchRegistersWithHmsAndTurnsHiAdLoggingOn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("setApplication: demo.MyApplication", ShadowLog.getLogsForTag("HMS").get(0).msg);
        assertEquals("initLog: enable=true, level=4", ShadowLog.getLogsForTag("HiAd").get(0).msg);
    }

    @Test
    public void welcomeScreenLaysOutAsksPermissionAndOpensGameAfterThreeSeconds() {
        Wel wel = Robolectric.buildActivity(Wel.class).create().get();
        DisplayMetrics dm = wel.getResources().getDisplayMetrics();
        assertTrue((wel.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(wel.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        int[] ids = {R.id.gameTitle, R.id.gameNotice, R.id.beginInfo};
        double[] paddings = {0.2, 0.06, 0.06};
        int[] sizes = {24, 18, 12};
        for (int i = 0; i < ids.length; i++) {
            TextView text = wel.findViewById(ids[i]);
            assertEquals((int) (dm.heightPixels * paddings[i]), text.getPaddingTop());
            assertEquals(sizes[i] * dm.scaledDensity, text.getTextSize(), 0.01f);
        }

        Intent request = shadowOf(wel).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(wel).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(wel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wel.isFinishing());
    }

    @Test
    public void gameScreenShowsLoadingScreenAndHandsItselfToBridge() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertSame(MainActivity.mSplashDialog, ShadowDialog.getLatestDialog());
    }
}
