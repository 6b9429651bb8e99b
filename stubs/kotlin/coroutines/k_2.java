// Stands in for kotlin.coroutines.CoroutineContext (renamed).
package kotlin.coroutines;

public interface k_2 extends CoroutineContext {
}
