// Stands in for Material BottomSheetBehavior's StateSettlingTracker (private there).
package bottomsheet;

public abstract class SettlingTracker {
    public boolean settlingPosted;
    public Object behavior;
    public int targetState;

    public abstract void settleTo(int targetState);
}
