/*
 * Chapter 4's screen: NotesCh1 showing the notesch4.htm asset under its title.
 */
package com.brariria.physics9themgraphical;

public class NotesCh4 extends NotesCh1 {
    public NotesCh4() {
        super("Turning Effect of Forces", "file:///android_asset/notesch4.htm");
    }
}
