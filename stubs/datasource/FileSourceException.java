// Stand-in for ExoPlayer's FileDataSource.FileDataSourceException (renamed library class).
package datasource;

public class FileSourceException extends java.io.IOException {
}
