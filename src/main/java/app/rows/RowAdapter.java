/*
 * Binds RowData entries to recycler rows. onCreateViewHolder inflates row_item and keeps its
 * row_item_root LinearLayout in the holder. onBindViewHolder clears that layout, then builds a
 * fresh outer and inner layout from the row's texts, the weights list and the shared style fields,
 * and ends the row with a separator made from dividerSize and dividerColor. Rows, weights and the
 * style fields are public and must be set before the list binds.
 */
package app.rows;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import app.textlayout.TextAlignment;

import app.rowdata.RowData;

import app.rowviews.RowViewFactory;
import app.rowviews.TextFormatter;

import java.util.ArrayList;

/**
 * Draws each row as one cell per text, weighted by the entry at the same index in weights, then a
 * separator.
 */
public final class RowAdapter extends RecyclerView.Adapter {
    public Integer dividerColor;
    public Integer dividerSize;
    public ArrayList rows;
    public Context context;
    public float paddingTop;
    public float paddingLeft;
    public float paddingBottom;
    public float paddingRight;
    public float textSize;
    public Typeface typeface;
    public Integer backgroundColor;
    public Integer textColor;
    public boolean localDigits;
    /**
     * Read by index and unboxed to an int for each cell, so every entry must be a non-null
     * Integer.
     */
    public ArrayList weights;
    public TextAlignment rowListener;

    @Override
    public final int getItemCount() {
        // rows must be assigned before the list asks for a count; a null list throws here.
        return rows.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RowViewHolder holder = (RowViewHolder) viewHolder;
        ViewGroup viewGroup = holder.rootLayout;
        // Holders are reused, so the old cells are removed first. Because of this, a row that
        // fails the size check below is left blank: three cells against two weights gives an empty
        // row.
        viewGroup.removeAllViews();
        Context ctx = this.context;
        ViewGroup outerLayout = RowViewFactory.createLayout(ctx);
        ViewGroup innerLayout = RowViewFactory.createLayout(ctx);

        ArrayList rowList = this.rows;
        ArrayList colorList = this.weights;
        RowData rowData = (RowData) rowList.get(position);
        int cellCount = rowData.cells.size();
        int colorCount = colorList.size();
        // Rows are only drawn when every cell has a matching color.
        if (cellCount != colorCount) return;

        RowData currentRow = (RowData) rowList.get(position);
        int cellTotal = currentRow.cells.size();
        for (int i = 0; i < cellTotal; i++) {
            RowData dataRow = (RowData) rowList.get(position);
            String cellText = (String) dataRow.cells.get(i);
            // With localDigits set, each cell's text goes through TextFormatter.format before it
            // is shown.
            if (this.localDigits) {
                cellText = TextFormatter.format(cellText);
            }
            Object colorValue = colorList.get(i);
            int colorInt = ((Integer) colorValue).intValue();
            Integer zero = 0;
            float spacing = this.textSize;
            Typeface tf = this.typeface;
            Integer labelColorValue = this.textColor;
            Integer labelStyleValue = this.backgroundColor;
            float topPadding = this.paddingTop;
            float leftPadding = this.paddingLeft;
            float bottomPadding = this.paddingBottom;
            float rightPadding = this.paddingRight;
            // Each padding value is passed twice, in the order top, left, top, left, bottom,
            // right, bottom, right, and textSize is passed as the spacing argument.
            innerLayout.addView(RowViewFactory.createCell(ctx, cellText, colorInt, labelColorValue, labelStyleValue, topPadding, leftPadding, topPadding, leftPadding, bottomPadding, rightPadding, bottomPadding, rightPadding, spacing, tf, zero, this.rowListener));
        }

        outerLayout.addView(innerLayout);
        View separator = RowViewFactory.createSeparator(ctx, this.dividerSize, this.dividerColor);
        // The outer layout is added before the separator, so the separator follows the cells.
        viewGroup.addView(outerLayout);
        viewGroup.addView(separator);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes = R.layout.row_item;
        View view = inflater.inflate(layoutRes, parent, false);
        RowViewHolder holder = new RowViewHolder(view);
        // row_item must contain a LinearLayout with the id row_item_root, or this cast fails.
        View rootView = view.findViewById(R.id.row_item_root);
        LinearLayout container = (LinearLayout) rootView;
        holder.rootLayout = container;
        return holder;
    }
}
