/*
 * Shows a vertical list of nine physics chapters and, when a row is tapped, opens SolutionMain
 * with a bundled HTML page for that chapter, putting an interstitial ad in between when one is
 * ready. onCreate sets up the layout, starts loading the ad, connects the RecyclerView to a
 * NotesAdapter built on the notes list, fills that list through notesPreparation and then attaches
 * a touch listener. The tapped row's index picks the page: position n opens solch(n+1).htm. One ad
 * object serves every row, and each tap replaces its AdListener, so the onAdClosed that later
 * fires opens the chapter of the latest tap and then reloads the ad.
 */
package com.brariria.physics9themgraphical;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.common.helpers.AppUtils;
import app.ui.components.NoteItem;
import app.ui.components.NoteTouchListener;
import app.ui.components.NotesAdapter;

import com.brariria.physics9thgraphical.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends MainActivity rather than a plain Activity, so setupLayout and any shared screen setup
 * come from that parent.
 */
public class SolutionSelectionActivity extends  MainActivity {

    /**
     * Rows shown by the adapter, filled once by notesPreparation; the order of the adds decides
     * which switch case, and so which solch page, each row opens.
     */
    public List<NoteItem> notes = new ArrayList<NoteItem>();

    /**
     * Created in onCreate over the notes list and told to refresh once notesPreparation has filled
     * it.
     */
    public NotesAdapter adapter;

    public RecyclerView recyclerView;

    /**
     * Shared by all nine rows; it stays null until onCreate builds it, and every tap reads its
     * isLoaded state and swaps in a new listener.
     */
    public InterstitialAd interstitialAd3 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before any other work in an activity's onCreate.
        super.onCreate(savedInstanceState);
        // Must come before findViewById below, because the RecyclerView only exists once
        // activity_notes has been inflated.
        setContentView(R.layout.activity_notes);
        setTitle("Physics Notes");
        setupLayout();

        // The ad starts loading here, when the screen opens, so it has the most time to be ready
        // before the user taps a row.
        interstitialAd3 = new InterstitialAd(SolutionSelectionActivity.this);
        // The ad unit id has to be set before loadAd, since the request is made for that unit.
        interstitialAd3.setAdUnitId(getString(R.string.admobinterstitialadid));
        interstitialAd3.loadAd(new AdRequest.Builder().build());

        // get the reference of RecyclerView
        recyclerView = findViewById(R.id.idRecyclerViewVerticalList);

        // Draws a line between rows; VERTICAL matches the vertical layout manager set below.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // set a LinearLayoutManager with default vertical orientation
        adapter = new NotesAdapter(notes,getApplicationContext());
        // reverseLayout is false, so position 0 (chapter 1) is the top row and the indexes match
        // the switch cases in onItemClick.
        LinearLayoutManager verticalLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(verticalLayoutManager);

        // The adapter is attached while notes is still empty; the rows appear only after
        // notesPreparation adds them and calls notifyDataSetChanged.
        recyclerView.setAdapter(adapter);

        // calll the method to prepare notes
        notesPreparation();

