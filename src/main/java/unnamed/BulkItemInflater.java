/*
 * Wraps the static ItemBulkSelectionBinding.inflate method as a singleton Kotlin three-argument
 * function, so it can be passed where a Function3 is expected; BulkSelectionBottomBar hands
 * INSTANCE to ViewBindingDelegate.bindingOf to build each item slot.
 */
package unnamed;

import kotlin.Function;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BulkItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final BulkItemInflater INSTANCE;

    static {
        INSTANCE = new BulkItemInflater();
    }

    public BulkItemInflater() {
        // The arity of 3, the method name and its JVM signature identify the referenced inflate
        // method.
        super(3, ItemBulkSelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemBulkSelectionBinding;", 0);
    }

    @NotNull
    public final ItemBulkSelectionBinding invoke(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null inflater is rejected here before inflate is reached, while parent may be null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ItemBulkSelectionBinding.inflate(inflater, parent, attachToParent);
    }

    @Override  // kotlin.jvm.functions.Function3
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return this.invoke(((LayoutInflater)inflater), ((ViewGroup)parent), ((Boolean)attachToParent).booleanValue());
    }
}
