/*
 * Formats a tax identifier by country: for code "DE", a value shaped like "a_b" is wrapped in a
 * CharSequence whose sequence is the part before the underscore, while its toString() gives the
 * part after it; every other case passes through unchanged. Each default method only delegates to
 * a static helper in DefaultImpls, passing the implementing object as an extra argument.
 * formatTrnList applies the same split to one element of a values list, chosen by the position of
 * "trn" in a parallel identifications list.
 */
package com.dradenix.billtobox.activities.customersSuppliers;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.SequenceHolder;

public interface TRNProcessable {
    @Nullable
    default CharSequence formatTrn(
            @NotNull String countryCode,
            @Nullable String identifier
    ) { return DefaultImpls.formatTrn(this, countryCode, identifier); }

    @NotNull
    default List<CharSequence> formatTrnList(
            @NotNull List<? extends CharSequence> values,
            @NotNull List<String> identifications,
            @Nullable String countryCode
    ) { return DefaultImpls.formatTrnList(this, values, identifications, countryCode); }

    final class DefaultImpls {
        @Nullable
        public static CharSequence formatTrn(
                @NotNull TRNProcessable processable,
                @NotNull String countryCode,
                @Nullable String identifier
        ) {
            // Only the exact, case-sensitive code "DE" splits. A null identifier becomes "", which
            // splits into one part, so "" comes back instead of null; other countries return the
            // identifier as given, null included.
            if (Intrinsics.areEqual(countryCode, "DE")) return splitTrnIdentifier(processable, identifier == null ? "" : identifier);
            return identifier;
        }

        /**
         * Splits a value into 2 parts using the underscore delimiter. If there are exactly 2 parts,
         * a custom CharSequence is returned that exposes the first part as its sequence and the
         * second part through toString(); otherwise the value is returned unchanged.
         */
        public static CharSequence splitTrnIdentifier(TRNProcessable processable, CharSequence identifier) {
            // Limit 0 puts no cap on the part count, so "a_b_c" gives three parts and is later
            // returned unchanged. Example: "12_34" gives ["12", "34"].
            List<String> split = StringsKt.split(identifier, new String[]{"_"}, false, 0);
            // The local class captures split, and its value is fixed at construction to the first
            // part.
            final class TrnIdentifierSequence implements TextSequence, SequenceHolder, KMappedMarker {
                @NotNull
                public final CharSequence value;
                {
                    value = split.get(0);
                }

                @NotNull
                @Override
                public CharSequence getSequence() {
                    return value;
                }

                @Override
                public final char charAt(int index) {
                    // charAt and length go through get and getLength, which hand this object to
                    // TextSequence's default implementations.
                    return get(index);
                }

                @Override
                public char get(int index) {
                    return TextSequence.DefaultImpls.get(this, index);
                }

                @Override
                public int getLength() {
                    return TextSequence.DefaultImpls.getLength(this);
                }

                @Override
                public final int length() {
                    return getLength();
                }

                @NotNull
                @Override
                public CharSequence subSequence(int start, int end) {
                    return TextSequence.DefaultImpls.subSequence(this, start, end);
                }

                /**
                 * Returns the second part, not value, so the String form differs from
                 * getSequence(): for "X_Y", getSequence() is "X" and toString() is "Y".
                 */
                @NotNull
                @Override
                public String toString() {
                    return split.get(1).toString();
                }
            }

            // Only an exact two-part split is wrapped, which also keeps split.get(1) in toString
            // valid; no underscore or several underscores leave the input as it is.
            if (split.size() == 2) {
                return new TrnIdentifierSequence();
            }
            return identifier;
        }

        @NotNull
        public static List<CharSequence> formatTrnList(
                @NotNull TRNProcessable processable,
                @NotNull List<? extends CharSequence> values,
                @NotNull List<String> identifications,
                @Nullable String countryCode
        ) {
            // Only German TRN values are split
            if (Intrinsics.areEqual(countryCode, "DE")) {
                // Index of the first "trn" identification, or -1
                Iterator<String> iterator = identifications.iterator();
                // Linear search: index counts non-matching entries and becomes -1 when the
                // iterator runs out, so the first "trn" wins. Example: ["vat", "trn"] gives 1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next(), "trn")) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    // A mutable copy is changed and the caller's list is left untouched; values
                    // must hold at least index + 1 elements, or get/set throws.
                    List<CharSequence> valuesCopy = CollectionsKt.toMutableList(values);
                    valuesCopy.set(index, splitTrnIdentifier(processable, values.get(index)));
                    return valuesCopy;
                }
            }

            // A non-DE or null country, or no "trn" entry, returns the same list instance without
            // copying.
            return (List<CharSequence>) values;
        }
    }
}
