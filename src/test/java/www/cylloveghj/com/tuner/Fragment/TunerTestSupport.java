/*
 * Shared base for the tuner fragment tests; it starts MainActivity with an optional fake
 * microphone and gives helpers to click, feed pitches, and read the screen and the last spoken
 * prompt. A test calls start first, because every helper reads the controller and activity fields
 * it sets. Pitches reach the app either through the Sine source, which Robolectric's AudioRecord
 * reads on the detector thread, or directly through feed on the test thread. tearDown clears the
 * audio source, the MediaPlayer shadow state and AudioPlayer.player, all of which are static.
 */
package www.cylloveghj.com.tuner.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.suyanapps.tuner.R;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.tuner.ui.AudioPlayer;
import app.util.TtsManager;
import www.cylloveghj.com.tuner.MainActivity;

@RunWith(RobolectricTestRunner.class)
public abstract class TunerTestSupport {
    final Sine sine = new Sine();
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * Audio source that fills each read with a 16-bit sine at amplitude 8000 and carries the phase
     * across reads so the wave stays continuous.
     */
    static class Sine implements ShadowAudioRecord.AudioRecordSource {
        volatile double freq;
        double phase;

        @Override
        public int readInShortArray(short[] buf, int off, int size, boolean blocking) {
            // freq is volatile and is set from the test thread, so it is read once per buffer to
            // keep one buffer at one frequency.
            double f = freq;
            for (int i = 0; i < size; i++) {
                buf[off + i] = (short) Math.round(f == 0 ? 0 : 8000 * Math.sin(phase));
                // The step assumes 22050 samples per second: at 441 Hz it is 2π·441/22050 ≈ 0.126
                // rad, giving 50 samples per period.
                phase += 2 * Math.PI * f / 22050;
            }
            // Wrapping keeps the phase small so the sine does not lose precision over long runs.
            phase %= 2 * Math.PI;
            try {
                // Paces reads at about 20 ms each, roughly real time, so the reading thread does
                // not spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }

    void start(boolean mic) {
        if (mic) {
            ShadowAudioRecord.setSource(sine);
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // Every media file is reported as 300 ms long with no preparation delay, so a sound's
        // completion fires once the looper has advanced 300 ms.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(0);
    }

    @After
    public void tearDown() {
        // The activity is torn down first so that its audio use stops before the static sources it
        // reads are cleared.
        controller.pause().stop().destroy();
        ShadowAudioRecord.clearSource();
        ShadowMediaPlayer.resetStaticState();
        AudioPlayer.player = null;
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void click(int id) {
        v(id).performClick();
        idle(0);
    }

    View v(int id) {
        return activity.findViewById(id);
    }

    /**
     * Calls the activity's pitch listener n times on the test thread, skipping the microphone, so
     * results are deterministic and appear without polling.
     */
    void feed(float pitch, int n) {
        for (int i = 0; i < n; i++) {
            activity.pitchListener.onPitch(pitch);
        }
    }

    String spoken() {
        return shadowOf(TtsManager.getInstance().synthesizer.tts).getLastSpokenText();
    }

    /**
     * Builds the note text plus a suffix for each visible mark; for example, an A that reads sharp
     * gives "A high", and no pitch with no marks gives "".
     */
    String screen() {
        String s = ((TextView) v(R.id.myTextView)).getText().toString();
        int[] marks = {R.id.myImag_duigou, R.id.textdile, R.id.textgaole};
        String[] names = {" ok", " low", " high"};
        for (int i = 0; i < 3; i++) {
            if (v(marks[i]).getVisibility() == View.VISIBLE) {
                s += names[i];
            }
        }
        return s;
    }

    /**
     * Polls up to 1000 times, sleeping 10 ms and draining the main looper each time, which is
     * about 10 s for the detector thread to post a matching result.
     */
    void hear(double hz, String expected) throws InterruptedException {
        sine.freq = hz;
        for (int i = 0; i < 1000 && !screen().equals(expected); i++) {
            idle(0);
            Thread.sleep(10);
        }
        assertEquals(hz + " Hz", expected, screen());
    }

    // Plays the given strings in auto mode; each 201st in-tune reading rings the ding, whose completion moves on.
    void autoRun(float[] hz, int[] buttons) {
        // The right bar button switches auto mode on, which speaks the first string's prompt.
        click(R.id.barRightButton);
        assertEquals("请拨动左边第1根琴弦", spoken());
        for (int i = 0; i < hz.length; i++) {
            assertTrue(v(buttons[i]).isSelected());
            assertTrue(spoken().endsWith("请拨动左边第" + (i + 1) + "根琴弦"));
            // 200 in-tune readings must not yet start the ding; the 201st creates
            // AudioPlayer.player.
            feed(hz[i], 200);
            assertNull(AudioPlayer.player);
            feed(hz[i], 1);
            // 400 ms is longer than the 300 ms reported media length, so the ding completes and
            // moves on to the next string.
            idle(400);
        }
        assertEquals("做的非常好！！！调试完成了", spoken());
        assertFalse(v(R.id.barRightButton).isSelected());
        // Finishing auto mode writes zidong as false; the default true would make a missing write
        // fail this assertion.
        assertFalse(activity.getSharedPreferences("save", 0).getBoolean("zidong", true));
    }
}
