package unnamed;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * A click on a list item; view is the clicked view when the holder reports it.
 */
public final class ItemClickEvent implements ClickEvent {

    @Nullable
    private final Object item;
    @Nullable
    private final View view;

    public ItemClickEvent(@Nullable Object item, @Nullable View view) {
        this.item = item;
        this.view = view;
    }

    public ItemClickEvent(@Nullable Object item) {
        this(item, null);
    }

    /**
     * Kotlin's default-argument constructor: bit 2 of mask leaves the view out.
     */
    public ItemClickEvent(@Nullable Object item, @Nullable View view, int mask, @Nullable DefaultConstructorMarker marker) {
        this(item, (mask & 2) != 0 ? null : view);
    }

    @Nullable
    public final Object getItem() {
        return item;
    }

    @Nullable
    public final View getView() {
        return view;
    }
}
