/*
 * Drives the app through its first two screens under Robolectric with native graphics, so views
 * really draw into bitmaps. The run method starts the local backend, launches the splash screen,
 * captures the consent dialog over it, presses its agree button and captures the login screen that
 * follows. The save method does the drawing and file writing for each capture.
 */
package en.ai.spokenenglishtalk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import en.ai.spokenenglishtalk.databinding.DialogPrivacyLayoutBinding;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.dialog.agreement.RegisterPrivacyDialog;

/**
 * Not a test: the README's start command. Starts the app from its launcher on a fresh install, agrees to the
 * consent dialog and saves a PNG of each screen it reaches in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreens {

    @Test
    public void run() throws IOException {
        // Started before launch so that requests to the configured server URL get an answer;
        // Server.ensure only starts it on its first call.
        Server.ensure();
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        RegisterPrivacyDialog consent = AppRun.fragment(splash, RegisterPrivacyDialog.class);
        save(splash, "1-consent.png");
        // Agrees through the dialog's data binding; the next started intent is then awaited and
        // followed into LoginActivity before the second capture.
        DataBindingUtil.<DialogPrivacyLayoutBinding>getBinding(consent.requireView()).yesButton.performClick();
        LoginActivity login = AppRun.follow(LoginActivity.class, AppRun.awaitStarted(2000));
        save(login, "2-login.png");
    }

    /** Draws the activity's window and, on top, any dialog it shows. */
    static void save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Each side is clamped to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height, which a window not yet laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Dialog windows are not children of the activity's decor view, so each showing
        // DialogFragment dialog is drawn on top by hand; the cast requires a FragmentActivity.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                View dv = dialog.getWindow().getDecorView();
                canvas.save();
                // Centres the dialog over the window: a 1080-wide window and a 900-wide dialog
                // give an x offset of (1080 - 900) / 2 = 90.
                canvas.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
                // Dims what is already drawn with a translucent black wash before the dialog is
                // painted; drawARGB fills the whole clip, so the translation does not shift it.
                canvas.drawARGB(0x66, 0, 0, 0);
                dv.draw(canvas);
                canvas.restore();
            }
        }
        // A relative path, so the PNGs land under the test JVM's working directory; mkdirs does
        // nothing when the folder already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
