/*
 * Chapter 8's screen: NotesCh1 showing the notesch8.htm asset under its title.
 */
package com.brariria.physics9themgraphical;

public class NotesCh8 extends NotesCh1 {
    public NotesCh8() {
        super("Thermal Properties of Matter", "file:///android_asset/notesch8.htm");
    }
}
