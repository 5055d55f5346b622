/*
 * Checks where the connect screen leads: clicks and the interstitial's hidden callback are driven
 * on a fresh activity, and the intents it starts are read back from Robolectric's queue of started
 * activities.
 */
package com.pridetor.AudioEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

    private final ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();

    private Intent nextScreen() {
        // Each call removes the oldest queued intent and returns null once none are left, so
        // repeated calls step through the starts.
        return shadowOf(connect).getNextStartedActivity();
    }

    @Test
    public void connectWithNoAdReadyOpensTheCheckingScreenOnce() {
        connect.findViewById(R.id.btnConnect).performClick();

        assertEquals(CheckingActivity.class.getName(), nextScreen().getComponent().getClassName());
        // A second null read proves that the click started the checking screen exactly once.
        assertNull(nextScreen());
    }

    @Test
    public void closingTheInterstitialOpensTheCheckingScreen() {
        // The callback is called directly with a null ad, so this passes only while the handler
        // does not read the ad.
        connect.onAdHidden(null);

        assertEquals(CheckingActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void readOpensTheManualShowingItsTitleAndSteps() {
        connect.findViewById(R.id.btnRead).performClick();
        Intent intent = nextScreen();
        // The manual is built with the very intent the connect screen started, as Android would
        // launch it.
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class, intent).setup().get();

        assertEquals(ManualActivity.class.getName(), intent.getComponent().getClassName());
        // The list pins both the order and the exact set of visible texts, so no step2 text may be
        // visible.
        assertEquals(Arrays.asList(manual.getString(R.string.steps_title), manual.getString(R.string.step1),
                        manual.getString(R.string.step3), manual.getString(R.string.step4),
                        manual.getString(R.string.step5)),
                AppLauncher.words(manual.findViewById(android.R.id.content)));
    }
}
