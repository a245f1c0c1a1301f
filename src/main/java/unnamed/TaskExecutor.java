/*
 * Declares execute for a Runnable, plus flush and shutdown operations that take no arguments.
 */
package unnamed;

public interface TaskExecutor {

    void execute(Runnable runnable);

    void flush();

    void shutdown();
}
