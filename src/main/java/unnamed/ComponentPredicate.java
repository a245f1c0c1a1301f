package unnamed;

/**
 * Wraps a FormField predicate and forwards each call to it unchanged.
 */
public final class ComponentPredicate extends ip6<Boolean> implements lu4<FormField, Boolean> {
    public final lu4<FormField, Boolean> function;

    public ComponentPredicate(lu4<? super FormField, Boolean> function) {
        super(1);
        this.function = (lu4<FormField, Boolean>) function;
    }

    @Override
    @w68
    public final Boolean invoke(@w68 FormField it) {
        t76.p(it, "it");
        return this.function.invoke(it);
    }
}
