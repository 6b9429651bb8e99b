// Stands in for the Kotlin stdlib's BaseContinuationImpl (renamed); extends the real one.
package coroutines;

import kotlin.coroutines.f_2;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class BaseContinuation extends BaseContinuationImpl {
    public BaseContinuation(f_2 completion) {
        super(completion);
    }
}
