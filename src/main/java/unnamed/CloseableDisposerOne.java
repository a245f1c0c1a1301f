package unnamed;

@a5b({"SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n"})
public final class CloseableDisposerOne extends ip6 implements lu4 {
    public static final CloseableDisposerOne INSTANCE = new CloseableDisposerOne();

    public CloseableDisposerOne() {
        super(1);
    }

    public final void closeIfCloseable(@o98 Object it) {
        try {
            AutoCloseable autoClosable = null;
            // Null fails instanceof, so null and non-closeable values pass through untouched.
            if (it instanceof AutoCloseable) {
                autoClosable = (AutoCloseable) it;
            }
            if (autoClosable != null) {
                autoClosable.close();
            }
        } catch (Throwable th) {
            // A failure from close leaves unchanged, checked exceptions included, with no
            // wrapping.
            throw rethrow(th);
        }
    }

    @Override
    public Object invoke(Object it) {
        closeIfCloseable(it);
        return lic.a;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
