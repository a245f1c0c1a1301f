package unnamed;

public final class ObservableWrapper {
    public final kx8 applyTo(c25 client) {
        // Passes this wrapper and the client to pod, then hands the result to client.m.
        return client.m(new pod(this, client));
    }
}
