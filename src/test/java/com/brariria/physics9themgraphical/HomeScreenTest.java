/*
 * Robolectric tests of the home screen. Each test presses buttons or drawer items and checks the
 * intent the activity asked to start. It reads that intent from the activity's shadow, which
 * records starts instead of running them. Toasts and the drawer's open state are read directly.
 */
package com.brariria.physics9themgraphical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.brariria.physics9thgraphical.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Set up fresh for each test by startHome, so recorded starts and drawer state never carry
     * over between tests.
     */
    private MainActivity home;

    @Before
    public void startHome() {
        home = Ui.start(MainActivity.class, null);
    }

    /**
     * Each call removes and returns the oldest unread start, or null when none is left. Calls must
     * therefore follow the order of the clicks.
     */
    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Checks both layers: the chooser with its title, then the SEND intent inside it, whose text
     * must mention the app.
     */
    private void assertShareChooser() {
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Physics for class 9th"));
    }

    /**
     * Buttons are checked by id in label order, so the two arrays must stay aligned.
     * criticalthinkingButton is expected to read Share.
     */
    @Test
    public void homeScreenHasToolbarButtonsAndClosedDrawer() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // the action bar puts the screen's title on the toolbar
        assertNotNull(home.getSupportActionBar());
        assertEquals("Physics 9th EM Graphical", toolbar.getTitle());
        String[] labels = {"Notes", "Solutions", "Quiz", "Past Papers", "Share", "More Apps"};
        int[] ids = {R.id.notesButton, R.id.solutionsButton, R.id.quizButton,
                R.id.pastpapersButton, R.id.criticalthinkingButton, R.id.moreappsButton};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(labels[i], ((Button) home.findViewById(ids[i])).getText().toString());
        }
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(home.getString(R.string.drawer_open), toolbar.getNavigationContentDescription());
        assertNotNull(toolbar.getNavigationIcon());
    }

    /**
     * Without the reset, a second click that showed no toast would still pass on the first toast's
     * text. No activity start may follow either click.
     */
    @Test
    public void quizAndPastPapersAreComingSoon() {
        home.findViewById(R.id.quizButton).performClick();
        assertEquals("Will be Available Soon", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        home.findViewById(R.id.pastpapersButton).performClick();
        assertEquals("Will be Available Soon", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    /**
     * The same chooser is expected from both the button and the drawer item. The first started()
     * call consumes the button's chooser before the drawer's is checked.
     */
    @Test
    public void shareFromButtonAndDrawer() {
        home.findViewById(R.id.criticalthinkingButton).performClick();
        assertShareChooser();
        Ui.tapDrawerItem(home, "Share");
        assertShareChooser();
    }

    /**
     * The button's intent is checked only for its data; the drawer's intent is also checked for
     * ACTION_VIEW.
     */
    @Test
    public void moreAppsFromButtonAndDrawerOpenStoreSearch() {
        Uri search = Uri.parse("market://search?q=pub:Learn+Hub");
        home.findViewById(R.id.moreappsButton).performClick();
        assertEquals(search, started().getData());
        Ui.tapDrawerItem(home, "More Apps");
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(search, view.getData());
    }

    /**
     * The drawer is opened, closed with back, reopened, and About is picked. The first back only
     * closes the drawer. The last back, with the drawer already closed, finishes the activity.
     */
    @Test
    public void drawerOpensRunsItemAndClosesOnBack() {
        Ui.tap(home.findViewById(R.id.toolbar), home.getString(R.string.drawer_open));
        Ui.settle(home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(home.getString(R.string.drawer_close),
                ((Toolbar) home.findViewById(R.id.toolbar)).getNavigationContentDescription());
        home.onBackPressed();
        Ui.settle(home);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());

        Ui.tap(home.findViewById(R.id.toolbar), home.getString(R.string.drawer_open));
        Ui.settle(home);
        Ui.tapDrawerItem(home, "About");
        Ui.settle(home);
        assertEquals(About.class.getName(), started().getComponent().getClassName());
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensStorePageOrWebPageWithoutStoreApp() {
        Ui.tapDrawerItem(home, "Rate Us");
        // By default Robolectric does not require a matching activity, so the first tap records
        // the market link.
        assertEquals(Uri.parse("market://details?id=com.brariria.physics9thgraphical"), started().getData());

        // with no store app, only the browser handles the store's web page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only this https intent gets a handler. The market intent now throws
        // ActivityNotFoundException, and the listener falls back to the web page.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.brariria.physics9thgraphical"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        Ui.tapDrawerItem(home, "Rate Us");
        assertEquals(web.getData(), started().getData());
    }

    /**
     * The email intent arrives wrapped in a chooser. Only the first recipient and the presence of
     * a body are checked, not the body's text.
     */
    @Test
    public void feedbackOpensEmailChooser() {
        Ui.tapDrawerItem(home, "Feedback");
        Intent chooser = started();
        assertEquals("Email via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("mailto:"), email.getData());
        assertEquals("contact@learnhub.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Physics 9th EM Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(email.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Expects the content frame to stay empty: the screen opens without a layout and must not
     * finish itself.
     */
    @Test
    public void criticalThinkingScreenOpensWithoutLayout() {
        CriticalThinkingSelectionActivity screen = Ui.start(CriticalThinkingSelectionActivity.class, null);
        assertFalse(screen.isFinishing());
        assertEquals(0, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
