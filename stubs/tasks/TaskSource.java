// Stands in for Play services' TaskCompletionSource (renamed): the task it completes.
package tasks;

import concurrent.SettableTask;

public final class TaskSource {
    public final SettableTask task = new SettableTask();
}
