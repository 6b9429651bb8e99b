// Stands in for Play services' Task (renamed i_2): f is isSuccessful.
package r8;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }

    public boolean f() {
        return task.isSuccessful();
    }
}
