// Stands in for a bundled download SDK's listener (source not identified).
package app.download;

public class DtgListener {
    public boolean scheduled;
}
