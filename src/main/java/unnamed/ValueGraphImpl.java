/*
 * Implements a graph with edge values, keeping each node's connections object in nodeConnections
 * alongside directedness, self-loop permission, node order and an edge count taken from a builder.
 * Adjacency queries go through connectionsOf, which throws IllegalArgumentException for an unknown
 * node, while edge checks and value lookups go through hasEdgeBetween and valueOrDefaultOf, which
 * answer false or the default instead.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@ri3
public class ValueGraphImpl<N, V> extends w4<N, V> {
    public final boolean allowsSelfLoops;
    public final boolean directed;
    public long edgeCount;
    public final hi3<N> nodeOrder;
    public final q97<N, y25<N, V>> nodeConnections;

    public ValueGraphImpl(n1<? super N> builder) {
        // Starts with an edge count of 0 and a node map created from the builder's settings.
        this(builder, builder.c.c(builder.e.i(Integer.valueOf(10)).intValue()), 0L);
    }

    public ValueGraphImpl(n1<? super N> builder, Map<N, y25<N, V>> nodeConnections, long edgeCount) {
        this.allowsSelfLoops = builder.a;
        this.directed = builder.b_3;
        this.nodeOrder = (hi3<N>) builder.c.a();
        this.nodeConnections = nodeConnections instanceof TreeMap ?
                new x97<>(nodeConnections) : new q97<>(nodeConnections);
        this.edgeCount = a35.c(edgeCount);
    }

    @Override
    public Set<N> m() {
        return this.nodeConnections.k();
    }

    @Override
    public boolean j() {
        return this.directed;
    }

    @Override
    public boolean e() {
        return this.allowsSelfLoops;
    }

    @Override
    public hi3<N> h() {
        return this.nodeOrder;
    }

    @Override
    public Set<N> k(N node) {
        return connectionsOf(node).c();
    }

    @Override
    public Set<N> a(N node) {
        return connectionsOf(node).b();
    }

    @Override
    public Set<N> b(N node) {
        return connectionsOf(node).a();
    }

    @Override
    public Set<tm3<N>> l(N node) {
        // Connections are fetched now, so an unknown node fails when this set is requested, not
        // when it is iterated.
        final y25<N, V> connections = connectionsOf(node);
        return new wz5<N>(this, node) {
            @Override
            public Iterator<tm3<N>> iterator() {
                return connections.g(c);
            }
        };
    }

    @Override
    public long N() {
        return this.edgeCount;
    }

    @Override
    public boolean d(N nodeU, N nodeV) {
        return hasEdgeBetween(Preconditions.E(nodeU), Preconditions.E(nodeV));
    }

    @Override
    public boolean f(tm3<N> endpoints) {
        Preconditions.E(endpoints);
        // Returns false without any lookup when O(endpoints) is false.
        return O(endpoints) && hasEdgeBetween(endpoints.h(), endpoints.i());
    }

    @Override
    @yg1
    public V A(N nodeU, N nodeV, @yg1 V defaultValue) {
        // Unlike the adjacency queries, a node absent from the graph yields defaultValue here
        // rather than an exception.
        return valueOrDefaultOf(Preconditions.E(nodeU), Preconditions.E(nodeV), defaultValue);
    }

    @Override
    @yg1
    public V z(tm3<N> endpoints, @yg1 V defaultValue) {
        P(endpoints);
        return valueOrDefaultOf(endpoints.h(), endpoints.i(), defaultValue);
    }

    public final y25<N, V> connectionsOf(N node) {
        y25<N, V> connections = this.nodeConnections.f(node);
        if (connections != null) {
            return connections;
        }
        Preconditions.E(node);
        String nodeText = String.valueOf(node);
        // Capacity 38 covers "Node " (5 characters) plus " is not an element of this graph." (33),
        // so the message fits without regrowth.
        throw new IllegalArgumentException(
                new StringBuilder(nodeText.length() + 38)
                        .append("Node ")
                        .append(nodeText)
                        .append(" is not an element of this graph.")
                        .toString());
    }

    public final boolean containsNode(@yg1 N node) {
        return this.nodeConnections.e(node);
    }

    public final boolean hasEdgeBetween(N nodeA, N nodeB) {
        y25<N, V> connections = this.nodeConnections.f(nodeA);
        // True only when nodeB is in the set that b(nodeA) also returns; a missing nodeA gives
        // false.
        return (connections != null) && connections.a().contains(nodeB);
    }

    @yg1
    public final V valueOrDefaultOf(N nodeU, N nodeV, @yg1 V defaultValue) {
        y25<N, V> connections = this.nodeConnections.f(nodeU);
        // A null from d, or a missing nodeU, returns defaultValue, so the two cases look the same
        // to callers.
        Object value = (connections == null) ? null : connections.d(nodeV);

        return value != null ? (V) value : defaultValue;
    }
}
