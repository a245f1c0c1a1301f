package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Exposes ItemIbanEditableBinding.inflate as a three-argument function so that
 * ViewBindingDelegate.inflate can call it.
 */
public final class ItemInflater extends qv4 implements bv4 {
    public static final ItemInflater INSTANCE;

    public ItemInflater() {
        super(3, ItemIbanEditableBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemIbanEditableBinding;", 0);
    }

    @Override
    public Object T(Object inflater, Object parent, Object attach) {
        // A null attach argument throws a NullPointerException when it is unboxed to boolean.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }

    public final @w68
    ItemIbanEditableBinding inflate(@w68 final LayoutInflater p0, @o98 final ViewGroup parent, final boolean attach) {
        t76.p(p0, "p0");
        return ItemIbanEditableBinding.inflate(p0, parent, attach);
    }

    static {
        INSTANCE = new ItemInflater();
    }
}
