/*
 * A long press shows a confirmation dialog. Its Delete button hands the adapter and the item to
 * DialogClickHandler with mode 2, while Cancel only closes the dialog.
 */
package app.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui2.DialogClickHandler;

/**
 * A long press on a download row asks whether to delete the download and its file.
 */
public final class DownloadLongClickListener implements View.OnLongClickListener {
    public final ContentAdapter adapter;
    public final DownloadItem item;
    public final Context context;

    public DownloadLongClickListener(ContentAdapter adapter, DownloadItem item, Context context) {
        this.adapter = adapter;
        this.item = item;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View view) {
        // The dialog is built on the stored context, not on the pressed view's.
        new AlertDialog.Builder(context)
                .setTitle("Delete")
                .setMessage("Delete this download and its file?")
                .setPositiveButton("Delete", new DialogClickHandler(2, adapter, item))
                .setNegativeButton("Cancel", null)
                .show();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
