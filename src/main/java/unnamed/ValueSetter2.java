/*
 * Applies a value by storing it in target under the fixed key and returning that same target.
 */
package unnamed;

public final class ValueSetter2 implements ValueApplier {

    public final EvaluationContext target;
    public final String key;

    public ValueSetter2(EvaluationContext target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final EvaluationContext apply(Value value) {
        target.set(key, value);
        return target;
    }
}
