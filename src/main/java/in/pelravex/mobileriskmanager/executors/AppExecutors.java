package in.pelravex.mobileriskmanager.executors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Three independent single-thread executors: tasks on one executor run one at a time in submission
 * order, while tasks on different executors may overlap. They are created lazily and never shut
 * down.
 */
public final class AppExecutors {

    @Nullable
    private static ExecutorService firstExecutor;

    /**
     * Synchronized so that concurrent first calls create only one executor.
     */
    @NonNull
    private static synchronized ExecutorService getFirstExecutor() {
        if (firstExecutor == null) {
            firstExecutor = Executors.newSingleThreadExecutor();
        }
        return firstExecutor;
    }

    public static void executeFirst(@NonNull Runnable runnable) {
        getFirstExecutor().execute(runnable);
    }

    @Nullable
    private static ExecutorService secondExecutor;

    @NonNull
    private static synchronized ExecutorService getSecondExecutor() {
        if (secondExecutor == null) {
            secondExecutor = Executors.newSingleThreadExecutor();
        }
        return secondExecutor;
    }

    public static void executeSecond(@NonNull Runnable runnable) {
        getSecondExecutor().execute(runnable);
    }

    @Nullable
    private static ExecutorService thirdExecutor;

    @NonNull
    private static synchronized ExecutorService getThirdExecutor() {
        if (thirdExecutor == null) {
            thirdExecutor = Executors.newSingleThreadExecutor();
        }
        return thirdExecutor;
    }

    public static void executeThird(@NonNull Runnable runnable) {
        getThirdExecutor().execute(runnable);
    }

}
