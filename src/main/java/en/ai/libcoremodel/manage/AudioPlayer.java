package en.ai.libcoremodel.manage;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import listener.OnPlayListener;

/**
 * Plays one audio file or URL at a time with MediaPlayer. start prepares the source in the
 * background and plays it once ready, so a listener set right after start gets every event:
 * prepared, start, progress (every 100 ms), completion, stop or error. A new start drops what
 * was playing without a stop event; stop reports one.
 */
public class AudioPlayer {
    private static final long PROGRESS_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String dataSource;
    private OnPlayListener listener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                long position = player.getCurrentPosition();
                if (listener != null) {
                    listener.onProgress(position);
                    listener.onPlayProgress(position);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * MediaPlayer reads paths and URLs without a context.
     */
    public AudioPlayer(Context context) {
    }

    /**
     * A local file path or an http(s) URL.
     */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /**
     * streamType is an AudioManager stream, e.g. {@link AudioManager#STREAM_MUSIC}.
     */
    public void start(int streamType) {
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
        mediaPlayer.setOnPreparedListener(mp -> {
            if (player != mp) {
                return;
            }
            long duration = mp.getDuration();
            mp.start();
            if (listener != null) {
                listener.onPrepared(duration);
                listener.onStart();
                listener.onStart(duration);
                listener.onPlayStart();
            }
            handler.post(progressTask);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (player != mp) {
                return;
            }
            release();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (player == mp) {
                release();
                notifyError("playback error " + what + "/" + extra);
            }
            return true;
        });
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
            // Posted, so that a listener set right after start hears it.
            String message = "cannot play " + dataSource + ": " + e.getMessage();
            handler.post(() -> notifyError(message));
        }
    }

    /**
     * Stops what is playing, if anything, and reports the stop.
     */
    public void stop() {
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet: released below
        }
        release();
        if (listener != null) {
            listener.onStop();
            listener.onPlayStop();
        }
    }

    private void notifyError(String message) {
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
