/*
 * Keeps one shared scheduler holding a map of pending TaskKey to Task2 entries, a paused flag, a
 * frame callback, a state object and a Handler on the main looper. Adding, removing and flushing
 * tasks are posted through TaskExecutor.post rather than done on the caller's thread. runPending
 * sets paused and posts TaskScheduler$3 while tasks are pending, and releasePaused later posts the
 * reset of that flag. The static accessors let the helper task classes reach private fields, and
 * three of them route through dispatch, whose selector reduces to first + second.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

public final class TaskScheduler {
    private SchedulerState state;
    /**
     * While true, runPending posts nothing, so at most one TaskScheduler$3 is posted until the
     * flag is reset through releasePaused.
     */
    private boolean paused;
    private Choreographer.FrameCallback frameCallback;
    private static TaskScheduler instance;
    /**
     * A plain HashMap with no lock of its own; this class changes it only from tasks posted
     * through TaskExecutor.post.
     */
    private HashMap<TaskKey, Task2> tasks;
    /**
     * Bound to the main looper at construction, so work posted to it runs on the main thread
     * whatever thread built the scheduler.
     */
    private Handler mainHandler;
    /**
     * Static counters advanced modulo 128 by most methods; they are shared without a lock.
     */
    private static int lastOffset = 1;
    private static int offset;
    private static long murmur;
    private static char[] charTable3;

    static {
        // initConstants runs during class initialisation, before any instance exists.
        TaskScheduler.initConstants();
        View.MeasureSpec.getMode(0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getTapTimeout();
        TaskScheduler.offset = (TaskScheduler.lastOffset + 111) % 128;
    }

    /**
     * Private, so getInstance is the only way to obtain a scheduler.
     */
    private TaskScheduler() {
        this.tasks = new HashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler(TaskScheduler scheduler) {
        // The selector is -485448915 + 485448916 = 1, so dispatch returns the main handler; the
        // time-based seed has no effect.
        return (Handler) dispatch(new Object[]{scheduler}, -485448915, 485448916, (int) System.currentTimeMillis());
    }

    public static Choreographer.FrameCallback setFrameCallback(TaskScheduler scheduler, Choreographer.FrameCallback callback) {
        // The selector is 1290634581 - 1290634579 = 2, so dispatch stores the callback in the
        // scheduler and returns it.
        return (Choreographer.FrameCallback) dispatch(new Object[]{scheduler, callback}, 1290634581, -1290634579,
                (int) System.currentTimeMillis());
    }

    public static Choreographer.FrameCallback getFrameCallback(TaskScheduler scheduler) {
        int step = TaskScheduler.lastOffset + 59;
        int next = step % 128;
        TaskScheduler.offset = next;
        int parity = step % 2;
        Choreographer.FrameCallback callback = scheduler.frameCallback;
        if (parity != 0) {
            throw null;
        }
        next += 101;
        TaskScheduler.lastOffset = next % 128;
        return callback;
    }

    public static HashMap snapshotTasks(TaskScheduler scheduler) {
        // The selector is 462751615 - 462751615 = 0, so dispatch returns a copy of the task map.
        return (HashMap) dispatch(new Object[]{scheduler}, 462751615, -462751615, (int) System.currentTimeMillis());
    }

    public static boolean isPaused(TaskScheduler scheduler) {
        int step = TaskScheduler.offset + 3;
        TaskScheduler.lastOffset = step % 128;
        int parity = step % 2;
        boolean paused = scheduler.paused;
        if (parity == 0) {
            int unused = 81 / 0;
        }
        return paused;
    }

    /**
     * A shallow copy: later changes to the map do not show in it, but it holds the same Task2
     * objects.
     */
    private HashMap<TaskKey, Task2> copyTasks() {
        HashMap map = new HashMap<>(this.tasks);
        TaskScheduler.offset = (TaskScheduler.lastOffset + 1) % 128;
        return map;
    }

    /**
     * The value written to paused comes from the parity of lastOffset + 73, and the same value is
     * returned.
     */
    public static boolean clearPaused(TaskScheduler scheduler) {
        int step = TaskScheduler.lastOffset + 73;
        int next = step % 128;
        TaskScheduler.offset = next;
        boolean value;
        if (step % 2 != 0) {
            value = true;
        } else {
            value = false;
        }
        scheduler.paused = value;
        next += 85;
        TaskScheduler.lastOffset = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public static SchedulerState getState(TaskScheduler scheduler) {
        int step = TaskScheduler.offset = (TaskScheduler.lastOffset + 47) % 128;
        SchedulerState current = scheduler.state;
        int next = step + 71;
        TaskScheduler.lastOffset = next % 128;
        if (next % 2 == 0) {
            int unused = 72 / 0;
        }
        return current;
    }

    // Picks the accessor for a call from the mixed selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int both = ~(~first | ~second);
        int either = first | second;
        // The selector equals first + second for every seed. Example: 1290634581 + (-1290634579) =
        // 2 selects the frame-callback store, 1 selects the main handler, and any other value,
        // such as 0, selects the task copy.
        int selector = (either | ~seed) * 756 + ((~(either | seed) | both) * -756
                + (both * 1512 + (second * -755 + first * -755)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                result = copyTasksOf(args);
            } else {
                TaskScheduler scheduler = (TaskScheduler) args[0];
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) args[1];
                result = callback;
                int current = TaskScheduler.lastOffset;
                TaskScheduler.offset = (current + 85) % 128;
                scheduler.frameCallback = callback;
                TaskScheduler.offset = (current + 65) % 128;
            }
        } else {
            result = mainHandlerOf(args);
        }
        return result;
    }

    private static Object mainHandlerOf(Object[] args) {
        TaskScheduler scheduler = (TaskScheduler) args[0];
        int step = TaskScheduler.lastOffset + 31;
        int next = step % 128;
        TaskScheduler.offset = next;
        int parity = step % 2;
        Handler handler = scheduler.mainHandler;
        if (parity != 0) {
            int unused = 93 / 0;
        }
        next += 91;
        TaskScheduler.lastOffset = next % 128;
        return handler;
    }

    /**
     * Returns a copy, not the live map, so callers can iterate it while posted tasks change the
     * original.
     */
    private static Object copyTasksOf(Object[] args) {
        TaskScheduler scheduler = (TaskScheduler) args[0];
        TaskScheduler.lastOffset = (TaskScheduler.offset + 77) % 128;
        HashMap<TaskKey, Task2> map = scheduler.copyTasks();
        int step = TaskScheduler.lastOffset + 113;
        TaskScheduler.offset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * The removal happens when the posted task runs, so the key may still be present just after
     * this returns.
     */
    public final void removeTask(final TaskKey key) {
        TaskExecutor.post(new Task2() {
            @Override
            public final void run() {
                TaskScheduler.getTaskMap(TaskScheduler.this).remove(key);
            }
        });
        int step = TaskScheduler.lastOffset + 3;
        TaskScheduler.offset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns newState so a caller can use the assignment as a value.
     */
    public static SchedulerState setState(TaskScheduler scheduler, SchedulerState newState) {
        int current = TaskScheduler.lastOffset;
        int step = current + 55;
        TaskScheduler.offset = step % 128;
        int parity = step % 2;
        scheduler.state = newState;
        if (parity != 0) {
            int unused = 63 / 0;
        }
        current += 43;
        TaskScheduler.offset = current % 128;
        if (current % 2 != 0) {
            int unused = 88 / 0;
        }
        return newState;
    }

    public static void releasePausedOn(TaskScheduler scheduler) {
        TaskScheduler.lastOffset = (TaskScheduler.offset + 11) % 128;
        scheduler.releasePaused();
        TaskScheduler.offset = (TaskScheduler.lastOffset + 57) % 128;
    }

    /**
     * The flag changes only when the posted task runs, not by the time this returns.
     */
    private void releasePaused() {
        TaskExecutor.post(new Task2() {
            @Override
            public final void run() {
                TaskScheduler.clearPaused(TaskScheduler.this);
            }
        });
        int step = TaskScheduler.lastOffset + 81;
        TaskScheduler.offset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the live map, unlike snapshotTasks, so changes made through it change the
     * scheduler's pending tasks.
     */
    public static HashMap getTaskMap(TaskScheduler scheduler) {
        int current = TaskScheduler.offset;
        TaskScheduler.lastOffset = (current + 25) % 128;
        HashMap<TaskKey, Task2> map = scheduler.tasks;
        TaskScheduler.lastOffset = (current + 99) % 128;
        return map;
    }

    public static void initConstants() {
        TaskScheduler.charTable3 = new char[]{};
        TaskScheduler.murmur = -8277253872732278503L;
    }

    /**
     * Hands the key to a posted TaskScheduler$2 and returns before that task runs.
     */
    public final void addTask(final TaskKey t) {
        TaskExecutor.post(new TaskScheduler$2(this, t));
        TaskScheduler.lastOffset = (TaskScheduler.offset + 1) % 128;
    }

    /**
     * Posts TaskScheduler$1 under the instance lock and returns without waiting for it.
     */
    public final synchronized void flush() {
        TaskExecutor.post(new TaskScheduler$1(this));
        TaskScheduler.lastOffset = (TaskScheduler.offset + 87) % 128;
    }

    /**
     * Posts TaskScheduler$3 only when the scheduler is not paused and the map is non-empty, and
     * sets paused first so that later calls post nothing until the flag is reset.
     */
    private void runPending() {
        if (!this.paused) {
            TaskScheduler.offset = (TaskScheduler.lastOffset + 43) % 128;
            if (!this.copyTasks().isEmpty()) {
                this.paused = true;
                TaskExecutor.post(new TaskScheduler$3(this));
                return;
            }
        }
        TaskScheduler.lastOffset = (TaskScheduler.offset + 119) % 128;
    }

    public static void runPendingOn(TaskScheduler scheduler) {
        int step = TaskScheduler.lastOffset + 23;
        TaskScheduler.offset = step % 128;
        int parity = step % 2;
        scheduler.runPending();
        if (parity != 0) {
            throw null;
        }
        TaskScheduler.offset = (TaskScheduler.lastOffset + 117) % 128;
    }

    /**
     * Creates the scheduler lazily under the class lock, so concurrent first calls get the same
     * instance.
     */
    public static synchronized TaskScheduler getInstance() {
        TaskScheduler.lastOffset = (TaskScheduler.offset + 125) % 128;
        if (TaskScheduler.instance == null) {
            TaskScheduler.instance = new TaskScheduler();
        }
        TaskScheduler current = TaskScheduler.instance;
        TaskScheduler.lastOffset = (TaskScheduler.offset + 71) % 128;
        return current;
    }
}
