/*
 * Click handler that starts the feedback email through SettingFragment.startFeedbackEmail, the
 * same action as row 1 of the settings list.
 */
package app.tuner.ui.fragment;

import android.view.View;

import www.cylloveghj.com.tuner.Fragment.SettingFragment;

public class SettingsButtonListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingsButtonListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SettingFragment.startFeedbackEmail(fragment);
    }
}
