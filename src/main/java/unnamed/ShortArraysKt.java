/*
 * Helpers that build short arrays, either from Kotlin unsigned short values or from varargs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.ExperimentalApi;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.SinceKotlin;

public final class ShortArraysKt {
    // Builds an array of the given size, each element computed by init from its index.
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    @Inline
    public static final short[] initShortArray(int size, Function1<? super Integer, UShort> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        // A negative size throws NegativeArraySizeException. A size of zero gives an empty array,
        // and init never runs.
        short[] ss = new short[size];
        for (int i = 0; i < size; i++) {
            ss[i] = init.invoke(Integer.valueOf(i)).s0();
        }
        return UShortArray.h(ss);
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    @Inline
    public static final short[] shortArrayOf(short... s) {
        Intrinsics.checkNotNullParameter(s, "elements");
        // Returns the varargs array itself, so a caller that passes an existing array gets that
        // same array back.
        return s;
    }
}
