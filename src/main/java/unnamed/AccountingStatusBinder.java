/*
 * Fills an archive row's accounting status text from the row item's archive data.
 * ArchiveAdapter.ItemHolder.bind creates one with the item and the holder and passes it to
 * setVisibleOrGone for the status container. invoke casts its single argument to FrameLayout and
 * forwards it to showAccountingStatus, which maps the status string to a StatusBadge and applies
 * it to the holder's txtAccountingStatus view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.dradenix.billtobox.v2.data.model.HasArchiveDTO;

@SourceDebugExtension("SMAP\nArchiveAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArchiveAdapter.kt\ncom/example/docapp/v2/presentation/feature/archive/ArchiveAdapter$ItemHolder$bind$1\n+ 2 StandardExt.kt\ncom/example/docapp/v2/domain/extension/StandardExtKt\n*L\n1#1,74:1\n86#2,2:75\n*S KotlinDebug\n*F\n+ 1 ArchiveAdapter.kt\ncom/example/docapp/v2/presentation/feature/archive/ArchiveAdapter$ItemHolder$bind$1\n*L\n45#1:75,2\n*E\n")
public final class AccountingStatusBinder extends Lambda implements Function1 {

    public final DocumentItem2 item;

    public final ArchiveAdapter.ItemHolder holder;

    public AccountingStatusBinder(DocumentItem2 item, ArchiveAdapter.ItemHolder holder) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    /**
     * The passed layout is only null-checked; the text goes to the holder's view. An item that is
     * not a HasArchiveDTO is turned into null, so checkNotNull throws before any cast could fail.
     */
    public final void showAccountingStatus(@NotNull FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "$this$show");
        StatusBadge.Companion companion = StatusBadge.Companion;
        DocumentItem2 accountingItem = item;
        if (!(accountingItem instanceof HasArchiveDTO)) {
            accountingItem = null;
        }
        Intrinsics.checkNotNull(accountingItem);
        StatusBadge statusBadge = companion.fromStatus(ListConversionKt.toStringOrEmpty(((HasArchiveDTO) accountingItem).getArchiveDTO().getAccountingStatus()));
        TextView mText = this.holder.getBinding().txtAccountingStatus;
        Intrinsics.checkNotNullExpressionValue(mText, "txtAccountingStatus");
        statusBadge.applyTo(mText);
    }

    @Override
    public Object invoke(Object additionalValues) {
        showAccountingStatus((FrameLayout) additionalValues);
        return Unit.INSTANCE;
    }
}
