/*
 * Bridges MediaPlayer completion to the AudioPlayer's own CompletionListener, reading it through
 * the static getter on each completion and doing nothing while none is set.
 */
package app.tuner.ui;

import android.media.MediaPlayer;

public class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayer audioPlayer;

    public MediaCompletionListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (AudioPlayer.getListener(audioPlayer) != null) {
            AudioPlayer.getListener(audioPlayer).onPlaybackComplete();
        }
    }
}
