/*
 * Holds an SDK name and a flag for recording the observation as an immutable value with
 * value-based equals, hashCode and toString. A request can come from the two-argument constructor,
 * which rejects a null name. The no-argument constructor gives an empty name and a false flag.
 * Builder starts with an empty name and a true flag, and it will not build until a non-empty name
 * is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Topics request for calling getTopics.
 *
 * @param adsSdkName The SDK name used to call getTopics API
 * @param shouldRecordObservation Whether the observation should be recorded
 */
public final class GetTopicsRequest {
  /**
   * The SDK name used to call getTopics API.
   */
   @NonNull
  public final String adsSdkName;

  /**
   * Whether the observation should be recorded.
   */
  public final boolean shouldRecordObservation;

  /**
   * Passes the defaults mask 3, which has both bits set, so the name becomes "" and the flag
   * becomes false whatever the other arguments are. The result is a request with an empty name and
   * recording off, whereas Builder's flag starts true.
   */
  public GetTopicsRequest() {
    this(null, false, 3, null);
  }
  /**
   * A null name fails here before any field is assigned. An empty name is accepted, so only
   * Builder.build enforces a non-empty name.
   */
  public GetTopicsRequest(@NonNull String adsSdkName, boolean shouldRecordObservation) {
    Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");

    this.adsSdkName = adsSdkName;
    this.shouldRecordObservation = shouldRecordObservation;

  }
      @NonNull
   public final String getAdsSdkName() {
      return this.adsSdkName;
   }

   /**
    * On the JVM this getter is published under the name shouldRecordObservation instead of
    * getShouldRecordObservation.
    */
   @JvmName(
      name = "shouldRecordObservation"
   )
   public final boolean getShouldRecordObservation() {
      return this.shouldRecordObservation;
   }
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GetTopicsRequest)) {
      return false;
    } else {
       String name = this.adsSdkName;
       GetTopicsRequest that = (GetTopicsRequest)other;
      // The names are compared with a null-tolerant equality check and then the flags are
      // compared. Both must match, which keeps equals consistent with hashCode.
      if (!Intrinsics.areEqual(name, that.adsSdkName)) {
        return false;
      } else {
        return this.shouldRecordObservation != that.shouldRecordObservation ? false : true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the name's hash with Boolean.hashCode, which is 1231 for true and 1237 for false.
    // For name "a" (hash 97) and true, the result is 97 * 31 + 1231 = 4238.
    int result = this.adsSdkName.hashCode();
    return result * 31 + Boolean.hashCode(this.shouldRecordObservation);
  }

  @Override
   public String toString() {
      return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
   }

  // bit 1 of defaults selects the default name, bit 2 the default flag
  public GetTopicsRequest(String adsSdkName, boolean shouldRecordObservation, int defaults, DefaultConstructorMarker marker) {
    // With defaults 1 the given flag is kept and the name is replaced by "". With defaults 2 the
    // name is kept and the flag is forced to false.
    this((defaults & 1) != 0 ? "" : adsSdkName, (defaults & 2) != 0 ? false : shouldRecordObservation);
  }

  @SourceDebugExtension("SMAP\nGetTopicsRequest.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GetTopicsRequest.kt\nandroidx/privacysandbox/ads/adservices/topics/GetTopicsRequest$Builder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,87:1\n1#2:88\n*E\n")
  public static final class Builder {
    public Builder() {
    }

      @NonNull
      public String adsSdkName = "";


      /**
       * Starts true, so a built request records the observation unless
       * setShouldRecordObservation(false) is called.
       */
      public boolean shouldRecordObservation = true;


    @NonNull
    public final GetTopicsRequest build() {
      boolean hasName;
      // Only the length is checked, so a name made of spaces still counts as set.
      if (this.adsSdkName.length() > 0) {
        hasName = true;
      }
       else {
        hasName = false;
      }

      if (hasName) {
        return new GetTopicsRequest(this.adsSdkName,  this.shouldRecordObservation);
      }
      else {
        // Reached when setAdsSdkName was never called or was given "", because the field starts
        // empty.
        String message = "adsSdkName must be set".toString();
        throw new  IllegalStateException(message);
      }
    }

    @NonNull
    public final Builder setAdsSdkName( @NonNull String adsSdkName) {
      // Rejects null at once; an empty name is only caught later by build.
      Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
      this.adsSdkName = adsSdkName;
      return this;
    }

    @NonNull
    public final Builder setShouldRecordObservation(boolean shouldRecordObservation) {
      this.shouldRecordObservation = shouldRecordObservation;
      return this;
    }
  }
}
