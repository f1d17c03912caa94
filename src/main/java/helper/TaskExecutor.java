/*
 * Hands jobs to one shared fixed pool of three threads, reached through getInstance.
 */
package helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs small jobs (image loads) off the main thread.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    /**
     * A fourth job waits in the pool's queue until one of the three threads frees.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
