package unnamed;

public abstract class AbstractValueMapper {
    @Nullable
    public abstract AtomicOperation<?> createResult();

    @Nullable
    public abstract Object transform(@Nullable Object obj);

    /**
     * Identity form: the simple class name and a hex address joined by "@".
     */
    @Override // java.lang.Object
    @NonNull3
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + "@" + DebugStrings.getHexAddress(this);
    }
}
