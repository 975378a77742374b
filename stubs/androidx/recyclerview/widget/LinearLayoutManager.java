// Stand-in for the support library's LinearLayoutManager: rows stack vertically, the only
// orientation the app uses, as RecyclerView's ListView lays them out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
