/*
 * NotesCh1 showing the privacypolicy.htm asset, titled Privacy Policy.
 */
package com.brariria.physics9themgraphical;

public class PrivacyPolicy extends NotesCh1 {
    public PrivacyPolicy() {
        super("Privacy Policy", "file:///android_asset/privacypolicy.htm");
    }
}
