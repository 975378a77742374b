/*
 * Chapter 2's screen: NotesCh1 showing the notesch2.htm asset, titled Kinematics.
 */
package com.brariria.physics9themgraphical;

public class NotesCh2 extends NotesCh1 {
    public NotesCh2() {
        super("Kinematics", "file:///android_asset/notesch2.htm");
    }
}
