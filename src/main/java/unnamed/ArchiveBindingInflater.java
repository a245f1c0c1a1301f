package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Wraps ItemArchiveBinding.inflate as a three-argument function; the signature string names that
 * static method.
 */
public final class ArchiveBindingInflater extends qv4 implements bv4 {
    public static final ArchiveBindingInflater INSTANCE = new ArchiveBindingInflater();

    public ArchiveBindingInflater() {
        super(3, ItemArchiveBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemArchiveBinding;", 0);
    }

    /**
     * Arguments arrive as LayoutInflater, parent and attach flag, in that order; the parent may be
     * null.
     */
    @Override
    public Object T(Object p0, Object p1, Object p2) {
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    @w68
    public final ItemArchiveBinding inflate(@w68 LayoutInflater p0, @o98 ViewGroup p1, boolean attachToParent) {
        t76.p(p0, "p0");
        return ItemArchiveBinding.inflate(p0, p1, attachToParent);
    }
}
