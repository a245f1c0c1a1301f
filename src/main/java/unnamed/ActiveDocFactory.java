/*
 * Turns document DTOs into list entries, swipe actions and details objects for one archive type,
 * fixed at construction. createDoc works out the payment and approval flags, the status label and
 * the display name, then hands them to ActiveDocEntry. That constructor calls back into this
 * factory for menu items, deletability, reference checks and validation state. The status rules
 * here depend on whether the type is Purchase, so all entries from one factory follow the same
 * rules.
 */
package unnamed;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.data.model.ActiveDocPropertiesDTO;
import com.dradenix.billtobox.v2.data.model.DocumentCustomerDTO;
import com.dradenix.billtobox.v2.data.model.DocumentDTO;
import com.dradenix.billtobox.v2.data.model.DocumentSupplierDTO;
import com.dradenix.billtobox.v2.domain.model.LabelText;

import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nActiveDocFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActiveDocFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/ActiveDocFactory\n+ 2 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,258:1\n48#2:259\n1#3:260\n*S KotlinDebug\n*F\n+ 1 ActiveDocFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/ActiveDocFactory\n*L\n62#1:259\n*E\n")
public final class ActiveDocFactory {

	@NonNull
	public final ArchiveType docType;

	@NonNull
	public final ValueHandler appResources;

	@NonNull
	public final TextFormatter textFormatter;

	@NonNull
	public final UrlResolver urlResolver;

