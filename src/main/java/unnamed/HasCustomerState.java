package unnamed;

/**
 * Exposes the customer state as a FieldBuilder declared non-null.
 */
public interface HasCustomerState {
    @NonNull3
    FieldBuilder getState();
}
