/*
 * Exercises the home screen by clicking the rate and connect buttons and the cards of the main
 * grid by index. Each test then checks the dialog, stored preference, toast or started intent that
 * the click produces. Started intents are taken one at a time from Robolectric's queue, and each
 * test builds its own activity.
 */
package com.pridetor.AudioEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridLayout;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The position is the child index in the grid: 0 share, 1 manual, 2 store, 3 privacy, the
     * order the launch test reads. Returns null when the click started nothing.
     */
    private Intent clickCard(int position) {
        ((GridLayout) home.findViewById(R.id.mainGrid)).getChildAt(position).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void rateShowsTheDialogAndARatingStoresTheFlag() {
        home.findViewById(R.id.btnRate).performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Setting a rating fires the dialog's rating listener, which is expected to write false
        // under ratingDialogShow in the ratingDialog preferences.
        dialog.getRatingBarView().setRating(2);

        // The default of true makes a key that was never written fail this check.
        assertFalse(home.getSharedPreferences("ratingDialog", Context.MODE_PRIVATE)
                .getBoolean("ratingDialogShow", true));
    }

    @Test
    public void shareOpensTheChooserAroundPlainTextSend() {
        Intent chooser = clickCard(0);
        // The chooser carries the actual SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Carplay", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Cast your phone to any screen with our app", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void manualCardAndConnectButtonOpenTheirScreens() {
        assertEquals(ManualActivity.class.getName(), clickCard(1).getComponent().getClassName());

        home.findViewById(R.id.btnConnect).performClick();
        assertEquals(ConnectActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeAndPrivacyCardsViewTheirAddresses() {
        // Each clickCard pops its own intent from the queue, so the store intent must be read
        // before the privacy one.
        Intent store = clickCard(2);
        Intent privacy = clickCard(3);

        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market link names this app's own package.
        assertEquals("market://details?id=com.pridetor.AudioEffects", store.getDataString());
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
    }

    @Test
    public void viewWithNoAppToOpenItShowsTheErrorAndStays() {
        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException instead of being queued.
        shadowOf(home.getApplication()).checkActivities(true);

        // Null because the start threw and nothing was queued.
        assertNull(clickCard(3));
        // The toast is expected to carry text naming the VIEW action, which the intent's
        // description in the exception includes.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Intent.ACTION_VIEW));
        // The failure is handled in place, so the home screen must not close.
        assertFalse(home.isFinishing());
    }
}
