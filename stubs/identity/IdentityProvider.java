// Stands in for a clock adjustment callback of a bundled library (renamed).
package identity;

public interface IdentityProvider {
    long identity(long currentTimeMillis);
}
