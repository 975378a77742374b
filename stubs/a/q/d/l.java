// Stand-in for the support library's divider decoration: the theme's list divider, which
// RecyclerView.addItemDecoration puts between the rows.
package a.q.d;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class l {
    public final Drawable divider;

    public l(Context context, int orientation) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }
}
