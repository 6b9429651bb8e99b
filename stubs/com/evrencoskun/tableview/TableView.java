// Stands in for the TableView library's table view (not served): only the members the code calls.
package com.evrencoskun.tableview;

import android.content.Context;
import android.widget.FrameLayout;

public class TableView extends FrameLayout {
    public Object selectionHandler;
    public Object tableViewListener;

    public TableView(Context context) {
        super(context);
    }

    public Object getSelectionHandler() {
        return selectionHandler;
    }

    public Object getTableViewListener() {
        return tableViewListener;
    }
}
