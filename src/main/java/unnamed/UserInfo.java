/*
 * Immutable record of a user's email, full name, phone and date of birth, with getters, positional
 * componentN accessors, copy and value equality in the style of a Kotlin data class. Every field
 * is non-null: the main constructor and copy check each argument. The no-argument constructor
 * fills all four fields with empty strings through the mask constructor. The static copy$default
 * replaces masked arguments with the instance's own values and then calls copy.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfo {

    @NotNull
    public final String email;
    @NotNull
    public final String fullname;
    @NotNull
    public final String phone;
    @NotNull
    public final String dob;

    public UserInfo(@NotNull String email, @NotNull String fullname, @NotNull String phone, @NotNull String dob) {
        // checkNotNullParameter throws as soon as an argument is null, naming that parameter, so
        // no field can end up null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(fullname, "fullname");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(dob, "dob");
        this.email = email;
        this.fullname = fullname;
        this.phone = phone;
        this.dob = dob;
    }

    public UserInfo() {
        // 15 is binary 1111, which sets all four bits, so every field becomes "" and the nulls
        // passed here are never used.
        this(null, null, null, null, 15, null);
    }

    // Uses "" for every argument whose bit is set in the mask.
    public UserInfo(String email, String fullname, String phone, String dob, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so email and phone become "", while fullname and dob
        // come from the arguments and must still be non-null.
        this((mask & 1) != 0 ? "" : email,
                (mask & 2) != 0 ? "" : fullname,
                (mask & 4) != 0 ? "" : phone,
                (mask & 8) != 0 ? "" : dob);
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final String getFullname() {
        return this.fullname;
    }

    @NotNull
    public final String getPhone() {
        return this.phone;
    }

    @NotNull
    public final String getDob() {
        return this.dob;
    }

    @NotNull
    public final String component1() {
        return this.email;
    }

    @NotNull
    public final String component2() {
        return this.fullname;
    }

    @NotNull
    public final String component3() {
        return this.phone;
    }

    @NotNull
    public final String component4() {
        return this.dob;
    }

    @NotNull
    public final UserInfo copy(@NotNull String email, @NotNull String fullname, @NotNull String phone, @NotNull String dob) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(fullname, "fullname");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(dob, "dob");
        return new UserInfo(email, fullname, phone, dob);
    }

    // Copies the instance, keeping its own value for every argument whose bit is set in the mask.
    public static UserInfo copy$default(UserInfo userInfo, String email, String fullname, String phone, String dob, int mask, Object marker) {
        // Example: mask 14 sets bits 2, 4 and 8, so only email comes from the argument and
        // fullname, phone and dob are taken from userInfo.
        if ((mask & 1) != 0) {
            email = userInfo.email;
        }

        if ((mask & 2) != 0) {
            fullname = userInfo.fullname;
        }

        if ((mask & 4) != 0) {
            phone = userInfo.phone;
        }

        if ((mask & 8) != 0) {
            dob = userInfo.dob;
        }

        // Going through copy means any unmasked null argument is still rejected.
        return userInfo.copy(email, fullname, phone, dob);
    }

    @Override
    @NotNull
    public String toString() {
        return "UserInfo(email=" + this.email + ", fullname=" + this.fullname + ", phone=" + this.phone + ", dob=" + this.dob + ")";
    }

    @Override
    public int hashCode() {
        int result = this.email.hashCode();
        // The hash folds the four fields in declaration order with multiplier 31, so equal records
        // give equal hashes.
        result = (result * 31 + this.fullname.hashCode()) * 31 + this.phone.hashCode();
        return result * 31 + this.dob.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // An identity match returns at once; otherwise the type is checked and the fields are
        // compared in order, stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserInfo)) {
            return false;
        } else {
            UserInfo userInfo = (UserInfo) other;
            if (!Intrinsics.areEqual(this.email, userInfo.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullname, userInfo.fullname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, userInfo.phone)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dob, userInfo.dob);
            }
        }
    }
}
