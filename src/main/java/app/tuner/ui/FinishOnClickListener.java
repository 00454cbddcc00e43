/*
 * Dialog click handler that finishes the WelcomeActivity it was built with, whichever button was
 * pressed, since the button index is not checked.
 */
package app.tuner.ui;

import android.content.DialogInterface;

import www.cylloveghj.com.tuner.WelcomeActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final WelcomeActivity activity;

    public FinishOnClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
