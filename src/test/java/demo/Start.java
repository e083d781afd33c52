package demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qddxy.shdycxy.huawei.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * The README's start example, not a test: it starts the app from Wel as the launcher would,
 * then calls JSBridge as the game engine would, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static void show(String step, Duration wait) {
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        SplashDialog splash = MainActivity.mSplashDialog;
        TextView text = splash.findViewById(android.R.id.message);
        Drawable bg = splash.getWindow().getDecorView().getBackground();
        System.out.printf("%-26s loading screen %s: \"%s\" %s, text #%06X, background %s%n", step,
                splash.isShowing() ? "shown" : "gone", text.getText(),
                text.getVisibility() == View.VISIBLE ? "shown" : "hidden", text.getCurrentTextColor() & 0xFFFFFF,
                bg instanceof ColorDrawable ? String.format("#%06X", ((ColorDrawable) bg).getColor() & 0xFFFFFF) : "of the theme");
    }

    @Test
    public void start() {
        Wel wel = Robolectric.buildActivity(Wel.class).setup().get();
        for (int id : new int[] {R.id.gameTitle, R.id.gameNotice, R.id.beginInfo}) {
            System.out.println("Welcome: " + ((TextView) wel.findViewById(id)).getText());
        }
        System.out.println("Wel asks: " + shadowOf(wel).getNextStartedActivity().getStringArrayExtra(
                PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(wel).getNextStartedActivity();
        System.out.println("3 s later Wel opens " + intent.getComponent().getClassName()
                + (wel.isFinishing() ? " and closes" : ""));
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        show("Game screen opened", Duration.ZERO);

        JSBridge.setTips(new JSONArray(Arrays.asList("Loading the map", "Tip: collect the stars", "Almost there")));
        JSBridge.loading(12.5);
        show("setTips, loading(12.5)", Duration.ZERO);
        show("1 s later", Duration.ofSeconds(1));
        JSBridge.loading(99.9);
        show("1 s later, loading(99.9)", Duration.ofSeconds(1));
        JSBridge.bgColor("#203040");
        JSBridge.setFontColor("#FFCC00");
        show("bgColor, setFontColor", Duration.ZERO);
        JSBridge.showTextInfo(false);
        show("showTextInfo(false)", Duration.ZERO);
        JSBridge.showTextInfo(true);
        show("showTextInfo(true)", Duration.ZERO);
        JSBridge.hideSplash();
        show("hideSplash", Duration.ZERO);
    }
}
