/*
 * Contract for creating an ExecutorService given a maximum thread count.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ExecutorFactory {
    ExecutorService createExecutor(int maxThreads);
}
