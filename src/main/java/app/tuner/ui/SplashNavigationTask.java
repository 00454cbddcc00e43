/*
 * Runs after the splash delay: checks app integrity, then goes either straight to MainActivity or
 * to a splash ad. It skips the ad when there is no network or AppSecurityUtil reports expiry,
 * finishing the welcome screen after starting MainActivity. Otherwise it creates a
 * SplashAdController on first use and shows it in the splash layout.
 */
package app.tuner.ui;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.suyanapps.tuner.R;

import app.util.AppSecurityUtil;
import ads.SplashAdController;

import www.cylloveghj.com.tuner.MainActivity;
import www.cylloveghj.com.tuner.WelcomeActivity;

public class SplashNavigationTask implements Runnable {

    public final WelcomeActivity activity;

    public SplashNavigationTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WelcomeActivity.callVerifyAppIntegrity(activity);
        boolean allConnected = WelcomeActivity.isNetworkConnected(this.activity);
        // The single | evaluates isExpired even when offline; the outcome equals that of ||.
        if (!allConnected | AppSecurityUtil.create().isExpired()) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            activity.startActivity(mainIntent);
            activity.finish();
        } else {
            RelativeLayout splashLayout = activity.findViewById(R.id.splash_splashActivity);

            // Reusing an existing controller keeps repeated runs from creating a second one.
            if (WelcomeActivity.getSplashAdController(activity) == null) {
                WelcomeActivity.setSplashAdController(activity, new SplashAdController(activity));
            }
            WelcomeActivity.getSplashAdController(activity).showSplash(splashLayout);
        }
    }
}
