// Stands in for Play services' ConnectionResult under a renamed name.
package playservices;

public final class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
