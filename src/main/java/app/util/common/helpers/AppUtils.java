/*
 * Stateless static helpers: a version-label edit, a URL builder start, and a fresh ad load.
 */
package app.util.common.helpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Small helpers the screens share.
 */
public class AppUtils {

    /** The html with the version shown after its "Version:" label. */
    public static String formatHtml(String html, String version) {
        // Every occurrence is changed, and html without the label comes back unchanged. For
        // example, "<strong>Version:</strong>" with "1.2" becomes "<strong>Version:</strong> 1.2".
        return html.replace("Version:</strong>", "Version:</strong> " + version);
    }

    public static StringBuilder newUrlBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Loads the ad again, with a new request. */
    public static void reloadAd(InterstitialAd ad) {
        ad.loadAd(new AdRequest.Builder().build());
    }
}
