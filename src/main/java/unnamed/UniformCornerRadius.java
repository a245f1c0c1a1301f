/*
 * Passes edge to the first two superclass arguments and zero to the remaining three.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class UniformCornerRadius extends CornerRadii {

  public UniformCornerRadius(float edge) {
    super(edge, edge, 0, 0, 0);
  }
}
