// Stand-in for ExoPlayer's HttpDataSource.HttpDataSourceException (renamed library class).
package datasource;

public class HttpSourceException extends java.io.IOException {
    public int type;
}
