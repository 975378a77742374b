/*
 * start builds an activity and runs it through setup. next checks the recorded start and builds
 * that screen from the same intent, so its extras arrive. tap searches both text and content
 * descriptions.
 */
package com.brariria.physics9themgraphical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** What the tests do as a user would: tap a labelled control, close an ad, open the next screen. */
final class Ui {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the first clickable view under root whose text or description holds the label. */
    static void tap(View root, String label) {
        // Matching is case-insensitive and by containment, so a label can also match a longer one.
        // The first clickable match wins.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isClickable()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap labelled " + label);
    }

    static void tapDrawerItem(Activity activity, String title) {
        tap(activity.findViewById(com.brariria.physics9thgraphical.R.id.nav_view), title);
    }

    /**
     * Lets the drawer finish sliding. The host draws no frames by itself, and the drawer moves
     * when it is drawn, so one frame is drawn once the slide's time has passed.
     */
    static void settle(Activity activity) {
        // Advances the main looper's clock by a second, longer than the slide. The 1x1 bitmap only
        // supplies a canvas for draw, and the final idle runs whatever drawing posted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Closes the ad now showing with its Close button. */
    static void closeAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        tap(ad.getWindow().getDecorView(), "Close");
        // The dialog's dismiss listener runs through a posted message. Idling lets onAdClosed, and
        // any start it makes, happen before the test reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, checked to be of that class and started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A wrong start fails here. No start at all gives a null intent and a NullPointerException
        // instead.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }
}
