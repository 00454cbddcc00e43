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
        // All per-string counters restart after every playback.
        GuitarFragment.setCountE1(fragment, 0);
        GuitarFragment.setCountB(fragment, 0);
        GuitarFragment.setCountG(fragment, 0);
        GuitarFragment.setCountD(fragment, 0);
        GuitarFragment.setCountA(fragment, 0);
        GuitarFragment.setCountE(fragment, 0);

        // stop() releases the player shared by all AudioPlayer instances.
        GuitarFragment.getSoundPlayer(fragment).stop();
        if (GuitarFragment.getAutoTune(fragment)) {
            // Increment the index
            GuitarFragment.nextSelectedIndex(fragment);

            // If the selected index is > 6, we're done
            if (GuitarFragment.getSelectedIndex(fragment) >= 7) {
                TtsManager.getInstance().speak("做的非常好！！！调试完成了");
                GuitarFragment.setAutoTune(fragment, false);
                GuitarFragment.getAutoButton(fragment).setSelected(false);
            }

            // Number of different sentence //
            // structures for text-to-speech synthesis
            final int sentenceNumber = 4;

            // Start obtaining a random number
            int randomNumber = new Random().nextInt(3) % sentenceNumber + 0;

            switch (randomNumber) {
                case 0:
                    TtsManager.getInstance().speak("请拨动左边第" + GuitarFragment.getSelectedIndex(fragment) + "根琴弦");
                    break;
                case 1:
                    TtsManager.getInstance().speak("非常好！！！请拨动左边第" + GuitarFragment.getSelectedIndex(fragment) + "根琴弦");
                    break;
                case 2:
                    TtsManager.getInstance().speak("verygood！！！请拨动左边第" + GuitarFragment.getSelectedIndex(fragment) + "根琴弦");
                    break;
                case 3:
                    TtsManager.getInstance().speak("nice！！！请拨动左边第" + GuitarFragment.getSelectedIndex(fragment) + "根琴弦");
                    break;
                default:
                    break;
            }

            // Configure the highlighted tuner string to match the string index
            // to be played next.
            switch (GuitarFragment.getSelectedIndex(fragment)) {
                case 6:
                    GuitarFragment.selectString(fragment, 6);
                    break;
                case 5:
                    GuitarFragment.selectString(fragment, 5);
                    break;
                case 4:
                    GuitarFragment.selectString(fragment, 4);
                    break;
                case 3:
                    GuitarFragment.selectString(fragment, 1);
                    break;
                case 2:
                    GuitarFragment.selectString(fragment, 2);
                    break;
                case 1:
                    GuitarFragment.selectString(fragment, 3);
                    break;
                default:
                    GuitarFragment.selectString(fragment, 0);
            }
        } else {
            TtsManager.getInstance().speak("非常好，调试完成");
        }
    }
}
