/*
 * Zero-argument callback that submit registers with a Subscribable list; each run reads the
 * captured list's enabled state and applies it to the bar's container and current slots through
 * setChildrenEnabled.
 */
package unnamed;

import java.util.List;

import com.dradenix.billtobox.v2.domain.model.DescriptionText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

// Enables the bar's children according to the submitted list's enabled state.
@SourceDebugExtension({"SMAP\nBulkSelectionBottomBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BulkSelectionBottomBar.kt\ncom/dradenix/billtobox/v2/presentation/feature/tasks/BulkSelectionBottomBar$submit$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,119:1\n86#2,2:120\n*S KotlinDebug\n*F\n+ 1 BulkSelectionBottomBar.kt\ncom/dradenix/billtobox/v2/presentation/feature/tasks/BulkSelectionBottomBar$submit$1\n*L\n34#1:120,2\n*E\n"})
public final class SubmitAction extends Lambda implements Function0 {
    public final List<DescriptionText> items;
    public final BulkSelectionBottomBar owner;

    public SubmitAction(List<? extends DescriptionText> items, BulkSelectionBottomBar owner) {
        super(0);
        // The unchecked cast keeps the same list object given to submit, so the check below looks
        // at that object.
        this.items = (List<DescriptionText>) items;
        this.owner = owner;
    }

    public final void updateChildrenEnabled() {
        List<DescriptionText> list = this.items;
        Enableable2 enableable = null;
        if(list instanceof Enableable2) {
            enableable = (Enableable2)list;
        }

        // A list that is not Enableable2 counts as enabled, so the slots are switched back on.
        boolean enabled = enableable == null ? true : enableable.isEnabled();
        this.owner.setChildrenEnabled(enabled);
    }

    @Override
    public Object invoke() {
        this.updateChildrenEnabled();
        return Unit.INSTANCE;
    }
}
