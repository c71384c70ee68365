/*
 * A process-wide entry point for running work off the main thread and on it, handing both kinds of
 * task to a single TaskExecutor.
 */
package app.exec;

import app.actionbar.TaskQueue;

import threading.BaseExecutor;

public final class AppExecutors extends BaseExecutor {
    public static final TaskQueue sharedTaskQueue = new TaskQueue(2);
    public static volatile AppExecutors instance;
    public final TaskExecutor executor = new TaskExecutor();

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * check inside it stops two racing threads from each creating an instance.
     */
    public static AppExecutors getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppExecutors.class) {
            if (instance == null) {
                instance = new AppExecutors();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        return this.executor.isMainThread();
    }

    public final void postToBackground(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public final void postToMainThread(Runnable task) {
        this.executor.postToMainThread(task);
    }
}
