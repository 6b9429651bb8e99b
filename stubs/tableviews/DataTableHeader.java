// Stands in for the bundled data-table library's header (not served): column titles and their weights.
package tableviews;

import java.util.ArrayList;

public class DataTableHeader {
    public final ArrayList titles = new ArrayList();
    public final ArrayList weights = new ArrayList();

    public DataTableHeader item(String title, int weight) {
        titles.add(title);
        weights.add(weight);
        return this;
    }
}
