/*
 * Follows the home screen into the other screens. When an ad is loaded, a press first shows it, so
 * a test closes it with Ui.closeAd and then starts the requested screen with Ui.next. Each page is
 * checked both in the assets and in the WebView's last loaded URL.
 */
package com.brariria.physics9themgraphical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.components.NotesAdapter;

import com.brariria.physics9thgraphical.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity home;

    @Before
    public void startHome() {
        home = Ui.start(MainActivity.class, null);
    }

    /** Taps the list's row at that position with a finger down and up. */
    private static void tapRow(Activity list, int position) {
        // getChildAt counts laid-out children, not adapter positions. It matches position only
        // while the list is at the top and the row is on screen.
        RecyclerView rows = list.findViewById(R.id.idRecyclerViewVerticalList);
        View row = rows.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart, well short of the long-press timeout, make a tap for
        // NoteTouchListener's detector. onItemClick then fires on the up event.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The page is in the assets and the screen's WebView loaded it. */
    private static void assertShowsPage(NotesCh1 screen, String page) throws Exception {
        try (InputStream in = screen.getAssets().open(page)) {
            // AssetManager.open throws if the page is missing. A first byte above 0 shows the file
            // is not empty.
            assertTrue(in.read() > 0);
        }
        assertEquals("file:///android_asset/" + page, shadowOf(screen.webView).getLastLoadedUrl());
    }

    private static NotesActivity openNotesList(MainActivity home) {
        home.findViewById(R.id.notesButton).performClick();
        Ui.closeAd();
        return Ui.next(home, NotesActivity.class);
    }

    @Test
    public void notesListShowsNineChaptersWithIcons() {
        NotesActivity notes = openNotesList(home);
        assertEquals("Physics Notes", notes.getTitle().toString());
        RecyclerView rows = notes.findViewById(R.id.idRecyclerViewVerticalList);
        assertEquals(9, rows.getAdapter().getItemCount());
        // Position 8 is the last of nine. It is bound into a view holder made outside the list, so
        // the row need not be on screen. The icon is checked by the resource id it was created
        // from.
        NotesAdapter.NoteViewHolder last = notes.notesAdapter.createViewHolder(rows, 0);
        notes.notesAdapter.bindViewHolder(last, 8);
        assertEquals("Transfer of Heat", last.title.getText().toString());
        assertEquals(R.drawable.iconunitnine, shadowOf(last.icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void notesRowOpensItsChapter() throws Exception {
        NotesActivity notes = openNotesList(home);
        // Position 2 is the third row, so chapter 3 must open.
        tapRow(notes, 2);
        Ui.closeAd();
        NotesCh3 chapter = Ui.next(notes, NotesCh3.class);
        assertEquals("Dynamics", chapter.getTitle().toString());
        assertShowsPage(chapter, "notesch3.htm");
    }

    @Test
    public void solutionsRowOpensItsSolutionPage() throws Exception {
        home.findViewById(R.id.solutionsButton).performClick();
        Ui.closeAd();
        SolutionSelectionActivity solutions = Ui.next(home, SolutionSelectionActivity.class);
        RecyclerView rows = solutions.findViewById(R.id.idRecyclerViewVerticalList);
        assertEquals(9, rows.getAdapter().getItemCount());
        // Row 4 is chapter five, whose solution page reaches SolutionMain through the recorded
        // intent's extra.
        tapRow(solutions, 4);
        Ui.closeAd();
        assertShowsPage(Ui.next(solutions, SolutionMain.class), "solch5.htm");
    }

    @Test
    public void aboutShowsManifestVersionAndText() throws Exception {
        Ui.tapDrawerItem(home, "About");
        About about = Ui.next(home, About.class);
        // The expected text comes from the package info, so the test keeps working when the
        // version changes.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertTrue(about.versionText.getText().toString().contains("Version: " + version));
        assertTrue(about.aboutUsText.getText().toString().contains("PCTB"));
    }

    @Test
    public void privacyPolicyShowsItsPage() throws Exception {
        Ui.tapDrawerItem(home, "Privacy Policy");
        PrivacyPolicy policy = Ui.next(home, PrivacyPolicy.class);
        assertEquals("Privacy Policy", policy.getTitle().toString());
        assertShowsPage(policy, "privacypolicy.htm");
    }

    /**
     * The first press shows the ad and uses it up, so no screen starts yet. The second press finds
     * no ad loaded and opens at once. Closing the first ad then opens its screen and loads a new
     * ad.
     */
    @Test
    public void adShowsFirstAndScreenOpensWhenClosed() {
        home.findViewById(R.id.notesButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.interstitialAd.isLoaded());
        assertNull(shadowOf(home).getNextStartedActivity());
        // no ad loaded: the screen opens at once
        home.findViewById(R.id.solutionsButton).performClick();
        Ui.next(home, SolutionSelectionActivity.class);

        Ui.closeAd();
        Ui.next(home, SolutionSelectionActivity.class);
        assertTrue(home.interstitialAd.isLoaded());
    }
}
