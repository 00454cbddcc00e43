/*
 * Dialog click handler whose onClick takes no action for any button; it keeps the constructor's
 * MainActivity in a final field.
 */
package app.tuner.ui;

import android.content.DialogInterface;

import www.cylloveghj.com.tuner.MainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public NoOpDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Ignore user choice.
    }

}
