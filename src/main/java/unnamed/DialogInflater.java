package unnamed;

import android.view.LayoutInflater;

public final class DialogInflater extends qv4 implements lu4<LayoutInflater, BtbCustomDialogBinding> {
    public static final DialogInflater INSTANCE = new DialogInflater();

    public DialogInflater() {
        super(1, BtbCustomDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dradenix/billtobox/databinding/BtbCustomDialogBinding;", 0);
    }

    @Override
    @w68
    public final BtbCustomDialogBinding invoke(@w68 LayoutInflater p0) {
        t76.p(p0, "");
        return BtbCustomDialogBinding.inflate(p0);
    }
}
