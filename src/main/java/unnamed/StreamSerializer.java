package unnamed;

import java.io.IOException;

public interface StreamSerializer extends SerializableNode {

    public NodeHeader getHeader();
    public int getSize();
    NodeRef getFirstChild();
    public NodeRef getLastChild();

    /**
     * Output failures reach the caller as IOException.
     */
    public void writeTo(SerializedOutput output) throws IOException;
}
