/*
 * Shows a fullscreen, title-less welcome screen, asks for the phone-state permission on Android
 * 6.0 and later, and after three seconds opens MainActivity and finishes itself. Text paddings are
 * fractions of the screen height, so the layout scales with the device. The delayed message is
 * sent whether or not the permission prompt has been answered. onDestroy drops that message, so
 * MainActivity is not launched once this screen is gone.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.qddxy.shdycxy.huawei.R;

import java.util.ArrayList;
import java.util.List;

public class Wel extends Activity {
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    /**
     * Created with no Looper argument while the activity is being built, so it uses the main
     * thread's looper; any message it receives, whatever its what value, leads to getHome.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getHome();
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wel);
        checkAndRequestPermissions();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        double flForGameTitle = 0.2;
        // On a 1920 px tall screen this gives 384 px above the title, and the notice padding below
        // is 115.2, truncated to 115 px.
        double paddingTitle = screenHeight * flForGameTitle;
        TextView gameTitle = findViewById(R.id.gameTitle);
        gameTitle.setPadding(0, (int)paddingTitle, 0, 0);
        gameTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        double flForGameNotice = 0.06;
        double paddingNotice = screenHeight * flForGameNotice;
        TextView gameNotice = findViewById(R.id.gameNotice);
        gameNotice.setPadding(0, (int)paddingNotice, 0, 0);
        gameNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        TextView beginInfo = findViewById(R.id.beginInfo);
        beginInfo.setPadding(0, (int)paddingNotice, 0, 0);
        beginInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        handler.sendEmptyMessageDelayed(0, 3000L);
    }
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    public void getHome(){

        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        // finish removes the welcome screen, so Back from MainActivity does not return to it.
        finish();

    }
    private void checkAndRequestPermissions() {

        // Runtime permissions exist only from API 23; earlier systems grant them at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (mNeedRequestPMSList.size() != 0) {

                String[] permissions = new String[mNeedRequestPMSList.size()]; // 把集合mNeedRequestPMSList的内容赋值到一个String的数组中
                mNeedRequestPMSList.toArray(permissions);

                // Request code 1 identifies this request in the permission result callback.
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        }
    }
}
