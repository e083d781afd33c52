package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private TextView mText;

    @Before
    public void startGameScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        mText = MainActivity.mSplashDialog.findViewById(android.R.id.message);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameDrivesTheLoadingScreen() {
        JSBridge.setTips(new JSONArray(Arrays.asList("a", "b")));
        JSBridge.loading(42.9);
        idle();
        assertEquals("a 42%", mText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("b 42%", mText.getText().toString());

        JSBridge.bgColor("#112233");
        JSBridge.setFontColor("#445566");
        JSBridge.showTextInfo(false);
        idle();
        View decor = MainActivity.mSplashDialog.getWindow().getDecorView();
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) decor.getBackground()).getColor());
        assertEquals(Color.parseColor("#445566"), mText.getCurrentTextColor());
        assertEquals(View.INVISIBLE, mText.getVisibility());
        JSBridge.showTextInfo(true);
        idle();
        assertEquals(View.VISIBLE, mText.getVisibility());

        JSBridge.hideSplash();
        idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void tipsWithABadElementLeaveTheTipsAsTheyWere() {
        JSBridge.setTips(new JSONArray(Arrays.asList("a")));
        JSBridge.setTips(new JSONArray().put("x").put((Object) null));
        idle();
        assertEquals("a 0%", mText.getText().toString());
    }
}
