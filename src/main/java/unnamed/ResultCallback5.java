package unnamed;

public interface ResultCallback5 {
    /**
     * Receives the KoinInstance; the argument is annotated as never null.
     */
    void onResult(@NonNull3 KoinInstance koinInstance);
}
