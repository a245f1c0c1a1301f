// Stand-in for androidx.window.extensions (the device's window extensions, not served by any registry): only the members the app calls.
package androidx.window.extensions.embedding;

/** Two activity stacks shown side by side, with the ratio of the first. */
public class SplitInfo {
    private final float splitRatio;

    public SplitInfo(float splitRatio) {
        this.splitRatio = splitRatio;
    }

    public float getSplitRatio() {
        return splitRatio;
    }
}
