/*
 * Tests the ukulele tab: microphone input shows the note and the low, ok or high mark, auto mode
 * walks all four strings, and the edges of the in-tune band are checked through direct pitch
 * feeds.
 */
package www.cylloveghj.com.tuner.Fragment;

import static org.junit.Assert.assertEquals;

import com.suyanapps.tuner.R;

import org.junit.Test;

public class UkuleleFragmentTest extends TunerTestSupport {

    /**
     * Starts the activity, with or without the fake microphone, then switches to the ukulele tab
     * that every test here uses.
     */
    void open(boolean mic) {
        start(mic);
        click(R.id.tabUkulele);
    }

    @Test
    public void microphoneShowsNoteAndTips() throws Exception {
        open(true);
        click(R.id.uLeft1);
        // 261.6 Hz reads as an in-tune C, while 250 and 270 Hz fall outside its band on either
        // side.
        hear(261.6, "C ok");
        hear(250, "C low");
        hear(270, "C high");
        click(R.id.uRight2);
        hear(440, "A ok");
    }

    @Test
    public void autoModeWalksFourStrings() {
        open(false);
        autoRun(new float[]{392, 261.6f, 329.6f, 440},
                new int[]{R.id.uLeft2, R.id.uLeft1, R.id.uRight1, R.id.uRight2});
    }

    @Test
    public void bandEndsAreInTune() {
        open(false);
        click(R.id.uRight2);
        // For A, 439 and 441 Hz both read as ok, 441.5 Hz reads as high, and -1, the no-pitch
        // value, clears the text and all marks.
        feed(439, 1);
        assertEquals("A ok", screen());
        feed(441.5f, 1);
        assertEquals("A high", screen());
        feed(441, 1);
        assertEquals("A ok", screen());
        feed(-1, 1);
        assertEquals("", screen());
    }
}
