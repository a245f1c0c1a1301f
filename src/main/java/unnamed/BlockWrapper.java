/*
 * Wraps one block that receives a RecursiveScope, a value of type T and a continuation for R. It
 * exposes that block through both a public final field and a getter.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.protobuf.ExperimentalApi;
import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;

/**
 * Holds a block that takes a {@link RecursiveScope}, a value and a continuation.
 */
@SinceKotlin(version = "1.7")
@MarkedExperimental(markerClass = ExperimentalApi.class)
public final class BlockWrapper<T, R> {
	@NonNull
	public final FunctionAdapter<RecursiveScope<T, R>, T, Continuation<? super R>, Object> block;

	public BlockWrapper(@NonNull FunctionAdapter<? super RecursiveScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
		// The raw cast lets the wider wildcard-typed argument be stored under the field's exact
		// type. It is unchecked, and the same object is kept with no conversion.
		this.block = (FunctionAdapter)block;
	}

	@NonNull
	public final FunctionAdapter<RecursiveScope<T, R>, T, Continuation<? super R>, Object> getBlock() {
		return this.block;
	}
}
