package unnamed;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultTransform;


import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.TransformedResult;
import com.google.firebase.annotations.PublicApi;

public abstract class PendingResult<R extends Result> {
    /**
     * Sets the callback notified with the final {@link Status}. Not supported by default.
     *
     * @param statusCallbackListener status callback listener
     */
    @PublicApi
    public void setStatusCallback(@NonNull StatusCallback statusCallbackListener) {
        throw new UnsupportedOperationException();
    }

    /**
     * Maps the result to a result of another type. Not supported by default.
     *
     * @param mapper mapping applied to the result
     */
    @NonNull
    public <S extends Result> TransformedResult<S> then(@NonNull ResultTransform<? super R, ? extends S> mapper) {
        throw new UnsupportedOperationException();
    }

    /**
     * Marks operation as canceled.
     */
    public abstract void cancel();

    /**
     * @return whether the current pending operation was canceled
     */
    public abstract boolean isCanceled();

    @NonNull
    public abstract R await();

    @NonNull
    public abstract R awaitWithTimeout(long time, @NonNull TimeUnit unit);

    /**
     * Sets the result callback.
     *
     * @param resultCallback result callback listener
     */
    public abstract void setResultCallback(@NonNull ResultCallback<? super R> resultCallback);

    /**
     * Sets the result callback with a timeout.
     *
     * @param resultCallback result callback listener
     * @param time time
     * @param unit unit
     */
    public abstract void setResultCallbackWithTimeout(
            @NonNull ResultCallback<? super R> resultCallback, long time, @NonNull TimeUnit unit);

    /**
     * Callback receiving the status of the operation.
     */
    @PublicApi
    public interface StatusCallback {
        /**
         * @param status the result of the operation
         */
        @PublicApi
        void onStatus(@NonNull Status status);
    }
}
