// Stand-in for the audio.dsp.core pitch-detection library (no registry serves it): reads the
// microphone through AudioRecord (mono, PCM 16-bit) block by block on its own thread, estimates
// each block's pitch with YIN (parabolic interpolation) and hands it to the callback from that thread.
package audio.dsp.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import audio.dsp.core.pitch.PitchCallback;
import audio.dsp.core.pitch.PitchResult;

public class PitchDetector {

    static final double THRESHOLD = 0.1;

    public final int sampleRate;
    public final int blockSize;
    public final PitchCallback callback;
    private AudioRecord record;
    private Thread thread;
    private volatile boolean running;

    public PitchDetector(int sampleRate, int blockSize, PitchCallback callback) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
        this.callback = callback;
    }

    public void start() {
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBufferSize, blockSize * 2));
        record.startRecording();
        running = true;
        thread = new Thread(this::readBlocks, "PitchDetector");
        thread.start();
    }

    public void stop() {
        running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        record.stop();
        record.release();
    }

    private void readBlocks() {
        short[] block = new short[blockSize];
        int index = 0;
        // A short or failed read ends the loop.
        while (running && record.read(block, 0, blockSize) == blockSize) {
            callback.onPitch(new PitchResult(yin(block, sampleRate)),
                    new DetectorState(sampleRate, index++));
        }
    }

    /** YIN over the block's first half as window and lags up to half the block; -1 if no dip. */
    static float yin(short[] x, int sampleRate) {
        int half = x.length / 2;
        double[] d = new double[half];
        double sum = 0;
        d[0] = 1;
        for (int tau = 1; tau < half; tau++) {
            double s = 0;
            for (int j = 0; j < half; j++) {
                double diff = x[j] - x[j + tau];
                s += diff * diff;
            }
            sum += s;
            // Cumulative mean normalized difference; all-zero (silent) blocks stay at 1.
            d[tau] = sum == 0 ? 1 : s * tau / sum;
        }
        for (int tau = 2; tau < half - 1; tau++) {
            if (d[tau] < THRESHOLD) {
                while (tau + 2 < half && d[tau + 1] < d[tau]) {
                    tau++;
                }
                double a = d[tau - 1], b = d[tau], c = d[tau + 1];
                return (float) (sampleRate / (tau + (a - c) / (2 * (a - 2 * b + c))));
            }
        }
        return -1;
    }
}
