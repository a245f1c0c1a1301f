/*
 * Adapts the datatransport Transport interface to a backend. Each send packs the event, together
 * with the fixed context, backend name, transformer and encoding, into a TransportRequest and
 * hands it to the backend with a completion callback.
 */
package unnamed;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class EventSender<T> implements Transport<T> {
    public final TransportContext transportContext;
    public final String name;
    public final Encoding encoding;
    public final Transformer3<T, byte[]> transformer;
    public final TransportBackend transport;

    public EventSender(TransportContext transportContext,
                      String name,
                      Encoding encoding,
                      Transformer3<T, byte[]> transformer,
                      TransportBackend transport) {
        this.transportContext = transportContext;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.transport = transport;
    }

    @Override
    public void send(Event<T> event) {
        // Callers that pass no callback get ignoreError, so any failure the backend reports is
        // dropped.
        send(event, ex -> ignoreError(ex));
    }

    @Override
    public void send(Event<T> event, EventCallback eventCallback) {
        transport.send(
                TransportRequest.builder()
                        .setTransportContext(this.transportContext)
                        .setEvent(event)
                        .setBackendName(this.name)
                        .setTransformer(this.transformer)
                        .setEncoding(this.encoding)
                        .build(),
                eventCallback
        );
    }

    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    /**
     * Discards the exception; send(Event) uses it as the default callback.
     */
    public static void ignoreError(Exception ex) {

    }
}
