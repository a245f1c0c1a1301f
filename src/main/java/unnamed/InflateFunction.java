package unnamed;

import android.view.LayoutInflater;

public final class InflateFunction extends FunctionReference2 implements lu4<LayoutInflater, DialogConfirmResendDocumentBinding> {
    /**
     * Shared stateless reference. The static block creates it once on class load.
     */
    public static final InflateFunction INSTANCE;

    @Override
    @NonNull3
    public final DialogConfirmResendDocumentBinding invoke(@NonNull3 LayoutInflater p1) {
        return DialogConfirmResendDocumentBinding.inflate(p1);
    }

    static {
        INSTANCE = new InflateFunction();
    }

    public InflateFunction() {
        // Arity 1 and the JVM signature describe the static inflate method that invoke wraps.
        super(1, DialogConfirmResendDocumentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dradenix/billtobox/databinding/DialogConfirmResendDocumentBinding;", 0);
    }
}
