package unnamed;

/** A kind of text MessageText (and DescriptionText) can be; no member of its own is called. */
public interface MessageContent {
}
