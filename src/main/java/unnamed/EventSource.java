/*
 * Keeps a commons-net ListenerList of ProtocolCommandListeners and broadcasts events to them.
 * fireChange builds one ProtocolCommandEvent from a name and type and passes it to each listener's
 * protocolCommandSent. fireIndexedChange builds one from an int index and passes it to
 * protocolReplyReceived. Every event carries the source object given at construction, and Java
 * serialization of the class is refused.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import org.apache.commons.net.ProtocolCommandEvent;
import org.apache.commons.net.ProtocolCommandListener;
import org.apache.commons.net.util.ListenerList;

public class EventSource implements Serializable {
	public static final long serialVersionUID = -8017692739988399978L;
	public final ListenerList listeners = new ListenerList();
	public final Object _source;

	public EventSource(final Object source) { _source = source; }

	public void addListener(final ProtocolCommandListener listener) { listeners.addListener(listener); }

	public void fireChange(final String name, final String type) {
		final var changeEvent = new ProtocolCommandEvent(_source, name, type);
		// The same event instance is delivered to every listener in turn.
		final var eventListeners = listeners.iterator();

		while (eventListeners.hasNext()) {
			final var listener = (ProtocolCommandListener) eventListeners.next();
			listener.protocolCommandSent(changeEvent);
		}
	}

	public void fireIndexedChange(final int index, final String type) {
		final var changeEvent = new ProtocolCommandEvent(_source, index, type);
		final var eventListeners = listeners.iterator();

		while (eventListeners.hasNext()) {
			final var listener = (ProtocolCommandListener) eventListeners.next();
			listener.protocolReplyReceived(changeEvent);
		}
	}

	public int listenerCount() { return listeners.getListenerCount(); }

	/**
	 * Both serialization hooks throw, so writing or reading an instance fails with
	 * UnsupportedOperationException.
	 */
	private final void readObject(final ObjectInputStream inputStream) {
		throw new UnsupportedOperationException("Serialization is not supported");
	}

	public void removeListener(final ProtocolCommandListener listener) { listeners.removeListener(listener); }

	private final void writeObject(final ObjectOutputStream outputStream) {
		throw new UnsupportedOperationException("Serialization is not supported");
	}
}
