/*
 * Dialog click handler that starts the intent built by MainActivity.createAppDetailsIntent for any
 * button, leaving the activity itself running.
 */
package app.tuner.ui;

import android.content.DialogInterface;
import android.content.Intent;

import www.cylloveghj.com.tuner.MainActivity;

public class StartIntentDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public StartIntentDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent appDetails = MainActivity.createAppDetailsIntent(activity);
        activity.startActivity(appDetails);
    }
}
