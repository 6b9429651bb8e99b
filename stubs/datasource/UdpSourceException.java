// Stand-in for ExoPlayer's UdpDataSource.UdpDataSourceException (renamed library class).
package datasource;

public class UdpSourceException extends java.io.IOException {
}
