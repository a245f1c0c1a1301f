package unnamed;

/**
 * A document that may be virtual: a content-provider document with no raw bytes of its own, which
 * is read through one of the stream types its provider converts it to.
 */
public interface VirtualFile {
    boolean isVirtual();
}
