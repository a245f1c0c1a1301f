/*
 * Three constants naming the width, the height, or both dimensions.
 */
package unnamed;

public enum ResizeAxis {
    WIDTH,

    HEIGHT,

    BOTH
}
