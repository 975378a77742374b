/*
 * Binds the noteItems list to rows inflated from note_row. onCreateViewHolder inflates a row, and
 * NoteViewHolder looks up its icon and title views once. onBindViewHolder then fills them from the
 * item at that position, so recycled rows need no new lookups. The list is kept by reference, not
 * copied.
 */
package app.ui.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brariria.physics9thgraphical.R;

import java.util.List;

/**
 * Shows each NoteItem as a row with its icon and title.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    public final List<NoteItem> noteItems;
    public final Context context;

    public NotesAdapter(List<NoteItem> noteItems, Context context) {
        this.noteItems = noteItems;
        this.context = context;
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public NoteViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.noteIcon);
            title = itemView.findViewById(R.id.noteTitle);
        }
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Parent is still
        // passed so that the row's layout parameters come from it.
        return new NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.note_row, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        NoteItem item = noteItems.get(position);
        holder.icon.setImageResource(item.imageResId);
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return noteItems.size();
    }
}
