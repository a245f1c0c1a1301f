/*
 * Builds WorkManager workers by asking each registered WorkerFactory in the order it was added and
 * returning the first non-null worker. Factories come in through addFactory and are kept in a
 * copy-on-write list, so a lookup runs over a snapshot even while factories are added from another
 * thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.annotation.VisibleForTesting;
import androidx.work.Logger;
import androidx.work.WorkerFactory;

/**
 * Asks the registered factories in order and returns the first worker one of them creates.
 */
public class DelegatingWorkerFactory extends WorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("DelegatingWkrFctry");
    public final List<WorkerFactory> mFactories = new CopyOnWriteArrayList<>();

    @Override
    @Nullable
    public final androidx.work.ListenableWorker createWorker(
            @NonNull Context appContext,
            @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {

        // A factory that returns null passes the class name on to the next one; null comes back
        // only when every factory declines.
        for (WorkerFactory workerFactory : mFactories) {

            androidx.work.ListenableWorker worker = null;
            try {
                worker = workerFactory.createWorker(appContext, workerClassName, workerParameters);
            } catch (Throwable throwable) {
                // Logs the failure before passing it on
                Logger.get().error(
                        TAG,
                        "Unable to instantiate a ListenableWorker" + " (" + workerClassName + ")",
                        throwable);
                // Rethrowing ends the search, so later factories are not tried after a failure.
                throw throwable;
            }

            if (worker != null) return worker;
        }
        return null;
    }

    public final void addFactory(@NonNull WorkerFactory workerFactory) {
        mFactories.add(workerFactory);
    }

    @NonNull
    @VisibleForTesting
    public List<WorkerFactory> getFactories() {
        // Returns the live list, not a copy.
        return mFactories;
    }
}
