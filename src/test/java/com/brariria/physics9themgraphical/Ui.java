package com.brariria.physics9themgraphical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** What the tests do as a user would: tap a labelled control, close an ad, open the next screen. */
final class Ui {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the first clickable view under root whose text or description holds the label. */
    static void tap(View root, String label) {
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

    /** Closes the ad now showing with its Close button. */
    static void closeAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        tap(ad.getWindow().getDecorView(), "Close");
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, checked to be of that class and started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }
}
