package unnamed;

import android.text.TextUtils;

import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.zzas;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * Converts enrollment protos to multifactor instances.
 */
public final class MultiFactorInfoConverter {
  /**
   * Converts the proto to a MultiFactorInfo instance.
   *
   * @param enrollmentInfo The proto to convert.
   * @return The converted MultiFactorInfo, or {@code null} if the enrollment info has a missing or
   *     unsupported enrollment method.
   */
  @Nullable
  public static MultiFactorInfo toMultiFactorInfo(MfaEnrollment enrollmentInfo) {
    if (enrollmentInfo == null) {
      return null;
    }
    // Phone is checked before TOTP, so an enrollment carrying both becomes a phone entry.
    if (!TextUtils.isEmpty(enrollmentInfo.getPhoneInfo())) {
      PhoneMultiFactorInfo phoneMultiFactorInfo =
          new PhoneMultiFactorInfo(
              enrollmentInfo.getMfaEnrollmentId(),
              enrollmentInfo.getDisplayName(),
              enrollmentInfo.getEnrolledAt(),
              Analytics.checkNotEmpty(enrollmentInfo.getPhoneInfo()));
      return phoneMultiFactorInfo;
    } else if (enrollmentInfo.getTotpInfo() != null) {
      zzas totpMultiFactorInfo =
          new zzas(
              enrollmentInfo.getMfaEnrollmentId(),
              enrollmentInfo.getDisplayName(),
              enrollmentInfo.getEnrolledAt(),
              Analytics.checkNotNull(enrollmentInfo.getTotpInfo(), "totpInfo cannot not be null."));
      return totpMultiFactorInfo;
    }
    // No phone or TOTP info means the enrollment method is unsupported.
    return null;
  }

  /**
   * Converts protos to MultiFactorInfo instances.
   *
   * @param enrollmentInfoList The list of MFA enrollment protos.
   * @return A list of MultiFactorInfo instances.
   */
  public static List<MultiFactorInfo> toMultiFactorInfoList(
      List<MfaEnrollment> enrollmentInfoList) {
    // Null or empty input gives a new empty list, never null.
    if (enrollmentInfoList == null || enrollmentInfoList.isEmpty()) {
      return new ArrayList<>();
    }
    List<MultiFactorInfo> results = new ArrayList<>();
    for (MfaEnrollment enrollmentInfo : enrollmentInfoList) {
      MultiFactorInfo multiFactorInfo = toMultiFactorInfo(enrollmentInfo);
      // Unsupported or null enrollments are dropped, so the result can be shorter than the input.
      if (multiFactorInfo != null) {
        results.add(multiFactorInfo);
      }
    }
    return results;
  }
}
