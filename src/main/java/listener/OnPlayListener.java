package listener;

/**
 * Playback events of an audio player. Listeners override the ones they need: a player calls
 * every name of an event (onStart and onPlayStart, onProgress and onPlayProgress, onStop and
 * onPlayStop).
 */
public interface OnPlayListener {
    /**
     * The source is ready; duration in ms.
     */
    default void onPrepared(long duration) {
    }

    default void onStart() {
    }

    /**
     * Playback started; totalTime is the duration in ms.
     */
    default void onStart(long totalTime) {
    }

    default void onPlayStart() {
    }

    /**
     * Current position in ms.
     */
    default void onProgress(long position) {
    }

    default void onPlayProgress(long position) {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onPlayStop() {
    }

    void onCompletion();

    void onError(String message);
}
