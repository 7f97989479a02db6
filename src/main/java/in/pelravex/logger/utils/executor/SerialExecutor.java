/*
 * Gives the process one shared queue of background tasks that run in submission order on a single
 * worker thread.
 */
package in.pelravex.logger.utils.executor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another on a lazily created single-thread executor.
 */
public final class SerialExecutor {

    private static @Nullable
    ExecutorService executor;

    /**
     * Synchronized so that concurrent first callers cannot create two executors.
     */
    private static synchronized @NonNull ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static void execute(@NonNull final Runnable r) {
        getExecutor().execute(r);
    }
}
