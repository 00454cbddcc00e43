// Stand-in for the audio.dsp.core pitch-detection library (no registry serves it): what a result's
// block came from, handed through to the callback.
package audio.dsp.core;

public class DetectorState {

    public final int sampleRate;
    public final int blockIndex;

    public DetectorState(int sampleRate, int blockIndex) {
        this.sampleRate = sampleRate;
        this.blockIndex = blockIndex;
    }
}
