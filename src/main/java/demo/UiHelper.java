/*
 * Static screen helpers that read display metrics and orientation from a Context, falling back to
 * defaults when the context is null.
 */
package demo;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class UiHelper {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // A null context yields zeroed metrics, so getScreenWidth returns 0 and dp2px returns 0.
        if (context == null) {
            return metrics;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    public static int getScreenWidth(Context context) {

        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.widthPixels;
    }

    //dp转px
    public static float dp2px(Context context, int dp) {
        DisplayMetrics dm = getDisplayMetrics(context);
        // Scales by density: with a density of 2.75, 16 dp gives 44.0 px.
        return dm.density * dp;
    }

    public static final String TAG = "UiHelper";

    /**
     * 判断当前界面是否横屏
     */
    public static boolean isLandscape(Context context) {

        // Without a context the method assumes landscape rather than failing.
        if (context == null) {
            return true;
        }

        Configuration configuration = context.getResources().getConfiguration(); //获取设置的配置信息
        int ori = configuration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(TAG, "landscape");
            return true;
        }
        Log.i(TAG, "portrait");
        return false;
    }
}
