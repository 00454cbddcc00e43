// Stand-in for the audio.dsp.core pitch-detection library (no registry serves it): one block's
// estimated pitch.
package audio.dsp.core.pitch;

public class PitchResult {

    private final float pitch;

    public PitchResult(float pitch) {
        this.pitch = pitch;
    }

    /** Frequency in Hz, or -1 when the block holds no clear pitch (silence, no periodicity). */
    public float getPitch() {
        return pitch;
    }
}
