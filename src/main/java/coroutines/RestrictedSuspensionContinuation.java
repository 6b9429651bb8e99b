/*
 * Base for continuations limited to one context. The constructor throws IllegalArgumentException
 * when a non-null completion has any context other than l.b, and getContext returns l.b
 * regardless. A null completion passes the check.
 */
package coroutines;

import kotlin.coroutines.f_2;
import kotlin.coroutines.k_2;
import kotlin.coroutines.l;

public abstract class RestrictedSuspensionContinuation extends BaseContinuation {
  public RestrictedSuspensionContinuation(f_2 completion) {
    super(completion);

    if (
      completion != null && completion.getContext() != l.b
    ) {
      throw new IllegalArgumentException(
        "Coroutines with restricted suspension must have EmptyCoroutineContext"
      );
    }
  }

  @Override
  public final k_2 getContext() {
    return l.b;
  }
}
