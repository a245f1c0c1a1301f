/*
 * Adapts an Intent callback into a Function1 over ActivityResult. It forwards the result's data
 * only for successful results and always returns Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import kotlin.jvm.internal.Lambda;

public final class IntentResultCallback extends Lambda implements Function1 {
    public final Function1<Intent, Unit> callback;

    public IntentResultCallback(Function1<? super Intent, Unit> callback) {
        super(1);
        this.callback = (Function1<Intent, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an ActivityResult fails with ClassCastException.
        onResult((ActivityResult) obj);
        return Unit.INSTANCE;
    }

    public final void onResult(@NonNull ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Only successful results (RESULT_OK) are forwarded
        if (it.getResultCode() == -1) {
            // getData() may return null, so the callback can receive a null Intent.
            this.callback.invoke(it.getData());
        }
    }
}
