/*
 * EntryVisitor that writes entries into the StringBuilder given at construction: append defers to
 * EntryVisitorDefaults, and appendEntry hands the entry and level to Node.appendEntryTo with that
 * builder.
 */
package unnamed;

public final class TextAppender implements EntryVisitor {
    public final StringBuilder builder;
    public TextAppender(final StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void append(final Entry entry, final int level) {
        EntryVisitorDefaults.append(this, entry, level);
    }

    @Override
    public final void appendEntry(final Entry entry, final int level) {
        Node.appendEntryTo(this.builder, entry, level);
    }
}
