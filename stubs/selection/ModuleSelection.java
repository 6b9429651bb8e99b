// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult (not served).
package selection;

public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
