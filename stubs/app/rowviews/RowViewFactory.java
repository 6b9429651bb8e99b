// Stands in for the bundled data-table library's view helpers (renamed); hands on to tableviews.TableViews.
package app.rowviews;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import app.textlayout.TextAlignment;

import tableviews.TableViews;

public final class RowViewFactory {
    public static ViewGroup createLayout(Context context) {
        return TableViews.createHeaderRow(context);
    }

    public static View createCell(Context context, String text, int weight, Integer textColor, Integer backgroundColor,
            float a, float b, float c, float d, float e, float f, float g, float h,
            float textSize, Typeface typeface, Integer style, TextAlignment alignment) {
        return TableViews.createCell(context, text, weight, textColor, backgroundColor, a, b, c, d, e, f, g, h, textSize, typeface, style, alignment);
    }

    public static View createSeparator(Context context, Integer size, Integer color) {
        return TableViews.createDivider(context, size, color);
    }
}
