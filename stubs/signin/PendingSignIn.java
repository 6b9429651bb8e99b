// Stands in for Play services' sign-out callback holder (renamed).
package signin;

public class PendingSignIn {
    public Object owner;
}
