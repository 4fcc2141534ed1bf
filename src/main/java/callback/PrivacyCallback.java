package callback;

/**
 * The answer to the privacy consent dialog: agreeing lets the app go on, declining closes it.
 */
public interface PrivacyCallback {
    void onAgree();

    void onDisagree();
}
