package androidx.core.app;

import android.app.Activity;
import android.content.Context;

/**
 * Replacement for AndroidX's ActivityCompat (not served here): the two members the app calls,
 * handed on to the platform's own permission check and request.
 */
public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Calls the platform method, which exists from API 23; AndroidX also handles older versions.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
