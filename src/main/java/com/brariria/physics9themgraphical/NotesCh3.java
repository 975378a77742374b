/*
 * Chapter 3's screen: NotesCh1 showing the notesch3.htm asset, titled Dynamics.
 */
package com.brariria.physics9themgraphical;

public class NotesCh3 extends NotesCh1 {
    public NotesCh3() {
        super("Dynamics", "file:///android_asset/notesch3.htm");
    }
}
