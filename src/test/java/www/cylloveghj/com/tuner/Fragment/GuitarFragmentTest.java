/*
 * Robolectric tests of the guitar page through TunerTestSupport. They cover the string buttons and
 * microphone readings, auto mode across six strings, the run lengths behind the spoken hints and
 * the ding, and the shared sound and speech players.
 */
package www.cylloveghj.com.tuner.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.suyanapps.tuner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.tuner.ui.AudioPlayer;
import app.util.TtsManager;

public class GuitarFragmentTest extends TunerTestSupport {

    /**
     * volume reads the voice line meter; background reads a button's current fill colour.
     */
    int volume() {
        return ((VoiceLineView) v(R.id.voicLine)).volume;
    }

    int background(int id) {
        return ((GradientDrawable) v(id).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void microphoneShowsNoteAndTips() throws Exception {
        start(true);
        click(R.id.gLeft2);
        // The selected button is drawn in a different colour from the others.
        assertNotEquals(background(R.id.gLeft1), background(R.id.gLeft2));
        hear(110, "A ok");
        // A 110 reading shows 70 on the meter, which is the cap.
        assertEquals(70, volume());
        hear(100, "A low");
        hear(120, "A high");
        click(R.id.gLeft3);
        hear(82.4, "E ok");
        click(R.id.gRight1);
        hear(196, "G ok");
        hear(0, "");
    }

    @Test
    public void autoModeWalksSixStrings() {
        start(false);
        // Pitches run from low E to high E, in the order of buttons gLeft3 to gRight3.
        autoRun(new float[]{82.4f, 110, 146.8f, 196, 246.9f, 329.6f},
                new int[]{R.id.gLeft3, R.id.gLeft2, R.id.gLeft1, R.id.gRight1, R.id.gRight2, R.id.gRight3});
    }

    @Test
    public void runCounters() {
        start(false);
        // With no string selected, 182 readings show no note and speak nothing; they only move the
        // meter.
        feed(60, 182);
        assertEquals("", screen());
        assertNull(spoken());
        assertEquals(60, volume());

        click(R.id.gLeft2);
        feed(60, 181);
        assertNull(spoken());
        assertNull(ShadowToast.getTextOfLatestToast());
        // A low hint needs a run of 182 readings: the first 181 stay silent, and the 182nd speaks
        // and shows a toast.
        feed(60, 1);
        assertEquals("低了，请拧紧琴弦！！！", spoken());
        assertEquals("低了，请拧紧琴弦！！！", ShadowToast.getTextOfLatestToast());
        feed(120, 181);
        assertEquals("低了，请拧紧琴弦！！！", spoken());
        // The high hint likewise needs 182 high readings in a row.
        feed(120, 1);
        assertEquals("高了，请拧松琴弦！！！", spoken());

        feed(110, 199);
        feed(-1, 1);
        assertEquals("", screen());
        // The ding check comes first in each reading: the 200th sees a run of 199, the 201st a run of 200.
        feed(109, 100);
        feed(111, 100);
        // Readings of 109 and 111 extend the same run as 110, so they count as in tune.
        assertNull(AudioPlayer.player);
        feed(110, 1);
        assertTrue(AudioPlayer.player.isPlaying());
    }

    @Test
    public void replayReleasesEarlierSound() {
        start(false);
        AudioPlayer player = new AudioPlayer(activity);
        player.playResource(R.raw.sound_ding);
        MediaPlayer first = AudioPlayer.player;
        player.playResource(R.raw.sound_ding);
        // Playing again releases the first MediaPlayer, which reaches END, while the static
        // AudioPlayer.player holds the new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(AudioPlayer.player.isPlaying());
    }

    @Test
    public void queuedPromptOutlivesTheOneBefore() {
        start(false);
        TtsManager tts = TtsManager.getInstance();
        tts.speak("一");
        tts.speak("二");
        // Finishing utterance 0 leaves the engine running, since the second prompt is still
        // queued.
        shadowOf(tts.synthesizer.tts).getUtteranceProgressListener().onDone("0");
        assertFalse(shadowOf(tts.synthesizer.tts).isStopped());
    }
}
