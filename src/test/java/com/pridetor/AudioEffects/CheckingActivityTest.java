/*
 * Drives the checking screen under Robolectric by clicking views by id and draining the main
 * looper. Each test then inspects the phone-info text, the failure dialog, the bottom sheet's
 * state or whether the activity is finishing. JUnit makes a new instance per test method, so every
 * test starts from a freshly set-up activity.
 */
package com.pridetor.AudioEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckingActivityTest {

    private final CheckingActivity checking = Robolectric.buildActivity(CheckingActivity.class).setup().get();

    /**
     * Clicks, then idles the main looper so that work the click posts runs before the caller
     * asserts, such as showing a dialog or changing the sheet's state.
     */
    private void click(int id) {
        checking.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheManufacturerApiLevelAndArchitecture() {
        String info = ((TextView) checking.findViewById(R.id.txtPhoneInfo)).getText().toString();

        // Each check ends in a newline, so every field must be a full line of the text, while
        // contains leaves the order of the lines free.
        assertTrue(info.contains("production : " + Build.MANUFACTURER + "\n"));
        assertTrue(info.contains("API: " + Build.VERSION.SDK_INT + "\n"));
        // Reads the first supported ABI, so the test needs at least one reported ABI.
        assertTrue(info.contains("device: " + Build.SUPPORTED_ABIS[0] + "\n"));
    }

    @Test
    public void checkTapShowsNoDeviceFoundAndAFailedDialogThatOnlyOkCloses() {
        TextView info = checking.findViewById(R.id.txtInfo);
        // The info line stays hidden until a check has run.
        assertEquals(View.GONE, info.getVisibility());

        click(R.id.linearLayout);
        // Takes the most recently shown dialog, which the cast requires to be an appcompat
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = "Your Phone " + Build.MANUFACTURER + " No device found, try again.";

        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(message, info.getText().toString());
        // The title is looked up through appcompat's alertTitle id, because the dialog is built
        // from appcompat's layout.
        assertEquals("FAILED", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText());
        // Back must not dismiss it, so the dialog is expected to be non-cancelable and only the
        // positive button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal runs through the looper, so it is drained before checking isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitRaisesTheSheetWhoseCancelLowersItAndWhoseExitClosesTheApp() {
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(checking.findViewById(R.id.bottom_sheet));
        // The sheet starts collapsed, and only the exit button raises it.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        click(R.id.buttonExit);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        click(R.id.txtCancel);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        // Cancel only lowers the sheet, so the app must still be running before the sheet's exit
        // is tapped.
        assertFalse(checking.isFinishing());
        click(R.id.txtExit);
        assertTrue(checking.isFinishing());
    }

    @Test
    public void backGoesBack() {
        // Back closes this screen itself rather than starting another one.
        click(R.id.buttonBack);

        assertTrue(checking.isFinishing());
    }
}
