/*
 * Test-only contract that takes a DocumentImage and returns a processed, non-null DocumentImage.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.TESTS)
@SoftDeprecated
public interface ImageProcessor2 {
    @RestrictTo(RestrictTo.Scope.TESTS)
    @SoftDeprecated
    @NonNull
    DocumentImage process(@NonNull DocumentImage documentImage);
}
