package unnamed;

/**
 * Adds no members; implementing it means only implementing Item2.
 */
public interface ModelMarker extends Item2 {}
