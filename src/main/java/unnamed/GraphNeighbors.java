package unnamed;

import com.google.common.graph.Graph;

/**
 * Static forms of the predecessor and successor lookups of a {@link NodeGraph}.
 */
public final class GraphNeighbors {

  /**
   * Both forward straight to the graph and return its result unchanged.
   */
  public static Iterable predecessors(Graph graph, Object node) {
    return graph.predecessors(node);
  }

  public static Iterable successors(Graph graph, Object node) {
    return graph.successors(node);
  }
}
