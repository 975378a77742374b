/*
 * Static fields shared by the rating prompt's button listeners, which read them without checks, so
 * they must be assigned before either listener's onClick runs.
 */
package app.ui.components;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What MainActivity.setupLayout keeps for the rating prompt and its buttons.
 */
public class AppRater {
    public static Context context;
    public static String packageName;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static long extraDays;
    public static long extraLaunches;
}
