/*
 * Receives pitch results from the detector and forwards only the pitch value, wrapped in a
 * PitchUpdateTask posted with runOnUiThread, so the activity's pitch listener is invoked on the UI
 * thread.
 */
package app.tuner.ui;

import audio.dsp.core.pitch.PitchCallback;
import audio.dsp.core.pitch.PitchResult;
import audio.dsp.core.DetectorState;

import www.cylloveghj.com.tuner.MainActivity;

public class PitchListener implements PitchCallback {

    public final MainActivity activity;

    public PitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPitch(PitchResult result, DetectorState state) {
        float currentPitch = result.getPitch();

        this.activity.runOnUiThread(new PitchUpdateTask(this, currentPitch));
    }
}
