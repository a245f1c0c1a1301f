/*
 * Creates a new InspectionCompanion.UninitializedPropertyMapException; that class exists only from
 * Android API level 29.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public final class UninitializedPropertyExceptions {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
