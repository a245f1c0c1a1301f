/*
 * Groups a set of empty annotation types under one deprecated class. None of the annotations has
 * elements, so they only mark the places where they are applied.
 */
package unnamed;

/**
 * Holder of marker annotations; not meant to be instantiated.
 */
@Deprecated
public final class JdkConstants {
    public JdkConstants() {
        // Every call fails with AssertionError, including a call made by reflection, so no
        // instance can be created.
        throw new AssertionError("JdkConstants should not be instantiated");
    }

    public @interface Accessibility {}

    public @interface AlignmentType {}

    public @interface BorderStyle {}

    public @interface BufferType {}

    public @interface Cursor2 {}

    public @interface Dimension {}

    public @interface Density {}

    public @interface Visibility {}

    public @interface Mode {}

    public @interface Shape {}

    public @interface Stretch {}

    public @interface Timing {}

    public @interface ScrollPolicy {}

    public @interface Modality {}

    public @interface Gravity2 {}

    public @interface FillMode {}

    public @interface Weight {}
}
