/*
 * View click handler that finishes the YinsiActivity passed to its constructor, returning to the
 * screen below it.
 */
package app.tuner.ui;

import android.view.View;

import www.cylloveghj.com.tuner.YinsiActivity;

public class PrivacyBackListener implements View.OnClickListener {

    public final YinsiActivity activity;

    public PrivacyBackListener(YinsiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
