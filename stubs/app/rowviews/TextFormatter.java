// Stands in for the bundled data-table library's digit localiser (renamed); hands on to tableviews.LocalDigits.
package app.rowviews;

import tableviews.LocalDigits;

public final class TextFormatter {
    public static String format(String text) {
        return LocalDigits.convert(text);
    }
}
