package unnamed;

public final class ViewModelCoroutineScopeKt {

    @w68
    public static final String JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    /**
     * Wraps the given context as is; only the no-argument variant looks up a dispatcher.
     */
    @w68
    public static final am1 asViewModelScope(@w68 j82 context) {
        t76.p(context, "<this>");
        return new am1(context);
    }

    @w68
    public static final am1 ViewModelCoroutineScope() {
        t72 dispatcher;
        try {
            dispatcher = a13.e().g0();
        } catch (s68 | IllegalStateException ignored) {
            // Fall back to a plain context when the dispatcher cannot be obtained.
            dispatcher = nk3.c;
        }
        return new am1(dispatcher.U(tib.c(null, 1, null)));
    }
}
