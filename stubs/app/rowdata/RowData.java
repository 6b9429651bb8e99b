// Stands in for the bundled data-table library's row (renamed): its cell texts in column order.
package app.rowdata;

import java.util.ArrayList;

public class RowData {
    public ArrayList cells = new ArrayList();
}
