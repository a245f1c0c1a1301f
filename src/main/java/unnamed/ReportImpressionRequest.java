/*
 * Immutable value pairing an ad selection id with its AdSelectionParams, compared, hashed and
 * printed by both fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReportImpressionRequest {
   public final long adSelectionId;
   @NotNull
   public final AdSelectionParams adSelectionConfig;

   public ReportImpressionRequest(long adSelectionId, @NotNull AdSelectionParams adSelectionConfig) {
      Intrinsics.checkNotNullParameter(adSelectionConfig, "adSelectionConfig");
      this.adSelectionId = adSelectionId;
      this.adSelectionConfig = adSelectionConfig;
   }

   @NotNull
   public final AdSelectionParams getAdSelectionConfig() {
      return this.adSelectionConfig;
   }

   public final long getAdSelectionId() {
      return this.adSelectionId;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportImpressionRequest)) {
         return false;
      } else {
         // Ids compare by ==; the config goes through Intrinsics.areEqual, which is null-aware and
         // defers to the config's equals.
         return this.adSelectionId == ((ReportImpressionRequest)other).adSelectionId && Intrinsics.areEqual(this.adSelectionConfig, ((ReportImpressionRequest)other).adSelectionConfig);
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the id's high and low 32 bits by XOR, so id 1 gives 1, then 1 * 31
      // plus the config's hash.
      return Long.hashCode(this.adSelectionId) * 31 + this.adSelectionConfig.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // The config is printed through its own toString.
      return "ReportImpressionRequest: adSelectionId=" + this.adSelectionId + ", adSelectionConfig=" + this.adSelectionConfig;
   }
}
