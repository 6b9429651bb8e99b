// Stands in for Dagger's DoubleCheck: a provider built once and kept.
package providers;

public final class CachingProvider {
    public final Object delegate;

    CachingProvider(Object delegate) {
        this.delegate = delegate;
    }

    public static CachingProvider of(Object delegate) {
        return delegate instanceof CachingProvider ? (CachingProvider) delegate : new CachingProvider(delegate);
    }
}
