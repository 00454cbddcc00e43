/*
 * View click handler that cancels the given AlertDialog; cancel also fires any OnCancelListener
 * set on the dialog before dismissing it.
 */
package app.tuner.ui.fragment;

import android.app.AlertDialog;
import android.view.View;

import www.cylloveghj.com.tuner.Fragment.SettingFragment;

public class DialogCancelListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public final AlertDialog dialog;

    public DialogCancelListener(SettingFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
