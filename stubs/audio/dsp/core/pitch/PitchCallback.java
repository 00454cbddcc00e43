// Stand-in for the audio.dsp.core pitch-detection library (no registry serves it): the callback
// a PitchDetector hands each block's result to, from its reading thread.
package audio.dsp.core.pitch;

import audio.dsp.core.DetectorState;

public interface PitchCallback {

    void onPitch(PitchResult result, DetectorState state);
}
