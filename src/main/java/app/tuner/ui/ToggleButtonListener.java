/*
 * Flips auto mode on each click: it reloads settings first so the flip starts from the value
 * loadSettings reads, then shows the new state as the button's selected state and passes it to
 * setAutoMode.
 */
package app.tuner.ui;

import android.view.View;
import android.widget.ImageButton;

import www.cylloveghj.com.tuner.MainActivity;

public class ToggleButtonListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ImageButton toggleButton;

    public ToggleButtonListener(MainActivity activity, ImageButton toggleButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View view) {

        activity.loadSettings();
        boolean autoMode = MainActivity.getAutoMode(activity);
        autoMode = !autoMode; // This serves to toggle boolean variable
        toggleButton.setSelected(autoMode);
        activity.setAutoMode(autoMode);
    }
}
