/*
 * Chapter 5's screen: NotesCh1 showing the notesch5.htm asset, titled Gravitation.
 */
package com.brariria.physics9themgraphical;

public class NotesCh5 extends NotesCh1 {
    public NotesCh5() {
        super("Gravitation", "file:///android_asset/notesch5.htm");
    }
}
