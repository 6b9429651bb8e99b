// Stands in for fetch2's Func under the name the Kotlin code uses for an enqueue-error callback.
package callbacks;

public interface ResultCallback<T> extends g8.j_2 {
    void onResult(T result);

    @Override
    @SuppressWarnings("unchecked")
    default void c(Object result) {
        onResult((T) result);
    }
}
