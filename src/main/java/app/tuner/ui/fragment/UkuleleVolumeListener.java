package app.tuner.ui.fragment;

import www.cylloveghj.com.tuner.Fragment.UkuleleFragment;
import www.cylloveghj.com.tuner.MainActivity;

/**
 * Ukulele twin of VolumeListener: feeds each pitch reading to the ukulele page.
 */
public class UkuleleVolumeListener implements MainActivity.PitchListener {

    public final UkuleleFragment fragment;

    public UkuleleVolumeListener(UkuleleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPitch(float pitch) {
        fragment.loadAutoMode();
        // Pitches are ignored until UkuleleLayoutTask has bound the note text.
        if (fragment.getNoteText() == null) {
            return;
        }
        if (fragment.getVoiceLine() != null) {
            // The meter is capped at 70, as on the guitar page.
            fragment.getVoiceLine().setVolume(pitch < 70.0f ? (int) pitch : 70);
        }
        fragment.checkTuning(pitch);
    }
}
