package demo;

import android.app.Activity;
import android.os.Bundle;

/**
 * 游戏界面：游戏引擎在其上运行，加载界面盖在上面，直到游戏调用JSBridge.hideSplash
 */
public class MainActivity extends Activity {
    public static SplashDialog mSplashDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }
}