        // implement setOnItemClickListener event on item view.
        recyclerView.addOnItemTouchListener(new NoteTouchListener(getApplicationContext(), recyclerView, new NoteTouchListener.ClickListener() {
            // Runs on each tap with the row index; indexes 0 to 8 each have a case, and any other
            // value matches no case, so nothing happens.
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    // Row 0, Physical Quantities and Measurement, opens solch1.htm.
                    case 0:
                        // When interstitialAd3.isLoaded() is true, only show() runs and nothing is
                        // started here. The chapter then opens only from the onAdClosed callback
                        // passed to setAdListener below. When it is false, the chapter opens at once.
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch1.htm");
                            startActivity(intent1);
                        }

                        // This runs after show() on every tap, even when no ad was loaded. That is
                        // still in time, because onAdClosed only comes after the user dismisses
                        // the ad, and by then this handler has finished. Because each tap replaces
                        // the listener, tapping row 0 and later row 4 with a loaded ad opens
                        // solch5.htm when the ad is closed.
                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Builds the same intent as the not-loaded branch, so the user
                                // ends up on the same chapter whether or not an ad was shown
                                // first.
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch1.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;

                    // Row 1, Kinematics, uses the same show-or-open pattern with solch2.htm.
                    case 1:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch2.htm");
                            startActivity(intent1);
                        }

                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch2.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;
                    // Row 2, Dynamics, opens solch3.htm.
                    case 2:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch3.htm");
                            startActivity(intent1);
                        }

                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch3.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;
                    // Row 3, Turning Effect of Forces, opens solch4.htm.
                    case 3:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch4.htm");
                            startActivity(intent1);
                        }

                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch4.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;
                    // Row 4, Gravitation, opens solch5.htm.
                    case 4:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch5.htm");
                            startActivity(intent1);
                        }

                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch5.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;
                    // Row 5, Work and Energy, opens solch6.htm.
                    case 5:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch6.htm");
                            startActivity(intent1);
                        }

                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch6.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;
                    // Row 6, Properties of Matter, opens solch7.htm.
                    case 6:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch7.htm");
                            startActivity(intent1);
                        }

                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch7.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;
                    // Row 7, Thermal Properties of Matter, opens solch8.htm.
                    case 7:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else { Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                            intent1.putExtra("URL","file:///android_asset/solch8.htm");
                            startActivity(intent1);
                        }

                        interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch8.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });
                        break;
                    // Row 8, Transfer of Heat, is the last row and opens solch9.htm; it follows
                    // the same order, show or open first and then set the listener.
                    case 8:
                        if (interstitialAd3.isLoaded()) {
                            interstitialAd3.show();
                        } else {
                            Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                        intent1.putExtra("URL", "file:///android_asset/solch9.htm");
                                startActivity(intent1);
                    }
                            interstitialAd3.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent1 = new Intent(SolutionSelectionActivity.this, SolutionMain.class);
                                intent1.putExtra("URL","file:///android_asset/solch9.htm");
                                startActivity(intent1);
                                //Preparing for next Ad once it is closed
                                AppUtils.reloadAd(interstitialAd3);
                            }
                        });

                        break;
                }

            }

            // Long presses are ignored, so only onItemClick moves to another screen.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Adds the nine chapters without clearing the list first, so a second call would add nine more
     * rows; onCreate calls it once, after the adapter is set.
     */
    private void notesPreparation() {
       // Each item pairs a chapter title with its drawable icon; the title text has no effect on
       // which page opens, only the item's position does.
       NoteItem chapter1 = new NoteItem("Physical Quantities and Measurement", R.drawable.iconunitone);
       NoteItem chapter2 = new NoteItem("Kinematics", R.drawable.iconunittwo);
       NoteItem chapter3 = new NoteItem("Dynamics", R.drawable.iconunitthree);
        NoteItem chapter4 = new NoteItem("Turning Effect of Forces", R.drawable.iconunitfour);
        NoteItem chapter5 = new NoteItem("Gravitation", R.drawable.iconunitfive);
        NoteItem chapter6 = new NoteItem("Work and Energy", R.drawable.iconunitsix);
        NoteItem chapter7 = new NoteItem("Properties of Matter", R.drawable.iconunitseven);
        NoteItem chapter8 = new NoteItem("Thermal Properties of Matter", R.drawable.iconuniteight);
        NoteItem chapter9 = new NoteItem("Transfer of Heat", R.drawable.iconunitnine);


        // The add order sets the positions: chapter1 becomes index 0 and opens solch1.htm through
        // case 0, and chapter9 becomes index 8 and opens solch9.htm through case 8, so reordering
        // these lines changes which page each title opens.
        notes.add(chapter1);
        notes.add(chapter2);
        notes.add(chapter3);
        notes.add(chapter4);
        notes.add(chapter5);
        notes.add(chapter6);
        notes.add(chapter7);
        notes.add(chapter8);
        notes.add(chapter9);

        // refresh the recycler view
        adapter.notifyDataSetChanged();
    }
}
