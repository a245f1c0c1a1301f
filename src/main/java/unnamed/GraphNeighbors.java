package unnamed;

/**
 * Static forms of the predecessor and successor lookups of a {@link NodeGraph}.
 */
public final class GraphNeighbors {

  /**
   * Both forward straight to the graph and return its result unchanged.
   */
  public static Iterable predecessors(NodeGraph graph, Object node) {
    return graph.predecessors(node);
  }

  public static Iterable successors(NodeGraph graph, Object node) {
    return graph.successors(node);
  }
}
