/*
 * Exposes static entry points for the game's script layer to request ads and drive the loading
 * screen. The ad calls that do anything log, then post an AdEvent on the default EventBus, and
 * leave the display to whichever subscriber handles it. Loading-screen calls wrap their work in a
 * Runnable posted to a main-looper Handler. They may therefore be called from any thread, and take
 * effect later on the UI thread, in posting order, through MainActivity.mSplashDialog.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 游戏与JS层的接口实现
 */

public class JSBridge {
    public static Activity mMainActivity = null;
    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    public static void pay(int point, int itemCount, String exchangeCode) {

    }

    public static void showNativeAd() {
        Log.e("TAG", "showNativeAd: ");
        // Posts a banner-type event with the reward flag false; subscribers see only the type, not
        // which method posted it.
        EventBus.getDefault().post(new AdEvent(AdEvent.TYPE_AD_BANNER,false));

    }

    public static void showRewardedVideoAd() {
        Log.e("TAG", "showRewardedVideoAd: ");
        EventBus.getDefault().post(new AdEvent(AdEvent.TYPE_AD_REWARD,false));
    }

    public static void showBannerAd() {

        Log.e("TAG", "showBannerAd: ");
    }

    public static void showInterstitialAd() {

        Log.e("TAG", "showInterstitialAd: ");
        EventBus.getDefault().post(new AdEvent(AdEvent.TYPE_AD_BANNER,false));

    }

    public static void showFullScreenVideoAd() {

    }

    public static void moreWonderful() {

    }

    public static void showContact() {

    }

    public static void replenishment() {

    }

    /**
     * 开始游戏前，隐藏Loading界面
     */
    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // mSplashDialog is read when the task runs, not when it is posted, so it must be
                // set by then or the main thread throws NullPointerException.
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(final String color) {
        m_Handler.post(new Runnable() {

            @Override
            public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything else, here on the main thread.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    /**
     * 设置loading提示信息
     *
     * @param tips JSONArray的形式传递
     */
    public static void setTips(JSONArray tips) {
        m_Handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    // Copies the array into a String[] first; a JSONException on any element skips
                    // setTips entirely, so the dialog keeps its previous tips.
                    String[] s = new String[tips.length()];
                    for (int i = 0; i < tips.length(); ++i) {
                        s[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置loading背景颜色
     *
     * @param color 16进制
     */
    public static void bgColor(final String color) {
        m_Handler.post(new Runnable() {

            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    /**
     * 加载进度发生变化时回调
     *
     * @param percent 百分比
     */
    public static void loading(final double percent) {
        m_Handler.post(new Runnable() {

            @Override
            public void run() {
                // The cast truncates toward zero, so 99.9 shows as 99.
                MainActivity.mSplashDialog.setPercent((int) percent);
            }
        });
    }

    /**
     * 是否显示loading界面的文本信息
     *
     * @param isShow 是否显示
     */
    public static void showTextInfo(final boolean isShow) {
        m_Handler.post(new Runnable() {

            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(isShow);
            }
        });
    }
}
