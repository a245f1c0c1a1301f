/*
 * Wraps an int as an Image2 whose getCount2 returns it; ListBottomSheetDialog builds it for
 * numbered row images.
 */
package unnamed;

public final class PositionItem implements Image2, Countable2 {

    public final int position;

    public PositionItem(int position) {
        this.position = position;
    }

    @Override
    public int getCount2() {
        return position;
    }
}
