// Stands in for datatransport's event-store function (applied to a database or a cursor).
package app.storage;

public interface DatabaseFunction {
    Object apply(Object input);
}
