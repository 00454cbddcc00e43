/*
 * On agreement, stores isHaveYinsi as true so SplashAnimationListener skips the privacy dialog on
 * later launches, then starts MainActivity and finishes the welcome screen so Back does not return
 * to it.
 */
package app.tuner.ui;

import android.content.DialogInterface;
import android.content.Intent;

import www.cylloveghj.com.tuner.MainActivity;
import www.cylloveghj.com.tuner.MyApplication;
import www.cylloveghj.com.tuner.WelcomeActivity;

public class PrivacyAgreeListener implements DialogInterface.OnClickListener {

    public final WelcomeActivity activity;

    public PrivacyAgreeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MyApplication.getInstance().putBooleanPref("isHaveYinsi", true);
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
