package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the registered factories in order and returns the first worker one of them creates.
 */
public class DelegatingWorkerFactory extends kbd {
    public static final String TAG = k47.i("DelegatingWkrFctry");
    /**
     * Copy-on-write, so factories can be added while another thread iterates; a running loop keeps
     * its snapshot.
     */
    public final List<kbd> mFactories = new CopyOnWriteArrayList<>();

    @Override
    @Nullable
    public final androidx.work.ListenableWorker a(
            @NonNull Context appContext,
            @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {

        for (kbd workerFactory : mFactories) {

            androidx.work.ListenableWorker worker = null;
            try {
                worker = workerFactory.a(appContext, workerClassName, workerParameters);
            } catch (Throwable throwable) {
                // Logs the failure before passing it on
                k47.e().d(
                        TAG,
                        "Unable to instantiate a ListenableWorker" + " (" + workerClassName + ")",
                        throwable);
                // Rethrown, so no later factory is tried after a failure.
                throw throwable;
            }

            if (worker != null) return worker;
        }
        // Null when the list is empty or every factory returned null.
        return null;
    }

    public final void addFactory(@NonNull kbd workerFactory) {
        mFactories.add(workerFactory);
    }

    @NonNull
    @i2d
    public List<kbd> getFactories() {
        // Returns the live list, not a copy.
        return mFactories;
    }
}
