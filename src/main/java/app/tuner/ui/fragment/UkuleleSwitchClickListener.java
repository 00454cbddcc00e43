package app.tuner.ui.fragment;

import android.view.View;

import app.util.TtsManager;

import www.cylloveghj.com.tuner.Fragment.UkuleleFragment;

public class UkuleleSwitchClickListener implements View.OnClickListener {

    public final UkuleleLayoutTask layoutTask;

    public UkuleleSwitchClickListener(UkuleleLayoutTask layoutTask) {
        this.layoutTask = layoutTask;
    }

    @Override
    public void onClick(View view) {
        // Toggle first; the button state, saved setting and branch below all read the new value.
        UkuleleFragment.setAutoMode(layoutTask.fragment, !UkuleleFragment.getAutoMode(layoutTask.fragment));
        UkuleleFragment.getLastButton(layoutTask.fragment).setSelected(
                UkuleleFragment.getAutoMode(layoutTask.fragment));

        // Store the autoMode setting.
        layoutTask.fragment.saveAutoMode(UkuleleFragment.getAutoMode(layoutTask.fragment));

        if (UkuleleFragment.getAutoMode(layoutTask.fragment)) {
            // Reset the selected string index.
            UkuleleFragment.setStringIndex(layoutTask.fragment, 1);

            // Vocalize the instructions.
            TtsManager.getInstance().speak("请拨动左边第" + UkuleleFragment.getStringIndex(layoutTask.fragment) + "根琴弦");

            // Reset the pitch counts.
            UkuleleFragment.setLowCount(layoutTask.fragment, 0);
            UkuleleFragment.setHighCount(layoutTask.fragment, 0);

            // Configure the highlighted tuner string
            // to match the starting string index.
            UkuleleFragment.pickButton(layoutTask.fragment, 2);
        }
    }
}
