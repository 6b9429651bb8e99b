// Stand-in for datatransport's SQLiteEventStore.Function (renamed).
package persistence;

public interface DbFunction {
    Object apply(Object value);
}
