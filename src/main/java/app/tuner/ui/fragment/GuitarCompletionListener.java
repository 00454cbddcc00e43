/*
 * Advances guided guitar tuning each time a confirmation sound ends. Every completion zeroes all
 * six per-string hit counters and stops the shared player; outside auto mode it only speaks a done
 * phrase. In auto mode it moves selectedString forward, ends the session at 7 by switching auto
 * mode off in memory, on the button and in saved settings, and otherwise speaks a random prompt
 * naming the new string and highlights it.
 */
package app.tuner.ui.fragment;

import java.util.Random;

import app.tuner.ui.AudioPlayer;
import app.util.TtsManager;

import www.cylloveghj.com.tuner.Fragment.GuitarFragment;

public class GuitarCompletionListener implements AudioPlayer.CompletionListener {

    public final GuitarFragment fragment;

    public GuitarCompletionListener(GuitarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackComplete() {
        GuitarFragment.setHitCountE1(fragment, 0);
        GuitarFragment.setHitCountB(fragment, 0);
        GuitarFragment.setHitCountG(fragment, 0);
        GuitarFragment.setHitCountD(fragment, 0);
        GuitarFragment.setHitCountA(fragment, 0);
        GuitarFragment.setHitCountE(fragment, 0);

        // Releases the finished player, leaving the shared field null before the next
        // playResource.
        GuitarFragment.getPlayer(fragment).stop();
        if (GuitarFragment.isAutoTune(fragment)) {
            // Increment the index
            GuitarFragment.incrementSelectedString(fragment);

            // If the selected index is > 6, we're done
            if (GuitarFragment.getSelectedString(fragment) >= 7) {
                // Reaching 7 means strings 1 to 6 are done; the return skips the prompt and
                // highlight below.
                TtsManager.getInstance().speak("做的非常好！！！调试完成了");
                GuitarFragment.setAutoTune(fragment, false);
                GuitarFragment.getAutoButton(fragment).setSelected(false);
                // Saved too, or the next reading reloads auto mode from the preferences.
                fragment.saveAutoSetting(false);
                return;
            }

            // Number of different sentence //
            // structures for text-to-speech synthesis
            final int sentenceNumber = 4;

            // Start obtaining a random number
            int randomNumber = new Random().nextInt(sentenceNumber);

            // nextInt(4) yields 0 to 3, so one of the four cases always runs; for example 2 after
            // advancing to string 3 speaks the verygood prompt naming string 3.
            switch (randomNumber) {
                case 0:
                    TtsManager.getInstance().speak("请拨动左边第" + GuitarFragment.getSelectedString(fragment) + "根琴弦");
                    break;
                case 1:
                    TtsManager.getInstance().speak("非常好！！！请拨动左边第" + GuitarFragment.getSelectedString(fragment) + "根琴弦");
                    break;
                case 2:
                    TtsManager.getInstance().speak("verygood！！！请拨动左边第" + GuitarFragment.getSelectedString(fragment) + "根琴弦");
                    break;
                case 3:
                    TtsManager.getInstance().speak("nice！！！请拨动左边第" + GuitarFragment.getSelectedString(fragment) + "根琴弦");
                    break;
                default:
                    break;
            }

            // Configure the highlighted tuner string to match the string index
            // to be played next.
            switch (GuitarFragment.getSelectedString(fragment)) {
                // Prompt numbers and highlight indices differ for 1 and 3: selectedString 1
                // highlights 3 and 3 highlights 1, while 2, 4, 5 and 6 map to themselves and any
                // other value passes 0.
                case 6:
                    GuitarFragment.highlightString(fragment, 6);
                    break;
                case 5:
                    GuitarFragment.highlightString(fragment, 5);
                    break;
                case 4:
                    GuitarFragment.highlightString(fragment, 4);
                    break;
                case 3:
                    GuitarFragment.highlightString(fragment, 1);
                    break;
                case 2:
                    GuitarFragment.highlightString(fragment, 2);
                    break;
                case 1:
                    GuitarFragment.highlightString(fragment, 3);
                    break;
                default:
                    GuitarFragment.highlightString(fragment, 0);
            }
        } else {
            // Without auto mode there is no string sequence to advance, only the spoken
            // confirmation.
            TtsManager.getInstance().speak("非常好，调试完成");
        }
    }
}
