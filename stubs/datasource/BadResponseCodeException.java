// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException (renamed library class).
package datasource;

public class BadResponseCodeException extends HttpSourceException {
    public int responseCode;
}
