package unnamed;

import java.io.IOException;
import com.google.android.gms.common.util.CollectionUtils;

/**
 * An XML Declaration.
 */
public class XmlDeclaration extends ValueNode {
    public final boolean bang;

    /**
     * Create a new XML declaration
     *
     * @param data   data
     * @param bang whether it's a "bang" (e.g. {@code <! ... >})
     */
    public XmlDeclaration(String data, boolean bang) {
        super();
        ptc.n(data);
        mValue = data;
        this.bang = bang;
    }

    @Override
    public String nodeName() {
        return "#declaration";
    }

    /**
     * Get the declaration name.
     * @return declaration name
     */
    public String wholeDeclaration() {
        return getStringValue();
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, t33.a out) throws IOException {
        accum
            .append("<")
            .append(bang ? "!" : "?")
            .append(getStringValue());
        appendAttributes(accum, out);
        accum
            .append(bang ? "!" : "?")
            .append(">");
    }

    /**
     * Writes nothing, because a declaration has no closing tag.
     */
    @Override
    public void outerHtmlTail(Appendable accum, int depth, t33.a out) {}

    @Override
    public String toString() {
        return outerHtml();
    }

    public final void appendAttributes(Appendable accum, t33.a out) throws IOException {
        for (cz attribute : attributes()) {
            final String key = attribute.getKey();
            final String val = attribute.getValue();
            if (!key.equals(nodeName())) { // skips the attribute keyed by the node name
                accum.append(' ').append(key);
                // An empty value is written as the bare key, with no equals sign or quotes. For
                // example, standalone with an empty value becomes " standalone".
                if (!val.isEmpty()) {
                    accum.append("=\"");
                    ao3.g(accum, val, out, true, false, false, false);
                    accum.append('"');
                }
            }
        }
    }

    @Override
    public XmlDeclaration clone() {
        return (XmlDeclaration) super.clone();
    }

    /**
     * Get the serialized attributes of this declaration.
     * @return the attributes, trimmed
     */
    public String toHtml() {
        // The builder is borrowed and released back through releaseBuilder. trim removes the
        // leading space that comes before the first attribute, so " version=\"1.0\"" becomes
        // "version=\"1.0\"".
        StringBuilder sb = CollectionUtils.borrowBuilder();
        try {
            appendAttributes(sb, new t33.a());
        } catch (IOException e) {
            // Rethrown as an unchecked exception, so callers do not have to handle IOException.
            throw new yoa(e);
        }
        return CollectionUtils.releaseBuilder(sb).trim();
    }
}
