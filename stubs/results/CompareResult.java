// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult (not served).
package results;

public class CompareResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
