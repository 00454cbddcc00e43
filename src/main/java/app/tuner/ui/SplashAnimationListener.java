/*
 * Decides what follows the splash animation: while isHaveYinsi is unset or false it shows the
 * privacy dialog and writes goPro_lastTime; otherwise it schedules the delayed launch through
 * WelcomeActivity. Start and repeat events take no action.
 */
package app.tuner.ui;

import android.view.animation.Animation;

import java.text.SimpleDateFormat;
import java.util.Date;

import www.cylloveghj.com.tuner.MyApplication;
import www.cylloveghj.com.tuner.WelcomeActivity;

public class SplashAnimationListener implements Animation.AnimationListener {

    public final WelcomeActivity activity;

    public SplashAnimationListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Defaults to false, so a fresh install takes the privacy branch until
        // PrivacyAgreeListener stores true.
        Boolean isHaveYinsi = MyApplication.getInstance().getBooleanPref("isHaveYinsi", false);
        if (!isHaveYinsi) {
            WelcomeActivity.callShowPrivacyDialog(activity);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());
            String curTime = formatter.format(curDate);
            MyApplication.getInstance().putStringPref("goPro_lastTime", "2020-06-29");
        } else {
            WelcomeActivity.callScheduleDelayedLaunch(activity);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
