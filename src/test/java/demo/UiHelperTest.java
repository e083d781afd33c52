package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {

    @Test
    public void measuresTheScreenOfAContext() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics real = context.getResources().getDisplayMetrics();
        assertEquals(real.widthPixels, UiHelper.getScreenWidth(context));
        assertEquals(real.density * 16, UiHelper.dp2px(context, 16), 0.001f);
        assertFalse(UiHelper.isLandscape(context));
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(UiHelper.isLandscape(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void nullContextGivesEmptyMetricsAndLandscape() {
        DisplayMetrics metrics = UiHelper.getDisplayMetrics(null);
        assertEquals(0, metrics.widthPixels);
        assertEquals(0, UiHelper.getScreenWidth(null));
        assertEquals(0f, UiHelper.dp2px(null, 16), 0f);
        assertTrue(UiHelper.isLandscape(null));
    }
}
