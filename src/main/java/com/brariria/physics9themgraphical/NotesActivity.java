/*
 * Shows the nine chapter entries of the notes list and opens the chosen chapter screen, showing an
 * interstitial ad first when one is loaded. It reuses MainActivity: super.onCreate builds the home
 * layout, counts the launch and loads the inherited ad. This class then swaps in its own layout,
 * wires the toolbar and drawer again, and loads a second ad of its own. A tap on a row reaches
 * onItemClick with its position, and a switch maps positions 0 to 8 to NotesCh1 through NotesCh9.
 */
package com.brariria.physics9themgraphical;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.components.NoteItem;
import app.ui.components.NoteTouchListener;
import app.ui.components.NotesAdapter;
import app.util.common.helpers.AppUtils;

import com.brariria.physics9thgraphical.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits setupLayout, onBackPressed and the drawer menu from MainActivity, so activity_notes
 * also needs the toolbar, drawer_layout and nav_view ids.
 */
public class NotesActivity extends MainActivity {
    /**
     * Holds the rows in display order. Each row's index is the position that the tap handler
     * switches on.
     */
    public List<NoteItem> noteItems=new ArrayList<>();
    public RecyclerView notesRecycler;
    public NotesAdapter notesAdapter;
    /**
     * Of this class's two ads, only this one is shown from list taps. The inherited interstitialAd
     * is loaded but never shown here.
     */
    public InterstitialAd interstitialAd2;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the activity_main layout set by super.onCreate, so the home buttons bound
        // there are no longer on screen. Every view looked up from here on comes from
        // activity_notes.
        setContentView(R.layout.activity_notes);
        setTitle("Physics Notes");
        // The launch was already counted by the setupLayout call in super.onCreate.
        setupLayout();
        interstitialAd2=new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getString(R.string.admobinterstitialadid));
        // Until this load finishes, taps open chapters with no ad.
        interstitialAd2.loadAd(new AdRequest.Builder().build());

        notesRecycler = findViewById(R.id.idRecyclerViewVerticalList);
        // Draws a divider line between rows.
        notesRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        notesAdapter=new NotesAdapter(noteItems,getApplicationContext());
        // Vertical and not reversed, so row 0 sits at the top.
        LinearLayoutManager layoutManager =new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notesRecycler.setLayoutManager(layoutManager);
        // The adapter gets the list before any item is in it, so rows appear only after the adds
        // and the notifyDataSetChanged call below.
        notesRecycler.setAdapter(notesAdapter);
        // Create List of Note Items
        NoteItem mi1 = new NoteItem("Physical Quantities and Measurement", R.drawable.iconunitone);
        NoteItem mi2 = new NoteItem("Kinematics", R.drawable.iconunittwo);
        NoteItem mi3 = new NoteItem("Dynamics", R.drawable.iconunitthree);
        NoteItem mi4 = new NoteItem("Turning Effect of Forces", R.drawable.iconunitfour);
        NoteItem mi5 = new NoteItem("Gravitation", R.drawable.iconunitfive);
        NoteItem mi6 = new NoteItem("Work and Energy", R.drawable.iconunitsix);
        NoteItem mi7 = new NoteItem("Properties of Matter", R.drawable.iconunitseven);
        NoteItem mi8 = new NoteItem("Thermal Properties of Matter", R.drawable.iconuniteight);
        // Each item pairs a chapter title with its drawable icon. There are nine in all, matching
        // cases 0 to 8 below.
        NoteItem mi9 = new NoteItem("Transfer of Heat", R.drawable.iconunitnine);

        // Add each NoteItem to the list
        noteItems.add(mi1);
        noteItems.add(mi2);
        noteItems.add(mi3);
        noteItems.add(mi4);
        noteItems.add(mi5);
        noteItems.add(mi6);
        noteItems.add(mi7);
        noteItems.add(mi8);
        // The add order fixes each chapter's position, so reordering these also means reordering
        // the switch cases.
        noteItems.add(mi9);

        // Adapter gets notified the list has changed
        notesAdapter.notifyDataSetChanged();

        // Used to implement a single/long tap
        notesRecycler.addOnItemTouchListener(new NoteTouchListener(getApplicationContext(),
                notesRecycler, new NoteTouchListener.ClickListener() {

            // User tapped a list item
            @Override
            public void onItemClick(View view, int position) {

                // Positions outside 0 to 8 fall to default and do nothing.
                switch (position) {
                    // If interstitialAd2.isLoaded() is false, the chapter opens at once. Otherwise
                    // show() runs and the chapter opens from the onAdClosed callback, which then
                    // passes the ad to AppUtils.reloadAd. Cases 1 to 8 repeat this with the next chapter class.
                    case 0:
                        // isLoaded is false while the load started in onCreate is still running,
                        // and also after it failed, so in either case the chapter opens at once.
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else{
                            Intent intent = new Intent(NotesActivity.this, NotesCh1.class);
                            startActivity(intent);
                        }
                        // Each tap sets a new listener on the one shared ad, so when the ad
                        // closes, the chapter that opens is the one from the latest tap.
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // The intent is built from NotesActivity.this, so the chapter
                                // opens on top of the list.
                                Intent intent = new Intent(NotesActivity.this, NotesCh1.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        // Without this break, the next case would also run and open a second
                        // chapter.
                        break;
                    case 1:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh2.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh2.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        break;
                    case 2:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh3.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh3.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        break;
                    case 3:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh4.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh4.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        break;
                    case 4:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh5.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh5.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        break;
                    case 5:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh6.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh6.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        break;
                    case 6:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh7.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh7.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        break;
                    case 7:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh8.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh8.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        break;
                    case 8:
                        if(interstitialAd2.isLoaded()){
                            interstitialAd2.show();
                        }
                        else {
                            Intent intent = new Intent(NotesActivity.this, NotesCh9.class);
                            startActivity(intent);
                        }
                        interstitialAd2.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(NotesActivity.this, NotesCh9.class);
                                startActivity(intent);
                                AppUtils.reloadAd(interstitialAd2);
                            }
                        });
                        // This is the last chapter: position 8 is the final index of the nine-item
                        // list.
                        break;
                    default:
                        break;
                }
            }

            // User performed a long press on list item
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }
}
