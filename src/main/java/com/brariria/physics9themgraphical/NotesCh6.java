/*
 * Chapter 6's screen: NotesCh1 showing the notesch6.htm asset under its title.
 */
package com.brariria.physics9themgraphical;

public class NotesCh6 extends NotesCh1 {
    public NotesCh6() {
        super("Work and Energy", "file:///android_asset/notesch6.htm");
    }
}
