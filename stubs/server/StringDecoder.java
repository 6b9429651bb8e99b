// Stands in for NanoHTTPD's ClientHandler (renamed): a request worker thread body.
package server;

public abstract class StringDecoder implements Runnable {
}
