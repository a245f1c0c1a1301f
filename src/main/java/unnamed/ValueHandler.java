package unnamed;

public interface ValueHandler extends ResourceProvider {
  /**
   * Must return a non-null summary for every action type; onEvent accepts a null id.
   */
  @NonNull3 ItemSummary resolve(@NonNull3 final ActionType actionType);
  void onEvent(@Nullable String id);
}
