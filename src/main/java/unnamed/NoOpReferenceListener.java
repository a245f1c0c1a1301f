package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

/**
 * Default change listener. It only checks that the reference is non-null and then returns Unit.
 */
public final class NoOpReferenceListener extends LambdaBase implements Callback1 {
	public static final NoOpReferenceListener INSTANCE = new NoOpReferenceListener();

	public NoOpReferenceListener() {
		super(1);
	}

	public final void accept(@NotNull WeakReference<TrackedActivity> it) {
		Checks.checkParameter(it, "it");
	}

	@Override
	public Object invoke(Object o) {
		accept((WeakReference<TrackedActivity>) o);
		return UnitValue.INSTANCE;
	}
}
