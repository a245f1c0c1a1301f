/*
 * Wraps DialogConfirmResendDocumentBinding.inflate(LayoutInflater) as a shared Kotlin Function1
 * instance, which ResendConfirmDialog passes to DialogViewBinding.viewBinding to build its view
 * binding.
 */
package unnamed;

import com.dradenix.billtobox.databinding.DialogConfirmResendDocumentBinding;
import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InflateFunction extends FunctionReferenceImpl implements Function1 {
    public static final InflateFunction INSTANCE;

    @NonNull
    public final DialogConfirmResendDocumentBinding invoke(@NonNull LayoutInflater p1) {
        return DialogConfirmResendDocumentBinding.inflate(p1);
    }

    static {
        INSTANCE = new InflateFunction();
    }

    public InflateFunction() {
        // Arguments give arity 1, the owning class, the target method name, its JVM signature and
        // flags 0.
        super(1, DialogConfirmResendDocumentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dradenix/billtobox/databinding/DialogConfirmResendDocumentBinding;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts and delegates, so a non-LayoutInflater argument throws
        // ClassCastException.
        return invoke((LayoutInflater) p1);
    }
}
