// Stands in for a link resolver's list callback (source not identified).
package streams;

import java.util.ArrayList;

public interface Listener3 {
    void appendCopyOfFirst(ArrayList<Object> list);
}
