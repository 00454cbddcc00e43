/*
 * Gathers app-wide screen helpers behind one shared instance: whether banners are hidden, a
 * transparent status bar setup, and dp-to-pixel conversion passed on to MainAdActivity.
 */
package app.common.ui.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import ads.MainAdActivity;
import app.util.AppSecurityUtil;
import app.util.SystemBarTint;

public class AppUtils {
    public static AppUtils instance;

    public static AppUtils getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * True in the ad-free period.
     */
    public boolean isBannerHidden() {
        return AppSecurityUtil.create().isExpired();
    }

    /**
     * The transparent status bar the privacy policy screen uses too. minSdkVersion is 19, so the
     * translucent flag is always available.
     */
    public void setupStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        SystemBarTint tintManager = new SystemBarTint(activity);
        tintManager.setVisible(true);
        tintManager.setStatusBarColor(Color.TRANSPARENT);
        // The light-status-bar flag, which gives dark icons on the transparent bar, exists only
        // from API 23, so older devices keep light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public int dpToPx(Context context, int dp) {
        return MainAdActivity.dpToPx(context, dp);
    }
}
