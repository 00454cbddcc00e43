/*
 * Routes taps on the settings list by position: row 0 opens the options dialog, row 1 starts the
 * feedback email, and any other row opens YinsiActivity.
 */
package app.tuner.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import www.cylloveghj.com.tuner.Fragment.SettingFragment;
import www.cylloveghj.com.tuner.YinsiActivity;

public class SettingsItemClickListener implements AdapterView.OnItemClickListener {

    public final SettingFragment fragment;

    public SettingsItemClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            SettingFragment.showOptionsDialog(fragment);
        } else if (i == 1) {
            SettingFragment.startFeedbackEmail(fragment);
        } else {
            Intent intent = new Intent(fragment.getActivity(), YinsiActivity.class);
            fragment.startActivity(intent);
        }
    }

}
