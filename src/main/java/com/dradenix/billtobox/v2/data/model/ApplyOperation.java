/*
 * Lists the three ways an operation can be applied and maps free text to one of them.
 * Companion.get compares the lower-cased input with each constant's lower-cased name in
 * declaration order and returns the first match. Unrecognised text therefore becomes a value
 * rather than an error.
 */
package com.dradenix.billtobox.v2.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplyOperation {
    And, Or, Replace;

    /**
     * The entries list is built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static EnumEntries<ApplyOperation> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Case-insensitive lookup by name; null or unknown values fall back to Or
        @NotNull
        public final ApplyOperation get(@Nullable String operation) {
            ApplyOperation match = null;
            // Locale.ROOT keeps the lower-casing independent of the device language, so the input
            // and the constant names are folded the same way everywhere.
            String lowerCase = operation != null ? operation.toLowerCase(Locale.ROOT) : null;
            if (lowerCase != null) {
                ApplyOperation[] values = ApplyOperation.values();
                int i = 0;
                int length = values.length;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    ApplyOperation candidate = values[i];
                    String candidateName = candidate.name().toLowerCase(Locale.ROOT);
                    if (Intrinsics.areEqual(candidateName, lowerCase)) {
                        match = candidate;
                        break;
                    } else {
                        i++;
                    }
                }
                // For example, "REPLACE" returns Replace, while "xor" matches no name and returns
                // Or.
                return match == null ? ApplyOperation.Or : match;
            }
            return ApplyOperation.Or;
        }
    }
}
