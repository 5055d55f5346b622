/*
 * Verifies that the manifest's launcher entry opens the home activity and that its visible texts,
 * collected in layout order, are exactly the connect and rate buttons followed by four cards.
 */
package com.pridetor.AudioEffects;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void manifestLauncherOpensHomeWithConnectRateAndFourCards() throws Exception {
        Activity home = AppLauncher.launch();

        assertEquals(MainActivity.class, home.getClass());
        assertEquals(Arrays.asList("Connect", "Rate", "Share", "Manual", "Store page", "Privacy"),
                AppLauncher.words(home.findViewById(android.R.id.content)));
    }
}
