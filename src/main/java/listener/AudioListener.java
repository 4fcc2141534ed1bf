package listener;

/**
 * Result of a speech synthesis: the path or URL of the audio. Listeners override the ones they
 * need: a synthesizer calls onAudioReady and onSuccess on success, onError and onFailure on
 * failure.
 */
public interface AudioListener {
    default void onStart() {
    }

    default void onAudioReady(String path) {
    }

    default void onSuccess(String path) {
    }

    default void onError() {
    }

    default void onFailure() {
    }
}
