package callback;

/**
 * The two buttons of a confirm dialog.
 */
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
