/*
 * Takes each pitch reading as a MainActivity.PitchListener for the guitar fragment: it reloads the
 * auto setting, drives the voice line level, then passes the pitch to onPitchChanged.
 */
package app.tuner.ui.fragment;

import www.cylloveghj.com.tuner.Fragment.GuitarFragment;
import www.cylloveghj.com.tuner.MainActivity;

public class VolumeListener implements MainActivity.PitchListener {

    public final GuitarFragment fragment;

    public VolumeListener(GuitarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPitch(float pitch) {

        // Reloading on every reading picks up auto-mode changes saved elsewhere, such as by
        // GuitarCompletionListener.
        fragment.loadAutoSetting();

        if (GuitarFragment.getCurrentNoteText(fragment) == null) {
            return;
        }
        if (GuitarFragment.getVoiceLineView(fragment) != null) {
            // The pitch is used as the volume level, capped at 70: 55.6 becomes 55 after
            // truncation, 82.4 becomes 70.
            if (pitch < 70.0f) {
                GuitarFragment.getVoiceLineView(fragment).setVolume((int) pitch);
            } else {
                GuitarFragment.getVoiceLineView(fragment).setVolume(70);
            }
        }

        GuitarFragment.onPitchChanged(fragment, pitch);
    }

}
