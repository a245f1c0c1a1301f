package unnamed;

import java.util.List;

/** Returns the resolver's value for the first argument, or the second argument if there is none. */
public final class ResolverFunction extends BaseFunction {

  public final ValueResolver resolver;

  public ResolverFunction(ResolverHost host, String value, ValueResolver resolver) {
    super(value);
    this.resolver = resolver;
  }

  @Override
  public final Value evaluate(
      final EvaluationContext evaluationContext,
      final List<Value> list
  ) {
    // The function takes a key and then a fallback.
    ArgumentChecker.checkArgumentCount("getValue", 2, list);

    final Value key = evaluationContext.evaluate(list.get(0));
    // Both arguments are evaluated before resolving, so the fallback is computed even when the key
    // resolves.
    final Value defaultValue = evaluationContext.evaluate(list.get(1));

    String value = resolver.resolve(key.asString());
    return value != null ? new StringValue(value) : defaultValue;
  }
}
