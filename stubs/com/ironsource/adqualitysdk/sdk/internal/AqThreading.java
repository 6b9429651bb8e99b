// Stand-in for the ad-quality SDK's internal threading: tasks, executors and the scheduler's steps.
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** A task: subclasses override run or execute. */
abstract class Task2 implements Runnable {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}

/** Callbacks go to the main thread; selector 0 of dispatch runs a task on the SDK's own thread. */
final class TaskExecutor {
    private static Handler background;

    static synchronized Handler getHandler() {
        if (background == null) {
            HandlerThread thread = new HandlerThread("AdQuality");
            thread.start();
            background = new Handler(thread.getLooper());
        }
        return background;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static Object dispatch(Object[] args, int a, int b, int hash) {
        if (a + b == 0) getHandler().post((Runnable) args[0]);
        return null;
    }
}

final class TaskRunner {
    static void post(Runnable task) {
        TaskExecutor.post(task);
    }
}

/** A scheduled task, which is also its own key. */
abstract class TaskKey extends Task2 {
}

class SchedulerState {
}

/** flush: runs the pending tasks. */
final class TaskScheduler$1 implements Runnable {
    private final TaskScheduler scheduler;

    TaskScheduler$1(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        TaskScheduler.runPendingOn(scheduler);
    }
}

/** addTask: keeps the task, then runs the pending ones. */
final class TaskScheduler$2 implements Runnable {
    private final TaskScheduler scheduler;
    private final TaskKey key;

    TaskScheduler$2(TaskScheduler scheduler, TaskKey key) {
        this.scheduler = scheduler;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        TaskScheduler.getTaskMap(scheduler).put(key, key);
        TaskScheduler.runPendingOn(scheduler);
    }
}

/** Runs the pending tasks once, then lets the scheduler run again. */
final class TaskScheduler$3 implements Runnable {
    private final TaskScheduler scheduler;

    TaskScheduler$3(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        for (Object task : TaskScheduler.snapshotTasks(scheduler).values()) {
            ((Runnable) task).run();
        }
        TaskScheduler.releasePausedOn(scheduler);
    }
}
