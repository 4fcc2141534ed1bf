package r2;

/**
 * Told by the picture-code dialog once the server has accepted the typed picture code and sent the
 * SMS code.
 */
public interface VerificationCallback {
    void onCodeSubmitted(String s, String code);
}
