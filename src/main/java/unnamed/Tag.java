/*
 * Immutable wrapper around a long tag number whose equality, hash and text form depend only on
 * that number.
 */
package unnamed;

public final class Tag {

    public final long tagNumber;

    public Tag(long tagNumber) {
        this.tagNumber = tagNumber;
    }

    public long getTagNumber() {
        return tagNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        Tag that = (Tag)o;
        return tagNumber == that.tagNumber;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones; for example, tagNumber 4294967297
        // (0x100000001) XOR 1 gives 0x100000000, which casts to 0.
        return (int)(tagNumber ^ (tagNumber >>> 32));
    }

    @Override
    public String toString() {
        return "Tag{tagNumber=" + tagNumber + '}';
    }
}
