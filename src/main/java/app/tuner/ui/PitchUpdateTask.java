/*
 * Carries one pitch reading to the UI thread and, when run, passes it to the activity's current
 * MainActivity.PitchListener. The listener is read at run time, so one cleared after posting turns
 * the update into a no-op.
 */
package app.tuner.ui;

import www.cylloveghj.com.tuner.MainActivity;

public class PitchUpdateTask implements Runnable {

    public final PitchListener listener;
    public final float pitch;

    public PitchUpdateTask(PitchListener listener, float pitch) {

        this.listener = listener;
        this.pitch = pitch;
    }

    @Override
    public void run() {

        MainActivity.PitchListener tuningUiController
                = listener.activity.pitchListener;

        if (tuningUiController != null) {
            tuningUiController.onPitch(pitch);
        }
    }
}