	/**
	 * All four arguments must be non-null; Intrinsics throws on the first null one before any
	 * field is set.
	 */
	public ActiveDocFactory(@NonNull final ArchiveType type, @NonNull final ValueHandler appResources, @NonNull final TextFormatter textFormatter, @NonNull final UrlResolver urlResolver) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(appResources, "appResources");
		Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
		Intrinsics.checkNotNullParameter(urlResolver, "urlResolver");
		this.docType = type;
		this.appResources = appResources;
		this.textFormatter = textFormatter;
		this.urlResolver = urlResolver;
	}

	// Accessors used by the item classes created by this factory
	public static final ValueHandler access$getAppResources$p(ActiveDocFactory factory) {
		return factory.appResources;
	}

	public static final TextFormatter access$getTextFormatter$p(ActiveDocFactory factory) {
		return factory.textFormatter;
	}

	public static final ArchiveType access$getDocType$p(ActiveDocFactory factory) {
		return factory.docType;
	}

	public static final UrlResolver access$getUrlResolver$p(ActiveDocFactory factory) {
		return factory.urlResolver;
	}

	@NonNull
	public final LabelText createMenuItem(@NonNull final String name, @NonNull final Alignment alignment, final int iconRes, final int colorRes, @NonNull final FabAction documentMenu, @NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(alignment, "alignment");
		Intrinsics.checkNotNullParameter(documentMenu, "documentMenu");
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		return new ActiveDocAction(alignment, iconRes, colorRes, documentMenu, activeDocDTO, this, name);
	}

	@NonNull
	public final DocDetails createDocItem(@NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		// Details of a document that has no task or archive view
		final class PlainDocItem extends DocItemBase implements PlainDocDetails {
			public final boolean purchase;
			@NonNull
			public final String statusLabel;

			public PlainDocItem(ActiveDocFactory factory, DocumentDTO dto) {
				super(dto);
				purchase = ActiveDocFactory.access$getDocType$p(factory) == ArchiveType.Purchase;
				statusLabel = ListConversionKt.toStringOrEmpty(dto.getDisplayStatusLabel());
			}

			@Override
			@NonNull
			public String getDisplayStatusLabel() {
				return statusLabel;
			}

			@Override
			public boolean isPurchase() {
				return purchase;
			}

			@Override
			@NonNull
			public ArchiveType getArchiveType() {
				return PlainDocDetails.DefaultImpls.getArchiveType(this);
			}

			@Override
			@NonNull
			public String getId() {
				return PlainDocDetails.DefaultImpls.getId(this);
			}

			@Override
			public boolean isArchived() {
				return PlainDocDetails.DefaultImpls.isArchived(this);
			}
		}
		return new PlainDocItem(this, activeDocDTO);
	}

	@NonNull
	public final ActiveDocItem createDoc(@NonNull final DocumentDTO it, @NonNull final List<String> roles) {
		boolean markAsPaid;
		Intrinsics.checkNotNullParameter(it, "it");
		Intrinsics.checkNotNullParameter(roles, "roles");
		final boolean paymentEntry = roles.contains("payment_entry");
		final boolean overdue = DocumentStatusUtils.isOverdueOrAgingStatus(it.getDisplayStatus());
		final boolean deliveryPending = Intrinsics.areEqual("delivery_pending", it.getDisplayStatus());
		final ArchiveType docType = this.docType;
		final ArchiveType purchase = ArchiveType.Purchase;
		// Purchase documents can be marked as paid only when the status is overdue or aging; other
		// types also allow delivery_pending. For example, a Sale document with display status
		// delivery_pending and the payment_entry role gets both mark as paid and will not be paid.
		if (docType == purchase) {
			markAsPaid = (paymentEntry && overdue);
		} else {
			markAsPaid = (paymentEntry && (overdue || deliveryPending));
		}
		// Never true for Purchase; for every other type it equals markAsPaid.
		final boolean willNotBePaid = docType != purchase && paymentEntry && (overdue || deliveryPending);
		// For Purchase the flag means an approval task status, otherwise a draft or failed status;
		// ActiveDocEntry uses it to pick the details object.
		final boolean approvalOrDraft = docType == purchase ? DocumentStatusUtils.isApprovalTaskStatus(it.getDisplayStatus()) :
				DocumentStatusUtils.isDraftOrFailedStatus(it.getDisplayStatus());
		final CharSequence statusText = buildStatusText(it);
		CharSequence name;
		// Sale documents are named after the customer's company, falling back to the customer name
		// in the properties; all other types use the supplier's company. A blank result then falls
		// back to the invoice number and finally to the status text, so a Sale with no customer
		// data and invoice number "A-12" is named "A-12".
		if (this.docType == ArchiveType.Sale) {
			final DocumentCustomerDTO customer = it.getCustomer();
			name = (customer != null) ? customer.getCompanyName() : null;
			if (name == null || kotlin.text.StringsKt.isBlank(name)) {
				final ActiveDocPropertiesDTO properties = it.getProperties();
				name = ListConversionKt.toStringOrEmpty(properties != null ? properties.getCustomerName() : null);
			}
		} else {
			final DocumentSupplierDTO supplier = it.getSupplier();
			name = ListConversionKt.toStringOrEmpty(supplier != null ? supplier.getCompanyName() : null);
		}
		if (kotlin.text.StringsKt.isBlank(name)) {
			name = ListConversionKt.toStringOrEmpty(it.getInvoiceNumber());
			if (kotlin.text.StringsKt.isBlank(name)) {
				name = statusText;
			}
		}
		// This result becomes the entry's initial enabled state.
		final boolean needsAction = needsAction(it);
		return new ActiveDocEntry(name, this, it, statusText, needsAction, markAsPaid, willNotBePaid, approvalOrDraft);
	}

	public final CharSequence buildStatusText(DocumentDTO dto) {
		String value = "draft";
		String text;
		String status;
		// A document blocked for sending or for archiving gets an in-progress string as its text
		// and reports draft as both value and status. A document blocked for any other reason, or
		// not blocked, uses the DTO's own label, display status and status.
		if (dto.isBlocked() && Intrinsics.areEqual(dto.getBlockReason(), BlockReason.SendDocuments.getValue())) {
			text = appResources.getString(R.string.sending_in_progress);
			status = "draft";
		} else if (!dto.isBlocked() || !Intrinsics.areEqual(dto.getBlockReason(), BlockReason.Archiving.getValue())) {
			text = ListConversionKt.toStringOrEmpty(dto.getDisplayStatusLabel());
			value = dto.getDisplayStatus();
			status = ListConversionKt.toStringOrEmpty(dto.getStatus());
		} else {
			text = appResources.getString(R.string.archiving_in_progress);
			status = "draft";
		}
		// StatusLabel takes value, status, then text, and its character content is the text.
		return new StatusLabel(value, status, text);
	}

	@NonNull
	public final DocDetails createTaskDoc(@NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		return new TaskActiveDoc(activeDocDTO);
	}

	@NonNull
	public final DocDetails createArchivedDoc(@NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		return new ArchivedDocItem(activeDocDTO);
	}

	public final boolean isDeletable(@NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		// Deletability comes from the shared actionability rule, passing true for non-Purchase
		// types and false as the third argument.
		return DocumentStatusUtils.isActionable(asDocumentItem(activeDocDTO), docType != ArchiveType.Purchase, false);
	}

	/** The document as a list item (its reference, statuses and side), as the status checks read it. */
	private DocumentItem asDocumentItem(@NonNull final DocumentDTO dto) {
		// Each getter reads the DTO again on every call and maps null to an empty string; only the
		// Purchase flag is captured up front.
		final boolean purchase = docType == ArchiveType.Purchase;
		return new DocumentItem() {
			@NonNull
			@Override
			public String getDocRef() {
				return ListConversionKt.toStringOrEmpty(dto.getUpDocRef());
			}

			@NonNull
			@Override
			public CharSequence getStatus() {
				return ListConversionKt.toStringOrEmpty(dto.getStatus());
			}

			@NonNull
			@Override
			public String getDisplayStatus() {
				return ListConversionKt.toStringOrEmpty(dto.getDisplayStatus());
			}

			@Override
			public boolean isPurchase() {
				return purchase;
			}
		};
	}

	public final boolean hasUpDocRef(@NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		// True only when the status counts as a visible task for this archive type and the
		// document has a non-blank reference.
		final boolean b = DocumentStatusUtils.isVisibleTask(activeDocDTO.getStatus(), docType == ArchiveType.Purchase, activeDocDTO.getDisplayStatus());
		boolean b2 = false;
		if (b) {
			final String upDocRef = activeDocDTO.getUpDocRef();
			b2 = (upDocRef != null && !kotlin.text.StringsKt.isBlank(upDocRef));
		}
		return b2;
	}

	public final boolean isNotValidationFailed(@NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		// A null status counts as not failed.
		return !Intrinsics.areEqual(activeDocDTO.getStatus(), "validation_failed");
	}

	public final boolean needsAction(@NonNull final DocumentDTO activeDocDTO) {
		Intrinsics.checkNotNullParameter(activeDocDTO, "activeDocDTO");
		// getBlocked is a nullable Boolean, so only an explicit true takes this branch, and there
		// a blocked document needs action unless its status is uploaded. Otherwise a visible task
		// or a validation_failed status needs action; for example, an unblocked validation_failed
		// document returns true.
		if (Intrinsics.areEqual(activeDocDTO.getBlocked(), Boolean.TRUE)) {
			return !Intrinsics.areEqual(activeDocDTO.getStatus(), "uploaded");
		}
		return DocumentStatusUtils.isVisibleTask(activeDocDTO.getStatus(), docType == ArchiveType.Purchase, activeDocDTO.getDisplayStatus())
				|| Intrinsics.areEqual(activeDocDTO.getStatus(), "validation_failed");
	}
}
