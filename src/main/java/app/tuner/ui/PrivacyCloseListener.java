/*
 * View click handler with the same effect as PrivacyBackListener: it finishes the YinsiActivity
 * passed to its constructor.
 */
package app.tuner.ui;

import android.view.View;

import www.cylloveghj.com.tuner.YinsiActivity;

public class PrivacyCloseListener implements View.OnClickListener {

    public final YinsiActivity activity;

    public PrivacyCloseListener(YinsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
