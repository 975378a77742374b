// Stand-in for the ad service's interstitial listener.
package com.google.android.gms.ads;

/**
 * The real AdListener is an abstract class with more callbacks.
 */
public interface AdListener {
    /** The ad was closed. */
    void onAdClosed();
}
