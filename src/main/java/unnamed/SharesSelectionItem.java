/*
 * Represents the shares entry of a bulk selection as a DescriptionText whose text is the summary
 * label followed by the selectable count. It keeps the shares list and actions list it was given
 * and exposes the ids of the shares that carry one. It builds its image from the summary's icon
 * resource. Its CharSequence methods delegate to DescriptionText.DefaultImpls.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.model.DescriptionText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBulkSelectionsFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BulkSelectionsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/BulkSelectionsFactory$createSharesItem$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,52:1\n1603#2,9:53\n1855#2:62\n1856#2:66\n1612#2:67\n86#3,2:63\n1#4:65\n*S KotlinDebug\n*F\n+ 1 BulkSelectionsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/BulkSelectionsFactory$createSharesItem$1\n*L\n46#1:53,9\n46#1:62\n46#1:66\n46#1:67\n46#1:63,2\n46#1:65\n*E\n"})
public final class SharesSelectionItem implements DescriptionText, BulkSelectable, CompanyHolder2, Imageable {
    public final ArrayList<DescriptionText> actions;
    public final int shareCount;
    public final List<FormField> shares;
    public final int count;

    @NotNull
    public final Object source;

    @NotNull
    public final FabAction type;

    @NotNull
    public final String value;

    @SuppressWarnings("unchecked")
    public SharesSelectionItem(List<? extends FormField> shares, ItemSummary summary, int count, ArrayList<DescriptionText> actions) {
        // The cast changes only the static type: the same list object is kept, and source refers
        // to it as well.
        this.shares = (List<FormField>) shares;
        this.actions = actions;
        this.source = shares;
        // Example: label "Shares" and count 2 give the text "Shares (2)".
        this.value = summary.getLabel() + " (" + count + ")";
        // Holds the summary's icon resource, which getCount2 returns and getImage turns into an
        // image.
        this.shareCount = summary.getIconRes();
        this.type = FabAction.Shares;
        this.count = count;
    }

    /** How many of the shares can be selected: the number shown in the label. */
    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int getCount2() {
        return this.shareCount;
    }

    @Override
    public Image2 getImage() {
        return new ImageFactory().createImage(this.shareCount);
    }

    @Override
    @NotNull
    public List<CharSequence> getShareIds() {
        List<FormField> list = this.shares;
        ArrayList<CharSequence> ids = new ArrayList<>();
        for (FormField formField : list) {
            CharSequence charSequence = null;
            // Shares that are not IdentifiedItem, and ones whose id is null, are skipped, so the
            // result can be shorter than the shares list or even empty.
            if (!(formField instanceof IdentifiedItem)) {
                formField = null;
            }
            IdentifiedItem identifiedItem = (IdentifiedItem) formField;
            if (identifiedItem != null) {
                charSequence = identifiedItem.getId();
            }
            if (charSequence != null) {
                ids.add(charSequence);
            }
        }
        // Builds a new list on each call.
        return ids;
    }

    @Override
    @NotNull
    public List<DescriptionText> getActions() {
        // Returns the stored list itself, so changes made through it also reach the actions list
        // given to the constructor.
        return this.actions;
    }

    @Override
    @NotNull
    public FabAction get() {
        return this.type;
    }

    @Override
    @NotNull
    public String getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public Object getSource() {
        return this.source;
    }

    @Override
    public int getLength() {
        return DescriptionText.DefaultImpls.getLength(this);
    }

    @Override
    public char get(int index) {
        return DescriptionText.DefaultImpls.get(this, index);
    }

    @Override
    @NotNull
    public CharSequence subSequence(int startIndex, int endIndex) {
        return DescriptionText.DefaultImpls.subSequence(this, startIndex, endIndex);
    }

    @Override
    @NotNull
    public String toString() {
        // Gives the label text built in the constructor.
        return getValue();
    }

    @Override
    public final char charAt(int index) {
        // charAt and length route through get and getLength, so both sets of methods give the same
        // answers.
        return get(index);
    }

    @Override
    public final int length() {
        return getLength();
    }
}
