// Stand-in for kotlinx.coroutines' Job (renamed): the completion hook used here.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface K_2 {
    Object invokeOnCompletion(Function1<Throwable, Unit> handler);
}
