/*
 * Saves the current launch count and the time elapsed since first launch as the prompt's extra
 * thresholds, then closes the dialog.
 */
package app.ui.components;

import android.app.Dialog;
import android.view.View;

/**
 * The rating prompt's later button: the next prompt comes after 10 more launches and 5 more days,
 * since setupLayout adds these extras to its thresholds.
 */
public class RemindLaterListener implements View.OnClickListener {
    public final Dialog dialog;

    public RemindLaterListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppRater.editor.putLong("extra_launches", AppRater.prefs.getLong("launch_count", 0L));
        AppRater.editor.putLong("extra_days",
                System.currentTimeMillis() - AppRater.prefs.getLong("date_firstlaunch", 0L));
        AppRater.editor.commit();
        dialog.dismiss();
    }
}
