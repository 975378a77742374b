// Stand-in for the support library's RecyclerView: a ListView that lays out the rows of a
// RecyclerView.Adapter through a small bridge.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import a.q.d.l;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ListView {

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Tells the attached views that the adapter's data changed. */
    public static class AdapterDataObservable extends DataSetObservable {
        public void b() {
            notifyChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a_5 = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            a_5.b();
        }
    }

    /** Offered every touch event before the rows; true takes the event. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    /** Hands a RecyclerView.Adapter on to ListView. */
    private static class AdapterBridge<VH extends ViewHolder> extends BaseAdapter {
        private final Adapter<VH> adapter;

        AdapterBridge(Adapter<VH> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder = convertView == null
                    ? adapter.onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
            holder.itemView.setTag(holder);
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.a_5.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.a_5.unregisterObserver(observer);
        }
    }

    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // no divider until a decoration is added
        setDivider(null);
    }

    public void setAdapter(Adapter<?> adapter) {
        super.setAdapter(new AdapterBridge<>(adapter));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // ListView already stacks the rows vertically
    }

    public void addItemDecoration(l decoration) {
        setDivider(decoration.divider);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** The row under that point, or null. */
    public View findChildViewUnder(float x, float y) {
        Rect bounds = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(bounds);
            if (bounds.contains((int) x, (int) y)) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of a row, or -1. */
    public int getChildAdapterPosition(View child) {
        return getPositionForView(child);
    }
}
