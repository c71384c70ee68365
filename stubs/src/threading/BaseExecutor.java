// Stand-in for androidx.arch.core's TaskExecutor: the common base of the app's executors.
package threading;

/**
 * Declares none of TaskExecutor's abstract methods, such as postToMainThread.
 */
public abstract class BaseExecutor {
}
