// Stand-in for ExoPlayer's HttpDataSource.InvalidContentTypeException (renamed library class).
package datasource;

public class BadContentTypeException extends HttpSourceException {
}
