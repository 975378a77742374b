// Stand-in for the ad service's interstitial ad. There is no ad network here: the ad is a blank
// placeholder dialog, ready as soon as a request loads it.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private String unitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        // The request is ignored. The real class fetches an ad over the network and reports the
        // result later.
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Sets the listener told when the ad is closed. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad and uses it up. */
    public void show() {
        loaded = false;
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Ad");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("Advertisement (" + unitId + ")");
        layout.addView(text);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
        dialog.show();
    }
}
