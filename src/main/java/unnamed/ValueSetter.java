/*
 * Applying a value calls copy on the captured context, sets the key on that copy's result and
 * returns it.
 */
package unnamed;

public final class ValueSetter
implements ContextTransform
{
	public final EvaluationContext builder;
	public final String key;

	public ValueSetter(EvaluationContext builder, String key)
	{
		this.builder = builder;
		this.key = key;
	}

	@Override
	public final EvaluationContext apply(Value value)
	{
		EvaluationContext next = builder.copy();
		next.set(key, value);
		return next;
	}
}
