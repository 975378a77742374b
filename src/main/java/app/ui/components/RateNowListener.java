/*
 * Needs AppRater's context, packageName and editor set before a click. It first tries the store
 * app's market: link. When no activity handles that, startActivity throws
 * ActivityNotFoundException and the same page opens as an https link.
 */
package app.ui.components;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.common.helpers.AppUtils;

/**
 * The rating prompt's rate button: opens the app's store page and never asks again.
 */
public class RateNowListener implements View.OnClickListener {
    public final Dialog dialog;

    public RateNowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            AppRater.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + AppRater.packageName)));
        } catch (ActivityNotFoundException e) {
            AppRater.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    AppUtils.newUrlBuilder("https://play.google.com/store/apps/details?id=")
                            .append(AppRater.packageName).toString())));
        }
        AppRater.editor.putBoolean("dontshowagain", true);
        // commit writes synchronously, so the flag is stored before the dialog closes.
        AppRater.editor.commit();
        dialog.dismiss();
    }
}
