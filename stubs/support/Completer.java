// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (renamed).
package support;

public class Completer {
}
