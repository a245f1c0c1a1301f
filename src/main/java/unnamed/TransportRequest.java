/*
 * Describes an abstract request with a backend name, event, event context, encoding and
 * transformer, built through a p40.b builder. encodePayload applies the transformer to the event's
 * b() value and casts the result to bytes.
 */
package unnamed;

@f20
public abstract class TransportRequest {
    public byte[] encodePayload() {
        return (byte[]) ((k6c) getTransformer()).apply(getEvent().b());
    }

    public static Builder builder() {
        return new p40.b();
    }

    public abstract String getBackendName();

    public abstract jq3<?> getEvent();

    public abstract im3 getEventContext();

    public abstract i8c getEncoding();

    public abstract k6c<?, byte[]> getTransformer();

    @f20.a
    public static abstract class Builder {
        public abstract Builder setTransformer(k6c<?, byte[]> transformer);

        public abstract Builder setEvent(jq3<?> event);

        public abstract Builder setEventContext(im3 encoding);

        public abstract Builder setBackendName(String backendName);

        public abstract Builder setEncoding(i8c context);

        public abstract TransportRequest build();


        /**
         * Sets only the event, context and transformer; the backend name and encoding still need
         * their own setters. T ties the transformer's input type to the event.
         */
        public <T> Builder setAll(jq3<T> event, im3 encoding, k6c<T, byte[]> transformer) {
            setEvent(event);
            setEventContext(encoding);
            setTransformer(transformer);
            return this;
        }
    }
}
