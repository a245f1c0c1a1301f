/*
 * Collects label/value pairs about an exception and renders them under a base message. Pairs stay
 * in insertion order, and repeated labels are allowed. Lookups scan the whole list:
 * getFirstContextValue stops at the earliest match and getContextValues gathers every match.
 * setContextValue drops every match before appending one new pair.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DefaultExceptionContext implements ContextStore, Serializable {
	public static final long SERIAL_VERSION_ID = 20110706L;
	/**
	 * getContextEntries hands out this same list, so changes made through it change this context.
	 */
	public final List<KeyValuePair<String, Object>> contextEntries = new ArrayList<KeyValuePair<String, Object>>();

	@Override
	public Set<String> getContextLabels() {
		// A HashSet collapses repeated labels and keeps no order, so this set can be smaller than
		// the entry list.
		Set<String> labels = new HashSet<String>();
		for (final KeyValuePair<String, Object> p : this.contextEntries) {
			labels.add(p.getKey());
		}
		return labels;
	}

	@Override
	public List<KeyValuePair<String, Object>> getContextEntries() {
		return this.contextEntries;
	}

	@Override
	public String getFormattedMessage(final String baseMessage) {
		final StringBuilder buffer = new StringBuilder(256);

		if (baseMessage != null) {
			buffer.append(baseMessage);
		}

		// With no entries only the base message is returned, with no header or dashed trailing
		// line.
		if (!this.contextEntries.isEmpty()) {
			// The newline is added only when a non-empty base message was written. With base
			// "Failed" and one entry ("id", 7), the output is "Failed", a newline, "Exception
			// Context:", a newline, then a tab and "[1:id=7]", then the dashed line.
			if (buffer.length() > 0) {
				buffer.append('\n');
			}
			buffer.append("Exception Context:\n");

			int i = 0;

			for (final KeyValuePair<String, Object> p : this.contextEntries) {
				buffer.append("\t[");
				// The pre-increment numbers entries from 1, not 0.
				buffer.append(++i);
				buffer.append(':');
				buffer.append(p.getKey());
				buffer.append("=");
				final Object value = p.getValue();
				if (value == null) {
					buffer.append("null");
				} else {
					String valueStr = null;
					// A throwing toString is caught and its description is written in place of the
					// value. One bad value therefore does not stop the whole message from being
					// built.
					try {
						valueStr = value.toString();
					} catch (final Exception e) {
						valueStr = "Exception thrown on toString(): " + ExceptionText.describe(e);
					}
					buffer.append(valueStr);
				}
				buffer.append("]\n");
			}
			buffer.append("---------------------------------");
		}
		return buffer.toString();
	}

	@Override
	public Object getFirstContextValue(final String label) {
		for (final KeyValuePair<String, Object> p : this.contextEntries) {
			// Returns the earliest matching pair's value in insertion order. Null comes back both
			// when no label matches and when the matching value is itself null.
			if (StringChecks.equal(label, p.getKey())) {
				return p.getValue();
			}
		}
		return null;
	}

	@Override
	public List<Object> getContextValues(final String label) {
		final List<Object> values = new ArrayList<Object>();
		for (final KeyValuePair<String, Object> p : this.contextEntries) {
			if (StringChecks.equal(label, p.getKey())) {
				values.add(p.getValue());
			}
		}
		return values;
	}

	@Override
	public DefaultExceptionContext addContextValue(final String label, final Object value) {
		this.contextEntries.add(new FixedPair(label, value));
		return this;
	}

	@Override
	public DefaultExceptionContext setContextValue(String label, Object value) {
		final Iterator<KeyValuePair<String, Object>> iter = this.contextEntries.iterator();
		while (iter.hasNext()) {
			final KeyValuePair<String, Object> p = iter.next();
			if (StringChecks.equal(label, p.getKey())) {
				// Removing through the iterator avoids a ConcurrentModificationException. Every
				// pair with this label is removed, so afterwards the label appears exactly once,
				// at the end. For labels a, b, a, setting a leaves b followed by the new a.
				iter.remove();
			}
		}
		addContextValue(label, value);
		return this;
	}
}
