/*
 * Runs the app's home screen and the shared toolbar and drawer that its subclasses reuse.
 * setupLayout wires the toolbar, the navigation drawer and its menu, and counts launches toward a
 * rating prompt. onCreate loads an interstitial ad and binds the home buttons. The notes and
 * solutions buttons open their screen either at once or after that ad is closed. Launch counts and
 * the first-launch time live in the "apprater" shared preferences, and setupLayout fills the
 * AppRater static fields with the context, preferences and editor before it may show the rating
 * dialog.
 */
package com.brariria.physics9themgraphical;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.components.AppRater;
import app.ui.components.RateNowListener;
import app.ui.components.RemindLaterListener;
import app.util.common.helpers.AppUtils;

import com.brariria.physics9thgraphical.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {

    /**
     * setupLayout sets this field, and both onBackPressed and the drawer menu listener read it, so
     * setupLayout has to have run before either is used.
     */
    public DrawerLayout drawerLayout;
    /**
     * The notes and solutions buttons share this one ad object. Each click replaces its listener,
     * so the screen that opens after the ad closes belongs to the latest click.
     */
    public InterstitialAd interstitialAd;
    /**
     * This field is not saved in any state, so a screen that the system recreates, such as on
     * rotation, starts at false again and counts one more launch.
     */
    public boolean launchCounted;

    @Override
    public void onBackPressed() {
        // A back press closes the start-side drawer when it is open, and only otherwise reaches
        // the default back handling.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Needs the current content view to hold toolbar, drawer_layout and nav_view, so call it after
     * setContentView. The first call on each screen also counts one app launch below; a subclass
     * that calls it again counts none.
     */
    public void setupLayout() {
        // set up the actionbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // set up the navigation drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon in the toolbar, and drawer_open and drawer_close are
        // its accessibility descriptions.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState sets the toolbar icon to match whether the drawer is open at this moment.
        drawerToggle.syncState();

        // count launches and ask for a rating once enough launches and days have passed
        AppRater.context = this;
        AppRater.packageName = getPackageName();
        // These AppRater static fields are set on every call, even when counting is skipped, so
        // they point at whichever screen called setupLayout last.
        AppRater.prefs = AppRater.context.getSharedPreferences("apprater", MODE_PRIVATE);
        // Once dontshowagain is true, nothing below runs: there is no count, no first-launch time
        // and no dialog.
        if (!launchCounted && !AppRater.prefs.getBoolean("dontshowagain", false)) {
            launchCounted = true;
            AppRater.editor = AppRater.prefs.edit();
            // extra_days and extra_launches push both thresholds further out. They default to 0,
            // so a fresh install waits only the base amounts.
            AppRater.extraDays = AppRater.prefs.getLong("extra_days", 0L);
            AppRater.extraLaunches = AppRater.prefs.getLong("extra_launches", 0L);
            // The stored count plus this launch. The 10th launch is the first one that meets the
            // base launch threshold.
            long launchCount = AppRater.prefs.getLong("launch_count", 0L) + 1L;
            AppRater.editor.putLong("launch_count", launchCount);
            long firstLaunch = AppRater.prefs.getLong("date_firstlaunch", 0L);
            // A stored 0 means no first launch has been recorded yet, so this launch's time
            // becomes the start of the wait.
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis();
                AppRater.editor.putLong("date_firstlaunch", firstLaunch);
            }
            // 432000000 ms is 5 days, and extraDays is added to that millisecond sum as it is.
            // Example with both extras at 0: a first launch at time T and a 10th launch at T plus
            // 6 days shows the dialog. A 9th launch at that time, or a 10th launch at T plus 4
            // days, does not.
            if (launchCount >= 10 + AppRater.extraLaunches
                    && System.currentTimeMillis() >= firstLaunch + 432000000 + AppRater.extraDays) {
                // The dialog is built in code on AppRater.context, which is this activity, as a
                // vertical stack of the message, the rate button and the later button.
                Dialog dialog = new Dialog(AppRater.context);
                dialog.setTitle("Rate Physics 9th EM Graphical");
                LinearLayout dialogLayout = new LinearLayout(AppRater.context);
                dialogLayout.setOrientation(LinearLayout.VERTICAL);
                dialogLayout.setPadding(5, 5, 5, 5);
                TextView message = new TextView(AppRater.context);
                message.setText("If you enjoy using Physics 9th EM Graphical, please take a moment to rate it. Thanks for your support!");
                // setWidth takes pixels, so the message is 240 px wide whatever the screen
                // density.
                message.setWidth(240);
                message.setGravity(Gravity.CENTER);
                message.setPadding(5, 5, 5, 5);
                dialogLayout.addView(message);
                Button rateButton = new Button(AppRater.context);
                rateButton.setText("Rate Physics 9th EM Graphical");
                // Each button listener is handed the dialog it belongs to.
                rateButton.setOnClickListener(new RateNowListener(dialog));
                dialogLayout.addView(rateButton);
                // getLayoutParams returns LinearLayout params only after addView has given the
                // button the layout's defaults, so the margins are set after adding the button,
                // not before.
                LinearLayout.LayoutParams rateParams = (LinearLayout.LayoutParams) rateButton.getLayoutParams();
                rateParams.setMargins(5, 3, 5, 3);
                rateButton.setLayoutParams(rateParams);
                Button laterButton = new Button(AppRater.context);
                laterButton.setText("Remind me later");
                laterButton.setOnClickListener(new RemindLaterListener(dialog));
                dialogLayout.addView(laterButton);
                LinearLayout.LayoutParams laterParams = (LinearLayout.LayoutParams) laterButton.getLayoutParams();
                laterParams.setMargins(5, 3, 5, 3);
                laterButton.setLayoutParams(laterParams);
                dialog.setContentView(dialogLayout);
                dialog.show();
            }
            // commit writes launch_count and any new date_firstlaunch at once, whether or not the
            // dialog showed.
            AppRater.editor.commit();
        }

        final NavigationView navigationView = findViewById(R.id.nav_view);
        // show the icons in their own colors
        navigationView.setItemIconTintList(null);
        // A single listener serves every drawer item: it opens the matching screen or external
        // action, then closes the drawer.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.moreapps:
                                try {
                                    // A market: link needs a store app. If none handles it,
                                    // startActivity throws ActivityNotFoundException and the web
                                    // page below opens instead.
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Learn+Hub")));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/developer?id=Learn+Hub")));
                                }
                                break;
                            case R.id.rate:
                                try {
                                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    // The same fallback as above, opening this package's store
                                    // page in a browser.
                                    Uri uri = Uri.parse(AppUtils.newUrlBuilder("https://play.google.com/store/apps/details?id=")
                                            .append(getPackageName()).toString());
                                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                }
                                break;
                            case R.id.share:
                                // A plain-text share, sent through a chooser so the user picks the
                                // target app.
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Open it in Google Play Store to Download the Application)");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, "Dear students and Respected Teachers, here is Physics for class 9th with Visual and Graphical illustrations and animations. It contains complete solution. Try it once\n https://play.google.com/store/apps/details?id=com.learnhub.physics9thgraphical");
                                startActivity(Intent.createChooser(shareIntent, "Share with"));
                                break;
                            case R.id.feedback:
                                // setPackage limits the intent to the Gmail app, and
                                // resolveActivity returns null when no activity in that package
                                // matches.
                                Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                                emailIntent.setPackage("com.google.android.gm");
                                if(emailIntent.resolveActivity(getPackageManager()) != null){
                                startActivity(emailIntent);
                                }
                                else {
                                    // SENDTO needs a mailto: URI in order to match email apps.
                                    emailIntent.setData(Uri.parse("mailto:"));
                                }
                                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@learnhub.example"});
                                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Physics 9th EM Feedback");
                                emailIntent.putExtra(Intent.EXTRA_TEXT, "Your Name:" + "\n\n" + "Write Message Here\n");
                                // The chooser shows the intent with the address, subject and body
                                // template set above.
                                startActivity(Intent.createChooser(emailIntent, "Email via..."));
                                break;
                            case R.id.about:
                                Intent aboutintent = new Intent(getApplicationContext(), About.class);
                                startActivity(aboutintent);
                                break;
                            case R.id.privacypolicy:
                                Intent privacypolicyintent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                                startActivity(privacypolicyintent);
                                break;
                            default:
                                break;
                        }


                        // close navigation drawer
                        drawerLayout.closeDrawer(Gravity.START);
                        // Returning true marks the tapped item as selected in the drawer, and this
                        // happens for every item, including unknown ids.
                        return true;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before setupLayout and the findViewById calls below.
        setContentView(R.layout.activity_main);
        setupLayout();
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admobinterstitialadid));
        // Loading starts here, so a button tapped before it finishes opens its screen straight
        // away, with no ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        Button notesButton = findViewById(R.id.notesButton);
        notesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If interstitialAd.isLoaded() is false, NotesActivity opens at once. Otherwise
                // show() runs and NotesActivity opens from the onAdClosed callback, which then
                // passes the ad to AppUtils.reloadAd.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else{
                    Intent intent = new Intent(MainActivity.this, NotesActivity.class);
                    startActivity(intent);
                }
                // The listener is set after show() within the same click. onAdClosed fires only
                // after the user dismisses the ad, which comes after this handler returns.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, NotesActivity.class);
                        startActivity(intent);
                        AppUtils.reloadAd(interstitialAd);
                    }
                });
            }
        });

        Button solutionsButton=findViewById(R.id.solutionsButton);
        solutionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same flow as the notes button, with SolutionSelectionActivity as the target
                // screen.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else {
                    Intent intent = new Intent(MainActivity.this, SolutionSelectionActivity.class);
                    startActivity(intent);
                }
                // This replaces any listener the notes button set, so closing the ad now leads to
                // solutions.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, SolutionSelectionActivity.class);
                        startActivity(intent);
                        AppUtils.reloadAd(interstitialAd);
                    }
                });
            }
        });
        // The quiz and past papers buttons only show a long toast and open no screen.
        Button quizButton=findViewById(R.id.quizButton);
        quizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this.getApplicationContext(), "Will be Available Soon", Toast.LENGTH_LONG).show();
            }
        });
        Button pastpapersButton=findViewById(R.id.pastpapersButton);
        pastpapersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this.getApplicationContext(), "Will be Available Soon", Toast.LENGTH_LONG).show();
            }
        });
        Button criticalthinkingButton=findViewById(R.id.criticalthinkingButton);
        criticalthinkingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button runs the same plain-text share as the drawer's share item, not a
                // screen of its own.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Open it in Google Play Store to Download the Application)");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Dear students and Respected Teachers, here is Physics for class 9th with Visual and Graphical illustrations and animations. It contains complete solution. Try it once\n https://play.google.com/store/apps/details?id=com.learnhub.physics9thgraphical");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
            }
        });
        Button moreappsButton=findViewById(R.id.moreappsButton);
        moreappsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The same store search with a web fallback as the drawer's more apps item.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Learn+Hub")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/developer?id=Learn+Hub")));
                }
            }
        });
    }
}
