/*
 * An immutable pair: the row's text, and the drawable resource id that NotesAdapter shows beside
 * it.
 */
package app.ui.components;

/**
 * One row of a chapter list: its title and icon.
 */
public class NoteItem {
    public final String title;
    public final int imageResId;

    public NoteItem(String title, int imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }
}
