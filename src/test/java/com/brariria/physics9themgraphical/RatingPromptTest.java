/*
 * Drives the rating prompt through real launches. Each launch() starts a fresh MainActivity, which
 * updates the apprater preferences. Elapsed days are faked by rewriting date_firstlaunch rather
 * than moving the clock.
 */
package com.brariria.physics9themgraphical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    private static final long DAY = 86400000L;
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
    private MainActivity home;

    /** Starts the app once; the rating prompt it shows, or null. */
    private Dialog launch() {
        int shown = ShadowDialog.getShownDialogs().size();
        home = Ui.start(MainActivity.class, null);
        // Comparing counts, rather than just taking the latest dialog, keeps an earlier launch's
        // prompt from being mistaken for this launch's.
        return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
    }

    /** Launches until, and with, the one that makes count launches in all. */
    private Dialog launchUntil(long count) {
        // Relies on each launch adding one to launch_count. With count 10, the loop runs until 9
        // launches are stored, each asserting no prompt, and returns the tenth. Earlier launches
        // count toward the total.
        while (prefs.getLong("launch_count", 0L) < count - 1) {
            assertNull(launch());
        }
        return launch();
    }

    private void firstLaunchDaysAgo(long days) {
        // For example, 5 stores now minus 432,000,000 ms. commit makes the new date visible to the
        // next launch.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - days * DAY).commit();
    }

    private static void tap(Dialog prompt, String label) {
        Ui.tap(prompt.findViewById(android.R.id.content), label);
    }

    /**
     * Prompt on launch ten with five days passed. After Rate, an eleventh launch shows nothing and
     * leaves launch_count at 10.
     */
    @Test
    public void promptOnTenthLaunchAfterFiveDaysAndRateStopsIt() {
        assertNull(launch());
        firstLaunchDaysAgo(5);
        Dialog prompt = launchUntil(10);
        assertTrue(prompt.isShowing());

        tap(prompt, "Rate Physics 9th EM Graphical");
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.brariria.physics9thgraphical"), store.getData());
        assertFalse(prompt.isShowing());
        assertNull(launch());
        assertEquals(10, prefs.getLong("launch_count", 0L));
    }

    /**
     * Six days but only nine launches gives no prompt. Launches ten and eleven stay quiet once the
     * first launch is moved to four days ago.
     */
    @Test
    public void noPromptBelowTenLaunchesOrBeforeFiveDays() {
        firstLaunchDaysAgo(6);
        assertNull(launchUntil(9));
        firstLaunchDaysAgo(4);
        assertNull(launch());
        assertNull(launch());
    }

    /**
     * Remind later at launch ten, six days in, stores 10 launches and 6 days. Launch twenty has
     * the launches but not 6 + 5 = 11 days. Moving the first launch back 12 days makes the
     * twenty-first launch show the prompt.
     */
    @Test
    public void remindLaterAsksAgainAfterTenMoreLaunchesAndFiveMoreDays() {
        firstLaunchDaysAgo(6);
        Dialog prompt = launchUntil(10);
        tap(prompt, "Remind me later");
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        assertNull(launchUntil(19));
        // ten more launches, but not five more days
        assertNull(launch());
        firstLaunchDaysAgo(12);
        assertTrue(launch().isShowing());
    }
}
