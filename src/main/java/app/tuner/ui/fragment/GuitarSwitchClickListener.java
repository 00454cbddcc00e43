/*
 * Toggles guided auto tuning for the guitar screen: it flips the flag, mirrors it on the auto
 * button and saves it. Turning it on restarts the sequence at string 1, speaks the first prompt,
 * zeroes the low and high counters and highlights index 3, which GuitarCompletionListener also
 * uses for string 1.
 */
package app.tuner.ui.fragment;

import android.view.View;

import app.util.TtsManager;

import www.cylloveghj.com.tuner.Fragment.GuitarFragment;

public class GuitarSwitchClickListener implements View.OnClickListener {

    public final GuitarLayoutTask layoutTask;

    public GuitarSwitchClickListener(GuitarLayoutTask layoutTask) {
        this.layoutTask = layoutTask;
    }

    @Override
    public void onClick(View view) {
        GuitarFragment.setAutoTune(layoutTask.fragment, !GuitarFragment.isAutoTune(layoutTask.fragment));
        GuitarFragment.getAutoButton(layoutTask.fragment).setSelected(GuitarFragment.isAutoTune(layoutTask.fragment));
        layoutTask.fragment.saveAutoSetting(GuitarFragment.isAutoTune(layoutTask.fragment));

        // Turning auto mode off leaves selectedString and the counters as they were.
        if (GuitarFragment.isAutoTune(layoutTask.fragment)) {
            // Reset the selected string index.
            GuitarFragment.setSelectedString(layoutTask.fragment, 1);

            // Vocalize the instructions.
            TtsManager.getInstance().speak("请拨动左边第" + GuitarFragment.getSelectedString(layoutTask.fragment) + "根琴弦");

            // Reset the pitch counts.
            GuitarFragment.setHitCountLow(layoutTask.fragment, 0);
            GuitarFragment.setHitCountHigh(layoutTask.fragment, 0);

            // Configure the highlighted tuner string to match the starting string index.
            GuitarFragment.highlightString(layoutTask.fragment, 3);
        }
    }
}
