// Stand-in for androidx.core's CancellationSignal.OnCancelListener (renamed).
package signals;

public interface CancelListener {
    void onCancel();
}
