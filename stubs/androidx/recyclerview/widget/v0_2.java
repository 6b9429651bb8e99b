// Stands in for the renamed androidx.recyclerview RecyclerView.ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class v0_2 extends RecyclerView.ViewHolder {
    public v0_2(View itemView) {
        super(itemView);
    }
}
