// Stand-in for androidx.window.extensions (the device's window extensions, not served by any registry): only the members the app calls.
package androidx.window.extensions.embedding;

/** A rule for placing activities side by side. */
public abstract class EmbeddingRule {
}
