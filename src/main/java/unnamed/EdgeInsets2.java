/*
 * Holds four integer edge offsets (start, top, end, bottom), set once in the constructor and
 * exposed both as public final fields and through getters.
 */
package unnamed;

public final class EdgeInsets2 {

    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public EdgeInsets2(@zo1 int start, @zo1 int top, @zo1 int end, @zo1 int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @zo1
    public int getStart() {
        return start;
    }

    @zo1
    public int getEnd() {
        return end;
    }

    @zo1
    public int getTop() {
        return top;
    }

    @zo1
    public int getBottom() {
        return bottom;
    }
}
