package unnamed;

public interface Combiner<TInput, TResult> {
    @p98
    TInput combine(TInput accumulator, TResult next);
}
