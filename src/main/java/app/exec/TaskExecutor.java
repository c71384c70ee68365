/*
 * Runs background tasks on a fixed pool of four worker threads and posts tasks to the main thread
 * through a Handler that is built on first use. That handler is asynchronous where the platform
 * allows it.
 */
package app.exec;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threading.BaseExecutor;

public final class TaskExecutor extends BaseExecutor {
    public final Object handlerLock = new Object();
    public volatile Handler mainHandler;
    public final ExecutorService threadPool = Executors.newFixedThreadPool(4, new WorkerThreadFactory());

    // Creates an asynchronous handler, falling back to a plain one when the hidden constructor is unavailable.
    public static Handler createHandler(Looper looper) {
        // API 28 added the public createAsync. Older releases pass async true through the
        // constructor that takes a Looper, a Callback and a boolean.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }

    public final void execute(Runnable runnable) {
        this.threadPool.execute(runnable);
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable task) {
        // Creation is double-checked under handlerLock, and the volatile field makes the handler
        // one thread builds visible to the others.
        if (this.mainHandler == null) {
            synchronized (this.handlerLock) {
                if (this.mainHandler == null) {
                    this.mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(task);
    }
}
