// Stands in for Material SideSheetBehavior's StateSettlingTracker (private there).
package app.sheet;

public abstract class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public abstract void settle(int targetState);
}
