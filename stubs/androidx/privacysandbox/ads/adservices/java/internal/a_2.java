// Stand-in for privacysandbox's asListenableFuture completion handler (not served).
package androidx.privacysandbox.ads.adservices.java.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.K_2;
import support.Completer;

public final class a_2 implements Function1<Throwable, Unit> {
    public final Completer completer;
    public final K_2 job;

    public a_2(Completer completer, K_2 job) {
        this.completer = completer;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Does nothing with the cause or the completer, unlike the library's handler, which
        // completes it.
        return Unit.INSTANCE;
    }
}
