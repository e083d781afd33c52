/*
 * Shows a full-screen, non-cancelable loading screen whose only view is a centered TextView with
 * the current tip followed by the load percent. While the dialog is started, a Runnable that
 * reposts itself every second advances the tip and redraws. onStop removes that Runnable, so the
 * ticking stops. The setters change tips, percent, colors and text visibility; tips and percent
 * both redraw through updateText.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 游戏加载界面：全屏显示当前提示和加载进度，提示每秒轮换一条
 */
public class SplashDialog extends Dialog {
    private final TextView mTextInfo;
    /**
     * Starts empty so updateText works before setTips; with no tips only the percent shows, e.g.
     * "0%".
     */
    private String[] mTips = new String[0];
    private int mTipIndex;
    private int mPercent;

    private final Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            // The index keeps growing and updateText wraps it with a modulo: with tips {"a","b"},
            // index 1 shows "b" and index 2 shows "a" again.
            mTipIndex++;
            updateText();
            mTextInfo.postDelayed(this, 1000L);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        mTextInfo = new TextView(context);
        // This id is how callers find the text with findViewById.
        mTextInfo.setId(android.R.id.message);
        mTextInfo.setGravity(Gravity.CENTER);
        setContentView(mTextInfo);
        updateText();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTextInfo.postDelayed(mNextTip, 1000L);
    }

    @Override
    protected void onStop() {
        mTextInfo.removeCallbacks(mNextTip);
        super.onStop();
    }

    private void updateText() {
        // With tips {"a","b"}, index 3 and percent 42, this gives "b " and the text "b 42%".
        String tip = mTips.length > 0 ? mTips[mTipIndex % mTips.length] + " " : "";
        mTextInfo.setText(tip + mPercent + "%");
    }

    public void setTips(String[] tips) {
        mTips = tips;
        // New tips always start from the first one.
        mTipIndex = 0;
        updateText();
    }

    public void setPercent(int percent) {
        mPercent = percent;
        updateText();
    }

    public void setFontColor(int color) {
        mTextInfo.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    public void showTextInfo(boolean isShow) {
        mTextInfo.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void dismissSplash() {
        dismiss();
    }
}
