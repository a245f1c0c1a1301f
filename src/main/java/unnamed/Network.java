/*
 * Interface for a graph whose edges are objects in their own right, with allowsParallelEdges
 * telling whether two nodes may share several edges. It exposes the node and edge sets, neighbour,
 * incident-edge and degree queries per node, and the endpoints of an edge. Edges between two nodes
 * can be looked up from either a NodePair or two separate arguments, and asGraph gives a node-only
 * view.
 */
package unnamed;

import java.util.Set;
import com.google.protobuf.ExperimentalApi;

/**
 * Graph of nodes {@code N} joined by edge objects {@code E}; instances come from NetworkBuilder.
 *
 * @param <N> Node parameter type
 * @param <E> Edge parameter type
 */
@NotForMocking("Use NetworkBuilder to create a real instance")
@ElementsNonNullByDefault
@ExperimentalApi
public interface Network<N, E> extends AdjacencyFunction<N>, NeighborsFunction<N> {

  Set<N> nodes();

  Set<E> edges();

  NodeGraph<N> asGraph();

  Set<N> predecessors(N node);

  @Override
  Iterable iteratePredecessors(Object node);

  Set<N> successors(N node);

  @Override
  Iterable iterateSuccessors(Object node);

  Set<N> adjacentNodes(N node);

  Set<E> incidentEdges(N node);

  Set<E> inEdges(N node);

  Set<E> outEdges(N node);

  int degree(N node);

  int inDegree(N node);

  int outDegree(N node);

  NodePair<N> incidentNodes(E edge);

  Set<E> edgesConnecting(NodePair<N> endpoints);

  Set<E> edgesConnecting(N nodeU, N nodeV);

  /**
   * Gives null when no edge connects the pair, as the MaybeNull return marks.
   */
  @MaybeNull
  E edgeConnectingOrNull(NodePair<N> endpoints);

  @MaybeNull
  E edgeConnectingOrNull(N nodeU, N nodeV);

  Set<E> parallelEdges(E edge);

  boolean hasEdgeConnecting(N nodeU, N nodeV);

  boolean hasEdgeConnecting(NodePair<N> endpoints);

  ElementOrdering<N> nodeOrder();

  ElementOrdering<E> edgeOrder();

  boolean isDirected();

  boolean allowsSelfLoops();

  boolean allowsParallelEdges();

  @Override
  boolean equals(@MaybeNull Object obj);

  @Override
  int hashCode();
}
