package unnamed;

/**
 * Maps one non-null string to another non-null string.
 */
public interface StringTransformer {

    @NonNull3 String transform(@NonNull3 String value);
}
