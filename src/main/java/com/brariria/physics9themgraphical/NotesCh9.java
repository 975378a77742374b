/*
 * Chapter 9's screen: NotesCh1 showing the notesch9.htm asset under its title.
 */
package com.brariria.physics9themgraphical;

public class NotesCh9 extends NotesCh1 {
    public NotesCh9() {
        super("Transfer of Heat", "file:///android_asset/notesch9.htm");
    }
}
