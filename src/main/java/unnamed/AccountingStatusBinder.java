package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

@a5b("SMAP\nArchiveAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArchiveAdapter.kt\ncom/example/docapp/v2/presentation/feature/archive/ArchiveAdapter$ItemHolder$bind$1\n+ 2 StandardExt.kt\ncom/example/docapp/v2/domain/extension/StandardExtKt\n*L\n1#1,74:1\n86#2,2:75\n*S KotlinDebug\n*F\n+ 1 ArchiveAdapter.kt\ncom/example/docapp/v2/presentation/feature/archive/ArchiveAdapter$ItemHolder$bind$1\n*L\n45#1:75,2\n*E\n")
public final class AccountingStatusBinder extends ip6 implements lu4 {

    public final DocumentItem2 item;

    public final ArchiveAdapter.ItemHolder holder;

    public AccountingStatusBinder(DocumentItem2 item, ArchiveAdapter.ItemHolder holder) {
        this.item = item;
        this.holder = holder;
        super(1);
    }

    public final void showAccountingStatus(@w68 FrameLayout frameLayout) {
        t76.p(frameLayout, "$this$show");
        StatusBadge.Companion companion = StatusBadge.companion;
        DocumentItem2 accountingItem = item;
        // Any other item leaves accountingItem null here, before the check below.
        if (!(accountingItem instanceof AccountingItem)) {
            accountingItem = null;
        }
        t76.m(accountingItem);
        StatusBadge statusBadge = companion.fromStatus(((AccountingItem) accountingItem).getAccountingStatus());
        TextView mText = this.holder.getBinding().txtAccountingStatus;
        t76.o(mText, "txtAccountingStatus");
        statusBadge.applyTo(mText);
    }

    /**
     * The argument must be the FrameLayout container; anything else fails the cast.
     */
    @Override
    public Object invoke(Object additionalValues) {
        showAccountingStatus((FrameLayout) additionalValues);
        return lic.a;
    }
}
