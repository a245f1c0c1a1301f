/*
 * Declares read access to a surface's visibility, bounds, bounds version, scale and opacity.
 */
package unnamed;

public interface RenderableSurface extends MessageBase {
    public float getBoundsVersion();
    
    public boolean isVisible();
    
    public Bounds getBounds();
    
    public float getScale();
    
    public float getOpacity();
}
