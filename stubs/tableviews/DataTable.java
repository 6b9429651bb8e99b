// Stands in for the bundled data-table library's table view (not served): a card holding a header and rows.
package tableviews;

import android.content.Context;
import android.graphics.Typeface;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;


public class DataTable extends CardView {
    // Header (G) and rows (H).
    public DataTableHeader G;
    public ArrayList H;
    // Layout direction (E) and local digits (F).
    public int E;
    public boolean F;
    // Header text and background colours (m, l), row text and background colours (n, o).
    public Integer m, l, n, o;
    // Header padding (r, q) and margins (t, s); row padding (u, v, w, x).
    public float r, q, t, s, u, v, w, x;
    // Header and row text sizes (j, k), typeface (p), header and row alignment (A, B).
    public float j, k;
    public Typeface p;
    // Qualified: View.TextAlignment would shadow the import here.
    public app.textlayout.TextAlignment A, B;
    // Divider size and colour (y, z), corner radius (C) and elevation (D).
    public float y = 1;
    public Integer z;
    public float C, D;

    public DataTable(Context context) {
        super(context);
    }

    public void setHeader(DataTableHeader header) {
        this.G = header;
    }

    public void setRows(ArrayList rows) {
        this.H = rows;
    }
}
