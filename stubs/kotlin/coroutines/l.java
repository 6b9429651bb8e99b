// Stands in for kotlin.coroutines.EmptyCoroutineContext (renamed); hands on to the real one.
package kotlin.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * b is not EmptyCoroutineContext.INSTANCE, and hashCode and toString stay Object's, unlike the
 * real one.
 */
public final class l implements k_2 {
    public static final l b = new l();

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return EmptyCoroutineContext.INSTANCE.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return EmptyCoroutineContext.INSTANCE.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return EmptyCoroutineContext.INSTANCE.plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }
}
