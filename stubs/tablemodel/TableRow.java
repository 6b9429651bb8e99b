// Stands in for the bundled data-table library's row, under the name the table screen uses; the adapter reads it as RowData.
package tablemodel;

import app.rowdata.RowData;

public class TableRow extends RowData {
}
