// Stand-in for the ad service's interstitial listener.
package b.c.b.a.a;

public interface b_2 {
    /** The ad was closed. */
    void a();
}
