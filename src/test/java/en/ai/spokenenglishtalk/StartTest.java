/*
 * Checks the splash screen's first-run consent flow under Robolectric, each test starting from
 * fresh process state. Agreeing stores consent, leads to Login and keeps the dialog away on later
 * launches; declining shows a reminder whose left button goes back to the consent dialog and whose
 * right button agrees; the reminder must still close after the activity is recreated. Dialogs are
 * found with AppRun.fragment and their buttons pressed through data bindings.
 */
package en.ai.spokenenglishtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.databinding.CommonDialogBinding;
import en.ai.spokenenglishtalk.databinding.DialogPrivacyLayoutBinding;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.activity.splash.SplashActivity;
import en.ai.spokenenglishtalk.ui.dialog.agreement.RegisterPrivacyDialog;
import en.ai.spokenenglishtalk.ui.dialog.common.CommonDialog;

/** The start: launcher → consent dialog (once) → Login after the timer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // A fresh state per test, so stored consent from one test cannot hide the dialog in the
        // next, as the second launch below shows it would.
        AppRun.newProcess();
    }

    @Test
    public void agreeingStoresConsentAndOpensLogin() {
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        RegisterPrivacyDialog dialog = AppRun.fragment(splash, RegisterPrivacyDialog.class);
        assertNotNull("consent dialog shows on a fresh install", dialog);
        DialogPrivacyLayoutBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        binding.yesButton.performClick();
        AppRun.idle();
        // Consent is stored on the click itself, before Login is started.
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        // Login is started later rather than on the click, so the next started intent is awaited.
        Intent next = AppRun.awaitStarted(2000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // A second launch in the same process checks that the stored flag keeps the dialog from
        // showing.
        SplashActivity again = AppRun.launch(SplashActivity.class);
        assertNull("no dialog once consent is stored", AppRun.fragment(again, RegisterPrivacyDialog.class));
    }

    @Test
    public void decliningShowsTheReminderWhoseConfirmAgrees() {
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        RegisterPrivacyDialog dialog = AppRun.fragment(splash, RegisterPrivacyDialog.class);
        DialogPrivacyLayoutBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        binding.noButton.performClick();
        CommonDialog reminder = AppRun.fragment(splash, CommonDialog.class);
        assertNotNull("declining shows the reminder", reminder);
        // leftButton ("not now") only closes the reminder, leaving consent unset and the splash
        // running.
        DataBindingUtil.<CommonDialogBinding>getBinding(reminder.requireView()).leftButton.performClick();
        assertNull("\"not now\" goes back to the consent dialog", AppRun.fragment(splash, CommonDialog.class));
        assertFalse(SystemStateJudge.hasAgreePrivacyAgreement());
        assertFalse(splash.isFinishing());

        // The consent dialog is still showing, so its earlier binding is reused to decline again.
        binding.noButton.performClick();
        reminder = AppRun.fragment(splash, CommonDialog.class);
        // rightButton ("go agree") stores consent and goes on to Login, as the yes button does.
        DataBindingUtil.<CommonDialogBinding>getBinding(reminder.requireView()).rightButton.performClick();
        AppRun.idle();
        assertTrue("\"go agree\" agrees", SystemStateJudge.hasAgreePrivacyAgreement());
        assertEquals(LoginActivity.class.getName(), AppRun.awaitStarted(2000).getComponent().getClassName());
    }

    @Test
    public void theReminderStillClosesAfterARotation() {
        // Built with a controller rather than AppRun.launch so the test can recreate the activity,
        // as a rotation would.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        RegisterPrivacyDialog dialog = AppRun.fragment(splash.get(), RegisterPrivacyDialog.class);
        DataBindingUtil.<DialogPrivacyLayoutBinding>getBinding(dialog.requireView()).noButton.performClick();
        assertNotNull(AppRun.fragment(splash.get(), CommonDialog.class));
        // After recreate the reminder must be fetched again from the new activity, and its left
        // button must still dismiss it.
        splash.recreate();
        CommonDialog reminder = AppRun.fragment(splash.get(), CommonDialog.class);
        DataBindingUtil.<CommonDialogBinding>getBinding(reminder.requireView()).leftButton.performClick();
        assertNull("\"not now\" closes the reminder", AppRun.fragment(splash.get(), CommonDialog.class));
    }
}
