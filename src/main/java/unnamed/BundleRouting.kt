package unnamed

import android.os.Bundle

/**
 * A route that hands its target the extras of a bundle.
 */
interface BundleRouting {
    val bundle: Bundle
}
