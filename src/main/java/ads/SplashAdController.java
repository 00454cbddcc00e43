package ads;

import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import www.cylloveghj.com.tuner.MainActivity;
import www.cylloveghj.com.tuner.WelcomeActivity;

/**
 * Shows a GDT splash ad on the welcome screen; when it ends or none comes, opens MainActivity and
 * closes the welcome screen.
 */
public class SplashAdController implements SplashADListener {
    public final WelcomeActivity activity;

    public SplashAdController(WelcomeActivity activity) {
        this.activity = activity;
    }

    public void showSplash(RelativeLayout container) {
        new SplashAD(activity, AdConfig.gdtAppId, AdConfig.splashPosId, this).fetchAndShowIn(container);
    }

    @Override
    public void onADDismissed() {
        openMain();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.e("AD_DEMO", "GDT splash: " + error.getErrorCode() + " " + error.getErrorMsg());
        openMain();
    }

    private void openMain() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
