/*
 * Default activity-change listener that only rejects a null reference. ActivityTracker starts its
 * onActivityChanged field with this shared INSTANCE, so the field is never null when the tracker
 * invokes it.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpReferenceListener extends Lambda implements Function1 {
	public static final NoOpReferenceListener INSTANCE = new NoOpReferenceListener();

	public NoOpReferenceListener() {
		super(1);
	}

	public final void accept(@NotNull WeakReference<AppCompatActivity> it) {
		Intrinsics.checkNotNullParameter(it, "it");
	}

	@Override
	public Object invoke(Object o) {
		accept((WeakReference<AppCompatActivity>) o);
		return Unit.INSTANCE;
	}
}
