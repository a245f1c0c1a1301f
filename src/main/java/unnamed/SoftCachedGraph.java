/*
 * Tracks the directed multi-edge connections of a node and adds successor and predecessor
 * multisets. These are built lazily from the values of the inherited maps b and a and held only
 * through soft references, so the garbage collector may drop them and the next read rebuilds them.
 * Each edge addition or removal first calls the superclass. If a cached multiset is still
 * reachable, it then adjusts the adjacent node's count so the cache matches the maps without a
 * rebuild.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@ElementsNonNullByDefault
public final class SoftCachedGraph<N, E> extends AbstractDirectedNetworkConnections<N, E> {
           /**
            * Transient and lazily assigned; a null or cleared reference means the next read must
            * rebuild from the maps.
            */
           @LazyInit
           @Nullable
           public transient Reference<Multiset<N>> softSuccessors;
           @LazyInit
           @Nullable
           public transient Reference<Multiset<N>> softPredecessors;

  public SoftCachedGraph(Map<E, N> edgeToNode, Map<E, N> inEdgeMap, int selfLoopCount) {
    super(edgeToNode, inEdgeMap, selfLoopCount);
  }

  public static <N, E> SoftCachedGraph<N, E> create() {
    // Both maps start with capacity 2 and load factor 1, so two entries fit before any resize.
    return new SoftCachedGraph(new HashMap(2, 1.0F), new HashMap(2, 1.0F), 0);
  }

  public static <N, E> SoftCachedGraph<N, E> copyOf(Map<E, N> edgeToNode, Map<E, N> inEdgeMap, int selfLoopCount) {
    return new SoftCachedGraph<>(ImmutableMap.copyOf(edgeToNode), ImmutableMap.copyOf(inEdgeMap), selfLoopCount);
  }

  @Override
  public Set<N> a() {
    // Exposes each distinct neighbour once. The multiplicity of parallel edges stays in the
    // multiset counts and is not visible through this set.
    return Collections.unmodifiableSet(this.successorNodes().elementSet());
  }

  @Override
  public Set<N> b() {
    return Collections.unmodifiableSet(this.predecessorNodes().elementSet());
  }

  @Override
  public N removeInEdge(E edge, boolean validateInList) {
    N node = super.removeInEdge(edge, validateInList);
    // If the reference was cleared, nothing needs adjusting, because predecessorNodes rebuilds the
    // multiset from the current map.
    Multiset<N> pred = dereference(this.softPredecessors);
    if (pred != null) {
      Preconditions.g0(pred.remove(node));
    }

    return node;
  }

  @Override
  public void addOutEdge(E edge, N node) {
    super.addOutEdge(edge, node);
    Multiset<N> succ = dereference(this.softSuccessors);
    if (succ != null) {
      Preconditions.g0(succ.add(node));
    }
  }

  @Override
  public void addInEdge(E edge, N node, boolean isSelfLoop) {
    super.addInEdge(edge, node, isSelfLoop);
    Multiset<N> pred = dereference(this.softPredecessors);
    if (pred != null) {
      Preconditions.g0(pred.add(node));
    }

  }

  @Override
  public N j(E edge) {
    N node = super.j(edge);
    Multiset<N> succ = dereference(this.softSuccessors);
    if (succ != null) {
      Preconditions.g0(succ.remove(node));
    }

    return node;
  }

  @Nullable
  public static <T> T dereference(@Nullable Reference<T> reference) {
    return reference == null ? null : reference.get();
  }

  @Override
  public Set<E> edgesConnecting(N node) {
    // The size comes from the successor count instead of a scan. For example, two parallel edges
    // to node X give a size of 2.
    return new MultiEdgesConnecting<E>(this.b, node) {
      @Override
      public int size() {
        return successorNodes().count(node);
      }
    };
  }

  public final Multiset<N> predecessorNodes() {
    Multiset<N> pred = dereference(this.softPredecessors);
    if (pred == null) {
      // Rebuilds from the map values and stores a fresh soft reference, so repeated reads reuse it
      // until memory pressure clears it.
      pred = HashMultiset.create(this.a.values());
      softPredecessors = new SoftReference<>(pred);
    }

    return pred;
  }

  public final Multiset<N> successorNodes() {
    Multiset<N> succ = dereference(this.softSuccessors);
    if (succ == null) {
      succ = HashMultiset.create(this.b.values());
      this.softSuccessors = new SoftReference<>(succ);
    }

    return succ;
  }
}
