// Stands in for kotlin.coroutines.Continuation (renamed).
package kotlin.coroutines;

public interface f_2 extends Continuation<Object> {
}
