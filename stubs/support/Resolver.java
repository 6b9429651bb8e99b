// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (renamed).
package support;

public interface Resolver {
    Object attachCompleter(Completer completer) throws Exception;
}
