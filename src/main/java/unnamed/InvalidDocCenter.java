/*
 * Immutable value holding an optional DocCenterType, with Kotlin data-class style copy, component,
 * equality and default-argument constructors.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InvalidDocCenter implements Copyable, PendingEvent {

    @MaybeNull
    public final DocCenterType type;

    public InvalidDocCenter() {
        // Mask 1 tells the synthetic constructor to use the default, so the no-argument form
        // yields type null.
        this((DocCenterType)null, 1, (kotlin.jvm.internal.DefaultConstructorMarker)(null));
    }

    @MaybeNull
    public final DocCenterType getType() {
        return this.type;
    }

    public InvalidDocCenter(@MaybeNull DocCenterType type) {
        this.type = type;
    }

    public InvalidDocCenter(DocCenterType type, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type);
    }

    @MaybeNull
    public final DocCenterType component1() {
        return this.type;
    }

    @NotNull
    public final InvalidDocCenter copy(@MaybeNull DocCenterType type) {
        return new InvalidDocCenter(type);
    }

    /**
     * Bit 1 of mask keeps the source's type: mask 1 copies it unchanged, while mask 0 uses the
     * given type.
     */
    public static InvalidDocCenter copy$default(InvalidDocCenter source, DocCenterType type, int mask, Object unused) {
        if ((mask & 1) != 0) {
            type = source.type;
        }

        return source.copy(type);
    }

    @NotNull
    @Override
    public String toString() {
        return "InvalidDocCenter(type=" + this.type + ')';
    }

    @Override
    public int hashCode() {
        DocCenterType type = this.type;
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvalidDocCenter)) {
            return false;
        } else {
            InvalidDocCenter that = (InvalidDocCenter)other;
            // Types are compared by reference, so two instances with null type are equal and both
            // hash to 0.
            return this.type == that.type;
        }
    }
}
