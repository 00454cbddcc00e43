/*
 * Plays one sound resource at a time through a MediaPlayer kept in a static field, so every
 * AudioPlayer instance shares it and starting a sound on any instance stops the one before.
 * playResource stops, creates, starts and then attaches a MediaCompletionListener that forwards
 * the end of playback to this instance's CompletionListener.
 */
package app.tuner.ui;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioPlayer {

    public static MediaPlayer player;
    public Context context;

    public interface CompletionListener {
        void onPlaybackComplete();
    }

    public CompletionListener listener;


    public AudioPlayer(Context context) {
        this.context = context;
    }

    public void playResource(int resourceId) {
        // The earlier sound is stopped and released before the shared field takes the new one.
        stop();
        // MediaPlayer.create returns null when the resource can't be prepared; the return below
        // leaves the field null, so isPlaying and stop treat the player as idle.
        player = MediaPlayer.create(this.context, resourceId);
        if (player == null) {
            return;
        }
        player.start();
        player.setOnCompletionListener(new MediaCompletionListener(this));
    }

    public Boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    public void stop() {
        if (player == null) {
            return;
        }

        if (player.isPlaying()) {
            player.pause();
            player.seekTo(0);
        }
        player.release();
        // Clearing the shared field makes later calls return early instead of using a released
        // player.
        player = null;
    }

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    public static CompletionListener getListener(AudioPlayer audioPlayer) {
        return audioPlayer.listener;
    }

}
