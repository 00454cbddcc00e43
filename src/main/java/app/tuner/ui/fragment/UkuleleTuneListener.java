/*
 * After the in-tune ding, clears the four string counters and stops the ding player. Outside auto
 * mode it speaks the completion prompt and stops there. In auto mode it moves to the next string.
 * Once the index reaches 5, it switches auto mode off in the fragment, in the saved setting and on
 * the button.
 */
package app.tuner.ui.fragment;

import app.tuner.ui.AudioPlayer;
import app.util.TtsManager;

import www.cylloveghj.com.tuner.Fragment.UkuleleFragment;

/**
 * Ukulele twin of GuitarCompletionListener: runs when the in-tune ding has finished.
 */
public class UkuleleTuneListener implements AudioPlayer.CompletionListener {

    public final UkuleleFragment fragment;

    public UkuleleTuneListener(UkuleleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackComplete() {
        fragment.setCountA(0);
        fragment.setCountE(0);
        fragment.setCountC(0);
        fragment.setCountG(0);
        fragment.getDingPlayer().stop();
        if (!fragment.getAutoMode()) {
            TtsManager.getInstance().speak("非常好，调试完成");
            return;
        }
        fragment.incrementStringIndex();
        int index = fragment.getCurrentStringIndex();
        if (index >= 5) {
            TtsManager.getInstance().speak("做的非常好！！！调试完成了");
            fragment.setAutoMode(false);
            fragment.saveAutoMode(false);
            fragment.getAutoButton().setSelected(false);
            return;
        }
        // Only indices 1 to 4 reach here; for index 1 the prompt names the first string and button
        // 2 is selected.
        TtsManager.getInstance().speak("非常好！！！请拨动左边第" + index + "根琴弦");
        // Spoken string n from the left is button: 1 G, 2 C, 3 E, 4 A.
        switch (index) {
            case 1:
                fragment.selectButton(2);
                break;
            case 2:
                fragment.selectButton(1);
                break;
            default:
                fragment.selectButton(index);
        }
    }
}
