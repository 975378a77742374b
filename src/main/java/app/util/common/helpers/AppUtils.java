package app.util.common.helpers;

import b.c.b.a.a.d;
import b.c.b.a.a.h;

/**
 * Small helpers the screens share.
 */
public class AppUtils {

    /** The html with the version shown after its "Version:" label. */
    public static String formatHtml(String html, String version) {
        return html.replace("Version:</strong>", "Version:</strong> " + version);
    }

    public static StringBuilder newUrlBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Loads the ad again, with a new request. */
    public static void reloadAd(h ad) {
        ad.b(new d.a_2().a());
    }
}
