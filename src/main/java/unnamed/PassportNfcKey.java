/*
 * Value class holding a document code, a birth date and an expiry date in final fields. The
 * constructor and copy reject null for each of them. copyDefault supplies the default arguments
 * for copy: each set bit in mask keeps that field from the source key. equals and hashCode both
 * use all three fields, so keys with equal values behave as the same key in hash-based maps and
 * sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PassportNfcKey {
    @NotNull
    public final String documentCode;
    @NotNull
    public final Date birthDate;
    @NotNull
    public final Date expiryDate;

    public PassportNfcKey(@NotNull String documentCode, @NotNull Date birthDate, @NotNull Date expiryDate) {
        Intrinsics.checkNotNullParameter(documentCode, "documentCode");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        this.documentCode = documentCode;
        this.birthDate = birthDate;
        this.expiryDate = expiryDate;
    }

    /**
     * Bit 1 keeps documentCode, bit 2 keeps birthDate and bit 4 keeps expiryDate. Example: mask 2
     * takes birthDate from key and uses the passed code and expiry date, while mask 7 copies all
     * three. marker is ignored.
     */
    public static PassportNfcKey copyDefault(PassportNfcKey key, String documentCode, Date birthDate, Date expiryDate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            documentCode = key.documentCode;
        }

        if ((mask & 2) != 0) {
            birthDate = key.birthDate;
        }

        if ((mask & 4) != 0) {
            expiryDate = key.expiryDate;
        }

        return key.copy(documentCode, birthDate, expiryDate);
    }

    @NotNull
    public final String getDocumentCode() {
        return this.documentCode;
    }

    @NotNull
    public final Date getBirthDate() {
        return this.birthDate;
    }

    @NotNull
    public final Date getExpiryDate() {
        return this.expiryDate;
    }

    @NotNull
    public final PassportNfcKey copy(@NotNull String documentCode, @NotNull Date birthDate, @NotNull Date expiryDate) {
        Intrinsics.checkNotNullParameter(documentCode, "documentCode");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        return new PassportNfcKey(documentCode, birthDate, expiryDate);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check returns true at once. Otherwise all three fields must match.
        if (this != other) {
            if (other instanceof PassportNfcKey) {
                PassportNfcKey key = (PassportNfcKey) other;
                // areEqual compares with equals and treats two nulls as equal.
                if (Intrinsics.areEqual(this.documentCode, key.documentCode) && Intrinsics.areEqual(this.birthDate, key.birthDate) && Intrinsics.areEqual(this.expiryDate, key.expiryDate)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the same field as getBirthDate. The next two methods mirror getDocumentCode and
     * getExpiryDate in the same way.
     */
    @NotNull
    public final Date getBirthDateValue() {
        return this.birthDate;
    }

    @NotNull
    public final String getDocumentCodeValue() {
        return this.documentCode;
    }

    @NotNull
    public final Date getExpiryDateValue() {
        return this.expiryDate;
    }

    @Override
    public int hashCode() {
        String code = this.documentCode;
        int expiryHash = 0;
        // Computes (h(code) * 31 + h(birth)) * 31 + h(expiry). Example: hashes 1, 2 and 3 give (31
        // + 2) * 31 + 3 = 1026.
        int result = ((code != null ? code.hashCode() : 0) * 31 + (this.birthDate != null ? this.birthDate.hashCode() : 0)) * 31;
        if (this.expiryDate != null) {
            expiryHash = this.expiryDate.hashCode();
        }

        return result + expiryHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "PassportNfcKey(documentCode=" + this.documentCode + ", birthDate=" + this.birthDate + ", expiryDate=" + this.expiryDate + ")";
    }
}
