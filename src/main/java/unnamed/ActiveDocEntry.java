/*
 * Represents one document as a row in the active documents list. The constructor fixes the display
 * name, the formatted date and amount, the reference id, the file name and the swipe actions,
 * using the factory for formatting, resources and the status rules. After that only the enabled
 * flag changes, and changing it notifies subscribers through this entry's subscription. Opening
 * the row asks the factory for a details object, chosen by the approval-or-draft flag and the
 * factory's archive type.
 */
package unnamed;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;
import com.dradenix.billtobox.v2.domain.model.LabelText;
import com.dradenix.billtobox.v2.domain.model.PlainText;

import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nActiveDocFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActiveDocFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/ActiveDocFactory$createDoc$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,258:1\n1#2:259\n86#3,2:260\n86#3,2:262\n*S KotlinDebug\n*F\n+ 1 ActiveDocFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/ActiveDocFactory$createDoc$1\n*L\n139#1:260,2\n140#1:262,2\n*E\n")
public final class ActiveDocEntry implements ActiveDocItem, ExpandableItem, DocumentProvider, EnableableView, Subscribable, DocRefHolder, FileNamed, ListRowItem, CheckableItem {

	public final ActiveDocFactory factory;
	public final DocumentDTO document;
	public final boolean approvalOrDraft;
	public final Subscribable.Subscription subscription;
	@NotNull
	public final String name;
	@NotNull
	public final CharSequence issueDate;
	@NotNull
	public final CharSequence amount;
	@NotNull
	public final CharSequence status;
	@NotNull
	public final CharSequence id;
	public boolean enabled;
	public final boolean checkable;
	@NotNull
	public final List<PlainText> actions;
	@NotNull
	public final String fileName;

	public ActiveDocEntry(final CharSequence name, final ActiveDocFactory factory, final DocumentDTO document, final CharSequence status, final boolean needsAction, final boolean canBeMarkedAsPaid, final boolean willNotBePaid, final boolean approvalOrDraft) {
		this.factory = factory;
		this.document = document;
		this.approvalOrDraft = approvalOrDraft;
		// Each entry gets its own subscription, and both subscribe and notifyChanged go through
		// it.
		subscription = SubscriptionFactory.create();
		// The name falls back in order: given name, then invoice number, then display status
		// label. Each step applies only when the previous result is blank or null, so a blank name
		// with invoice number "INV-7" gives "INV-7".
		String resolvedName = ListConversionKt.toStringOrEmpty(name);
		if (kotlin.text.StringsKt.isBlank(resolvedName)) {
			resolvedName = ListConversionKt.toStringOrEmpty(document.getInvoiceNumber());
			if (kotlin.text.StringsKt.isBlank(resolvedName)) {
				resolvedName = ListConversionKt.toStringOrEmpty(document.getDisplayStatusLabel());
			}
		}
		this.name = resolvedName;
		// A null invoice date is formatted as an empty string, and the amount is formatted
		// together with its currency.
		issueDate = ActiveDocFactory.access$getTextFormatter$p(factory).formatDateStringLabel(ListConversionKt.toStringOrEmpty(document.getInvoiceDate()));
		amount = ActiveDocFactory.access$getTextFormatter$p(factory).formatNumberString(document.getInvoiceAmount(), document.getInvoiceCurrency());
		this.status = status;
		id = ListConversionKt.toStringOrEmpty(document.getUpDocRef());
		// The needs-action result sets the initial enabled state, which in turn decides whether
		// any swipe actions are built.
		enabled = needsAction;
		// This must be set before the actions list, which calls isCheckable(); a validation_failed
		// status makes the row uncheckable and drops its view action. The list keeps the order
		// mark as paid, will not be paid, view, delete, and listOfNotNull filters out the absent
		// ones. For example, an enabled, deletable row where only canBeMarkedAsPaid is true holds
		// [mark as paid, delete]. The list is built once, so a later setEnabled neither adds nor
		// removes actions.
		checkable = factory.isNotValidationFailed(document);
		// Swipe actions are only offered while the item is enabled
		actions = isEnabled()
				? kotlin.collections.CollectionsKt.<PlainText>listOfNotNull(new LabelText[]{canBeMarkedAsPaid
				? factory.createMenuItem(ActiveDocFactory.access$getAppResources$p(factory).getString(R.string.item_mark_as_paid_button), Alignment.Start,
				R.drawable.btb_mark_as_paid,
				R.color.btb_swipeActionPrimaryButtonBackground, FabAction.MarkAsPaid, document) : null,
				willNotBePaid
				? factory.createMenuItem(ActiveDocFactory.access$getAppResources$p(factory).getString(R.string.item_will_not_be_paid_button), Alignment.Start,
				R.drawable.btb_will_not_be_paid_button, R.color.blue,
				FabAction.WillNotBePaid, document) : null,
				isCheckable() && factory.hasUpDocRef(document) ? new ViewUpDocAction(factory, document) : null,
				factory.isDeletable(document)
				? factory.createMenuItem(ActiveDocFactory.access$getAppResources$p(factory).getString(R.string.delete), Alignment.End,
				R.drawable.btb_icon_delete, R.color.red, FabAction.Delete, document)
				: null})
				: kotlin.collections.CollectionsKt.emptyList();
		fileName = ListConversionKt.toStringOrEmpty(document.getFileName());
	}

