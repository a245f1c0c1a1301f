/*
 * Sends log events through a Firebase datatransport `Transport` that is created lazily from an
 * injected `TransportFactory` provider. `ensureTransport` asks the provider for a factory the
 * first time one is needed and caches the resulting transport. While the provider yields none it
 * logs, and it asks again on the next call. `dispatch` sends the result of `Event.g` for the
 * event, or logs and drops the event when no transport can be obtained.
 */
package unnamed;

import androidx.annotation.NonNull;

import unnamed.Encoding;
import unnamed.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class EventDispatcher {
    public static final bk logger = bk.e();
    /**
     * Null until `ensureTransport` succeeds; once set it is reused and the provider is not
     * consulted again.
     */
    public Transport<iy8> transport;
    public final String transportName;
    public final javax.inject.Provider<TransportFactory> transportFactory;

    public EventDispatcher(javax.inject.Provider<TransportFactory> transportFactory, String transportName) {
        this.transportName = transportName;
        this.transportFactory = transportFactory;
    }

    public final boolean ensureTransport() {
        if (this.transport == null) {
            TransportFactory factory = this.transportFactory.get();
            if (factory != null) {
                // The `proto` encoding declares the byte format of the payload. The transport name
                // comes from the constructor.
                this.transport = factory.getTransport(this.transportName, iy8.class, Encoding.of("proto"), x2::o0);
            } else {
                logger.l("Flg TransportFactory is not available at the moment");
            }
        }
        // A true result means `transport` is non-null, which `dispatch` relies on when it calls
        // `send`.
        return this.transport != null;
    }

    @lbd
    public void dispatch(@NonNull iy8 logEvent) {
        if (!this.ensureTransport()) {
            logger.l("Unable to dispatch event because Flg Transport is not available");
            return;
        }
        this.transport.send(Event.g(logEvent));
    }
}
