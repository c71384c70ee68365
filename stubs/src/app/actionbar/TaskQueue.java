// Stand-in for androidx.arch.core's ArchTaskExecutor executors: kind 2 runs work on the background pool.
package app.actionbar;

import app.exec.AppExecutors;

import java.util.concurrent.Executor;

public final class TaskQueue implements Executor {
    public final int kind;

    public TaskQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        if (kind == 2) {
            AppExecutors.getInstance().postToBackground(runnable);
        } else {
            runnable.run();
        }
    }
}
