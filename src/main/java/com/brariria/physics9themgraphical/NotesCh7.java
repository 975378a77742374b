/*
 * Chapter 7's screen: NotesCh1 showing the notesch7.htm asset under its title.
 */
package com.brariria.physics9themgraphical;

public class NotesCh7 extends NotesCh1 {
    public NotesCh7() {
        super("Properties of Matter", "file:///android_asset/notesch7.htm");
    }
}
