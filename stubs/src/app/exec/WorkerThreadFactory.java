// Stand-in for androidx.arch.core's thread factory: numbered worker threads for the background pool.
package app.exec;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "app_worker_" + count.getAndIncrement());
    }
}