	@Override
	@NotNull
	public CharSequence getSubtitle() {
		// The subtitle is the same text as getLabel, the resolved reference name of the view
		// action.
		return getLabel();
	}

	@Override
	@NotNull
	public DocDetails getDetailsCommand() {
		// Without the approval-or-draft flag the result is a plain details item; with it, Purchase
		// factories give a task item and every other type gives an archived item.
		return !approvalOrDraft ? factory.createDocItem(document) : ActiveDocFactory.access$getDocType$p(factory) == ArchiveType.Purchase ? factory.createTaskDoc(document) : factory.createArchivedDoc(document);
	}

	@Override
	@NotNull
	public AutoCloseable subscribe(@NotNull final kotlin.jvm.functions.Function0<kotlin.Unit> subscription) {
		Intrinsics.checkNotNullParameter(subscription, "subscription");
		// The returned handle comes from this entry's own subscription.
		return this.subscription.subscribe(subscription);
	}

	@Override
	@NotNull
	public DocumentDTO getDocument() {
		return document;
	}

	@Override
	@NotNull
	public List<PlainText> getActions() {
		return actions;
	}

	@Override
	@NotNull
	public CharSequence getAmount() {
		return amount;
	}

	@Override
	@NotNull
	public String getFileName() {
		return fileName;
	}

	@Override
	@NotNull
	public CharSequence getId() {
		return id;
	}

	@Override
	@NotNull
	public String getName() {
		return name;
	}

	@Override
	@NotNull
	public CharSequence getStatus() {
		return status;
	}

	@Override
	@NotNull
	public CharSequence getIssueDate() {
		return issueDate;
	}

	@Override
	public boolean isCheckable() {
		return checkable;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void notifyChanged() {
		subscription.notifyChanged();
	}

	@Override
	public void setEnabled(final boolean enabled) {
		// Notifies only on an actual change, so setting the same value twice triggers no callback.
		if (this.enabled != enabled) {
			this.enabled = enabled;
			notifyChanged();
		}
	}

	// Link of the first "view" action, or an empty string
	@Override
	@NotNull
	public String getLabel() {
		// Among the actions this class builds, only ViewUpDocAction carries FabAction.View, and
		// its label is the URL resolver's result for the document reference; when there is no view
		// action the result is empty.
		PlainText element = null;
		for (final PlainText it : getActions()) {
			final ValueProvider provider = it instanceof ValueProvider ? (ValueProvider) it : null;
			if ((provider != null ? provider.get() : null) == FabAction.View) {
				element = it;
				break;
			}
		}
		final DocRefHolder holder = element instanceof DocRefHolder ? (DocRefHolder) element : null;
		return ListConversionKt.toStringOrEmpty(holder != null ? holder.getLabel() : null);
	}

}
