package app.tuner.ui.fragment;

import android.view.View;

import app.util.TtsManager;

public class UkuleleSwitchClickListener implements View.OnClickListener {

    public final UkuleleLayoutTask layoutTask;

    public UkuleleSwitchClickListener(UkuleleLayoutTask layoutTask) {
        this.layoutTask = layoutTask;
    }

    @Override
    public void onClick(View view) {
        // Toggle first; the button state, saved setting and branch below all read the new value.
        layoutTask.fragment.setAutoMode(!layoutTask.fragment.getAutoMode());
        layoutTask.fragment.getAutoButton().setSelected(
                layoutTask.fragment.getAutoMode());

        // Store the autoMode setting.
        layoutTask.fragment.saveAutoMode(layoutTask.fragment.getAutoMode());

        if (layoutTask.fragment.getAutoMode()) {
            // Reset the selected string index.
            layoutTask.fragment.setStringIndex(1);

            // Vocalize the instructions.
            TtsManager.getInstance().speak("请拨动左边第" + layoutTask.fragment.getCurrentStringIndex() + "根琴弦");

            // Reset the pitch counts.
            layoutTask.fragment.setLowCount(0);
            layoutTask.fragment.setHighCount(0);

            // Configure the highlighted tuner string
            // to match the starting string index.
            layoutTask.fragment.selectButton(2);
        }
    }
}
