// Stands in for the TableView library's cell list (not served): a plain RecyclerView.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class CellRecyclerView extends RecyclerView {
    public CellRecyclerView(Context context) {
        super(context);
    }
}
