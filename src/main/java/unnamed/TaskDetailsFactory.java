/*
 * Turns a task detail from the server model into a display-ready TaskDetails for five task kinds:
 * SEPA file download, invoice payment approval, bounced email, credit-note matching and connection
 * requests. Each create*Details method first pulls the task body properties, and for some kinds
 * the draft document. It replaces missing values with empty strings or defaults, builds an ordered
 * list of form fields and wraps that list in a class that fixes the name, id and actions.
 * Localized text comes from appResources, dates and amounts from textFormatter, code labels from
 * typeMapping and URLs from urlResolver. Every field is created by forwarding to
 * fieldValueFactory.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.company.Company;
import com.dradenix.billtobox.models.CompanyUenModel;
import com.dradenix.billtobox.v2.data.model.BodyDTO;
import com.dradenix.billtobox.v2.data.model.BodyPropertiesDTO;
import com.dradenix.billtobox.v2.data.model.DocumentPropertiesDTO;
import com.dradenix.billtobox.v2.data.model.DraftDocumentDTO;
import com.dradenix.billtobox.v2.data.model.DocumentDetailsDraftDocumentLineDTO;
import com.dradenix.billtobox.v2.data.model.TaskDTO;
import com.dradenix.billtobox.v2.data.model.TaskDetailDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.StringsKt;

/**
 * Acts both as the provider of task details and as a FieldFactory. The builders below, and
 * TaskConnectionDetails, create fields by calling the FieldFactory side of this object, so
 * whatever fieldValueFactory is supplied decides how every field looks.
 */
public final class TaskDetailsFactory implements TaskDetailsProvider, FieldFactory {
    /**
     * Turns a document reference (upDocRef) into a document URL used as a label, and a SEPA file
     * path into a download URL.
     */
    @NonNull
    public final UrlResolver urlResolver;
    /**
     * Source of every localized label and template, looked up by resource id each time a detail is
     * built.
     */
    @NonNull
    public final ValueHandler appResources;
    /**
     * Formats dates, epoch values, percentages and number strings into display text.
     */
    @NonNull
    public final TextFormatter textFormatter;
    /**
     * Maps invoice type and delivery channel codes to display labels.
     */
    @NonNull
    public final DocumentLabels typeMapping;
    /**
     * Receives every FieldFactory call made on this object.
     */
    @NonNull
    public final FieldFactory fieldValueFactory;

    /**
     * All five collaborators are required and stored as given. None of them is used until a create
     * method runs.
     */
    public TaskDetailsFactory(@NonNull UrlResolver urlResolver, @NonNull ValueHandler appResources, @NonNull TextFormatter textFormatter, @NonNull DocumentLabels typeMapping, @NonNull FieldFactory fieldValueFactory) {
        super();
        this.urlResolver = urlResolver;
        this.appResources = appResources;
        this.textFormatter = textFormatter;
        this.typeMapping = typeMapping;
        this.fieldValueFactory = fieldValueFactory;
    }

    /**
     * These static accessors are how TaskConnectionDetails and the local detail classes read the
     * shared collaborators through a factory reference.
     */
    public static final ValueHandler getAppResources(TaskDetailsFactory factory) {
        return factory.appResources;
    }

    public static final TextFormatter getTextFormatter(TaskDetailsFactory factory) {
        return factory.textFormatter;
    }

    public static final UrlResolver getUrlResolver(TaskDetailsFactory factory) {
        return factory.urlResolver;
    }

    // Builds "label: value" lines for the identifiers that are present.
    public final List<String> formatCompanyIdentifiers(CompanyUenModel model) {
        // There is one slot for each identifier getter, in the fixed order vat, cbe, kvk, trn,
        // oin, siren, siret, rc, cnss, ice, tp. An absent value leaves null in its slot.
        String[] identifiers = new String[11];
        String vat = model.getVat();
        identifiers[0] = vat != null ? this.appResources.getString(R.string.document_details_vat) + ": " + vat : null;
        String cbe = model.getCbe();
        identifiers[1] = cbe != null ? this.appResources.getString(R.string.cbe) + ": " + cbe : null;
        String kvk = model.getKvk();
        identifiers[2] = kvk != null ? this.appResources.getString(R.string.kvkNumber) + ": " + kvk : null;
        String trn = model.getTrn();
        identifiers[3] = trn != null ? this.appResources.getString(R.string.trn) + ": " + trn : null;
        String oin = model.getOin();
        identifiers[4] = oin != null ? this.appResources.getString(R.string.oin) + ": " + oin : null;
        String siren = model.getSiren();
        identifiers[5] = siren != null ? this.appResources.getString(R.string.siren) + ": " + siren : null;
        String siret = model.getSiret();
        identifiers[6] = siret != null ? this.appResources.getString(R.string.siret) + ": " + siret : null;
        String rc = model.getRc();
        identifiers[7] = rc != null ? this.appResources.getString(R.string.company_identification_rc) + ": " + rc : null;
        String cnss = model.getCnss();
        identifiers[8] = cnss != null ? this.appResources.getString(R.string.company_identification_cnss) + ": " + cnss : null;
        String ice = model.getIce();
        identifiers[9] = ice != null ? this.appResources.getString(R.string.company_identification_ice) + ": " + ice : null;
        String tp = model.getTp();
        identifiers[10] = tp != null ? this.appResources.getString(R.string.company_identification_tp) + ": " + tp : null;
        // listOfNotNull drops the null slots and keeps the order. A model with only vat "123" and
        // siret "456" yields two entries: the VAT label followed by ": 123", then the SIRET label
        // followed by ": 456". A model with no identifiers yields an empty list.
        return CollectionsKt.listOfNotNull(identifiers);
    }

    /**
     * This override, like the other FieldFactory overrides below, forwards its arguments unchanged
     * to fieldValueFactory.
     */
    @Override
    @NonNull
    public FormField createLink(@NonNull String label, @NonNull String key) {
        return this.fieldValueFactory.createLink(label, key);
    }

    @Override
    @NonNull
    public TaskDetails createDownloadDetails(@NonNull TaskDetailDTO detail) {
        TaskDTO task = detail.getTask();
        BodyDTO body;
        BodyPropertiesDTO properties;
        // Properties stay null when the task or its body is missing. Every later read checks for
        // that and falls back to an empty or default value.
        if (task != null && (body = task.getBody()) != null) {
            properties = body.getProperties();
        } else {
            properties = null;
        }
        // The payment execution date is formatted once here and reused in both the description and
        // its own field.
        String formatDateTimeLabel = this.textFormatter.formatDateTimeLabel(properties != null ? properties.getPaymentExcDate() : null);
        String template = this.appResources.getString(R.string.download_sct_file_description);
        String[] templateValues = new String[2];
        String userName;
        if (properties != null) {
            userName = properties.getUserName();
        } else {
            userName = null;
        }
        templateValues[0] = userName == null ? "" : userName;
        // An empty formatted date is replaced by the localized undefined text only in the
        // description. The payment date field further down still shows the empty string.
        templateValues[1] = formatDateTimeLabel.isEmpty() ? this.appResources.getString(R.string.undefined) : formatDateTimeLabel;
        // The template and the two values, user name first and date second, are passed to
        // PlaceholderFormatter with "{x}" as the marker.
        String format = PlaceholderFormatter.format(template, "{x}", templateValues);
        String sepaFileName;
        if (properties != null) {
            sepaFileName = properties.getSepaFileName();
        } else {
            sepaFileName = null;
        }
        if (sepaFileName == null) {
            sepaFileName = "";
        }
        // The four fields, in order, are the description, file name, creation date and payment
        // execution date.
        FormField[] array = new FormField[4];
        array[0] = createStaticText(format);
        array[1] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.file_name), sepaFileName,  "");
        String creationDateLabel = this.appResources.getString(R.string.creation_date);
        String createdAt;
        Double createdAtValue;
        if (properties != null && (createdAt = properties.getCreatedAt()) != null) {
            createdAtValue = StringsKt.toDoubleOrNull(createdAt);
        } else {
            createdAtValue = null;
        }
        array[2] = FieldFactoryExtKt.createValueField(this, creationDateLabel, this.textFormatter.formatEpochDateTimeLabel(createdAtValue),  "");
        array[3] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.payment_execution_date), formatDateTimeLabel,  "");
        List<FormField> inputFields = CollectionsKt.listOf(array);
        // The URL is resolved only when a SEPA file path is present. A missing path, or a null
        // result from the resolver, ends as an empty string, which hides the download action
        // below.
        String resolvedUrl = null;
        if (properties != null) {
            String sepaFilePath = properties.getSepaFilePath();
            if (sepaFilePath != null) {
                resolvedUrl = this.urlResolver.resolveDownloadUrl(sepaFilePath);
            }
        }
        String downloadUrl = resolvedUrl == null ? "" : resolvedUrl;
        // This is a local class so that getId can read the captured detail argument. The name is
        // looked up once at construction, but the id is read from the task on every call.
        final class DownloadDetails implements TaskDetails, IdentifiedItem, HasActions, DownloadSource {
            @NonNull
            public final String name;
            @NonNull
            public final List<FormField> items;
            @NonNull
            public final List<FabAction> actions;
            @NonNull
            public final String downloadUrl;
            @NonNull
            public final String fileName;

            public DownloadDetails(TaskDetailsFactory factory, List<? extends FormField> items, String downloadUrl, String fileName) {
                this.name = TaskDetailsFactory.getAppResources(factory).getString(R.string.download_sepa_file);
                // The cast only narrows the wildcard type. The list is stored as given and is not
                // copied.
                this.items = (List<FormField>) items;
                // The download action is only offered when a file URL is available.
                this.actions = CollectionsKt.listOfNotNull(new FabAction[]{FabAction.CloseTask, !StringsKt.isBlank(downloadUrl) ? FabAction.DownloadSCTFile : null});
                this.downloadUrl = downloadUrl;
                this.fileName = fileName;
            }

            @Override
            @NonNull
            public List<FormField> getFields() {
                return this.items;
            }

            @Override
            @NonNull
            public String getUrl() {
                return this.downloadUrl;
            }

            @Override
            @NonNull
            public List<FabAction> getActions() {
                return this.actions;
            }

            @Override
            @NonNull
            public String getId() {
                TaskDTO task = detail.getTask();
                String id;
                if (task != null) {
                    id = task.getId();
                } else {
                    id = null;
                }
                return id == null ? "" : id;
            }

            @Override
            @NonNull
            public String getFileName() {
                return this.fileName;
            }

            @Override
            @NonNull
            public String getName() {
                return this.name;
            }
        }
        // sepaFileName has already been defaulted to an empty string, so the file name returned by
        // getFileName is never null.
        return new DownloadDetails(this, inputFields, downloadUrl, sepaFileName);
    }

    @Override
    @NonNull
    public FormField createDropdown(@NonNull String field, @NonNull String initValue, @NonNull List<? extends CharSequence> selectableItems, @NonNull String key, boolean searchable) {
        return this.fieldValueFactory.createDropdown(field, initValue, selectableItems, key, searchable);
    }

    @Override
    @NonNull
    public FormField createMultiSelect(@NonNull String field, @NonNull List<String> values, @NonNull List<? extends CharSequence> selectableItems) {
        return this.fieldValueFactory.createMultiSelect(field, values, selectableItems);
    }

    @Override
    @NonNull
    public FormField createTextInput(@NonNull String field, @NonNull CharSequence value, @NonNull String key) {
        return this.fieldValueFactory.createTextInput(field, value, key);
    }

    @Override
    @NonNull
    public TaskDetails createInvoiceDetails(@NonNull TaskDetailDTO detail) {
        TaskDTO task = detail.getTask();
        BodyDTO body;
        BodyPropertiesDTO properties;
        if (task != null && (body = task.getBody()) != null) {
            properties = body.getProperties();
        } else {
            properties = null;
        }
        // typeMapping receives null when there are no properties, and the label it returns fills
        // the invoice type field.
        String invoiceTypeLabel = this.typeMapping.getInvoiceTypePurchase(properties != null ? properties.getInvoiceType() : null);
        // The file name comes from the draft document, while every other value in this builder
        // comes from the task body properties.
        DraftDocumentDTO draft = detail.getDraftDocument();
        String filename;
        if (draft != null) {
            filename = draft.getFilename();
        } else {
            filename = null;
        }
        if (filename == null) {
            filename = "";
        }
        // The eight fields, in order, are file name, invoice type, document number, document date,
        // due date, currency, total and amount excluding VAT.
        FormField[] array = new FormField[8];
        array[0] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.file_name), filename,  "");
        array[1] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.document_details_invoice_type), invoiceTypeLabel,  "");
        String documentNumberLabel = this.appResources.getString(R.string.document_number);
        String invoiceNumber;
        if (properties != null) {
            invoiceNumber = properties.getInvoiceNumber();
        } else {
            invoiceNumber = null;
        }
        array[2] = FieldFactoryExtKt.createValueField(this, documentNumberLabel, invoiceNumber == null ? "" : invoiceNumber,  "");
        String documentDateLabel = this.appResources.getString(R.string.payment_document_date);
        // dueDate starts at 0.0 and keeps that value unless the due date string below parses.
        double dueDate = 0.0;
        String invoiceDate;
        Double parsedInvoiceDate;
        double documentDate;
        // Both dates arrive as epoch values in strings. A missing or unparseable value, for
        // example "" or "n/a", becomes 0.0, so formatEpochDateLabel is called with 0.0 rather than
        // with null.
        if (properties != null && (invoiceDate = properties.getInvoiceDate()) != null
                && (parsedInvoiceDate = StringsKt.toDoubleOrNull(invoiceDate)) != null) {
            documentDate = parsedInvoiceDate;
        } else {
            documentDate = 0.0;
        }
        array[3] = FieldFactoryExtKt.createValueField(this, documentDateLabel, this.textFormatter.formatEpochDateLabel(documentDate),  "");
        String dueDateLabel = this.appResources.getString(R.string.document_details_due_date);
        if (properties != null) {
            String paymentDueDate = properties.getPaymentDueDate();
            if (paymentDueDate != null) {
                Double parsedDueDate = StringsKt.toDoubleOrNull(paymentDueDate);
                if (parsedDueDate != null) {
                    dueDate = parsedDueDate;
                }
            }
        }
        array[4] = FieldFactoryExtKt.createValueField(this, dueDateLabel, this.textFormatter.formatEpochDateLabel(dueDate),  "");
        String currencyLabel = this.appResources.getString(R.string.document_details_currency);
        String invoiceCurrency;
        if (properties != null) {
            invoiceCurrency = properties.getInvoiceCurrency();
        } else {
            invoiceCurrency = null;
        }
        array[5] = FieldFactoryExtKt.createValueField(this, currencyLabel, invoiceCurrency == null ? "" : invoiceCurrency,  "");
        // The total and the amount excluding VAT pass the raw strings to formatNumberString, or
        // null when there are no properties.
        array[6] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.total),
                this.textFormatter.formatNumberString(properties != null ? properties.getInvoiceAmount() : null, null, true, false),
                "");
        array[7] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.create_invoice_excluding_vat),
                this.textFormatter.formatNumberString(properties != null ? properties.getExclusiveInvoiceAmount() : null, null, true, false),
                "");
        List<FormField> inputFields = CollectionsKt.listOf(array);
        // The file name is copied to a final local so the local class can capture it for
        // getFileName.
        final String fileName = filename;
        // Uses the resolved document URL as its label and offers ApprovePayment as its only
        // action. The id is stored once at construction.
        final class InvoiceApprovalDetails implements TaskDetails, IdentifiedItem, HasActions, HasDocumentUrl, HasFileName {
            @NonNull
            public final String name;
            @NonNull
            public final String label;
            @NonNull
            public final List<FormField> items;
            @NonNull
            public final List<FabAction> actions;
            @NonNull
            public final String id;

            public InvoiceApprovalDetails(TaskDetailsFactory factory, BodyPropertiesDTO props, List<? extends FormField> items, TaskDetailDTO taskDetail) {
                this.name = TaskDetailsFactory.getAppResources(factory).getString(R.string.approve_payment);
                UrlResolver resolver = TaskDetailsFactory.getUrlResolver(factory);
                String taskId = null;
                String upDocRef;
                if (props != null) {
                    upDocRef = props.getUpDocRef();
                } else {
                    upDocRef = null;
                }
                // An absent upDocRef is passed to the resolver as an empty string instead of being
                // skipped.
                this.label = resolver.resolveDocumentUrl(upDocRef == null ? "" : upDocRef);
                this.items = (List<FormField>) items;
                this.actions = CollectionsKt.listOf(FabAction.ApprovePayment);
                TaskDTO task = taskDetail.getTask();
                if (task != null) {
                    taskId = task.getId();
                }
                // A missing task or task id gives an empty id.
                this.id = taskId != null ? taskId : "";
            }

            @Override
            @NonNull
            public List<FormField> getFields() {
                return this.items;
            }

            @Override
            @NonNull
            public String getId() {
                return this.id;
            }

            @Override
            @NonNull
            public List<FabAction> getActions() {
                return this.actions;
            }

            @Override
            @NonNull
            public String getFileName() {
                return fileName;
            }

            @Override
            @NonNull
            public String getName() {
                return this.name;
            }

            @Override
            @NonNull
            public String getLabel() {
                return this.label;
            }
        }
        return new InvoiceApprovalDetails(this, properties, inputFields, detail);
    }

    /**
     * The download builder uses this for its description and TaskConnectionDetails for its intro
     * text, so both go through fieldValueFactory.
     */
    @Override
    @NonNull
    public FormField createStaticText(@NonNull String text) {
        return this.fieldValueFactory.createStaticText(text);
    }

    @Override
    @NonNull
    public FormField createHiddenField(@NonNull String field, @NonNull CharSequence value, @NonNull String key) {
        return this.fieldValueFactory.createHiddenField(field, value, key);
    }

    @Override
    @NonNull
    public FormField createEmpty() {
        return this.fieldValueFactory.createEmpty();
    }

    @Override
    @NonNull
    public FormField createDate(@NonNull String field, @NonNull CharSequence value, @NonNull String key) {
        return this.fieldValueFactory.createDate(field, value, key);
    }

    @Override
    @NonNull
    public TaskDetails createBouncedEmailDetails(@NonNull TaskDetailDTO task) {
        TaskDTO taskInfo = task.getTask();
        String customerEmail = null;
        BodyDTO body;
        BodyPropertiesDTO props;
        if (taskInfo != null && (body = taskInfo.getBody()) != null) {
            props = body.getProperties();
        } else {
            props = null;
        }
        DraftDocumentDTO draft = task.getDraftDocument();
        String fileName;
        if (draft != null) {
            fileName = draft.getFilename();
        } else {
            fileName = null;
        }
        if (fileName == null) {
            fileName = "";
        }
        // The four fields are the file name, a company name taken from the customer name property,
        // the delivery channel, and an email switch.
        FormField[] array = new FormField[4];
        array[0] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.file_name), fileName,  "");
        String companyNameLabel = this.appResources.getString(R.string.company_name);
        String customerName;
        if (props != null) {
            customerName = props.getCustomerName();
        } else {
            customerName = null;
        }
        array[1] = FieldFactoryExtKt.createValueField(this, companyNameLabel, customerName == null ? "" : customerName,  "");
        // typeMapping turns the channel code into a label, and receives null when there are no
        // properties.
        array[2] = FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.delivery_channel),
                this.typeMapping.getChannelName(props != null ? props.getChannel() : null),  "");
        String emailLabel = this.appResources.getString(R.string.channel_email);
        if (props != null) {
            customerEmail = props.getCustomerEmail();
        }
        // The email switch is created under the key "customer_email" with isLink set to true. A
        // missing email starts as an empty value.
        array[3] = createSwitch(emailLabel, customerEmail != null ? customerEmail : "", "customer_email", true);
        List<FormField> inputFields = CollectionsKt.listOf(array);
        // Offers SaveAndResend and SaveViaPrintPost. getId reads the captured task argument on
        // every call instead of storing the id.
        final class BouncedEmailDetails implements TaskDetails, IdentifiedItem, HasActions, HasDocumentUrl, HasFileName {
            @NonNull
            public final String name;
            @NonNull
            public final String label;
            @NonNull
            public final List<FormField> items;
            @NonNull
            public final List<FabAction> actions;
            @NonNull
            public final String fileName;

            public BouncedEmailDetails(TaskDetailsFactory factory, BodyPropertiesDTO properties, List<? extends FormField> items, String fileName) {
                this.name = TaskDetailsFactory.getAppResources(factory).getString(R.string.bounced_email);
                UrlResolver resolver = TaskDetailsFactory.getUrlResolver(factory);
                String upDocRef;
                if (properties != null) {
                    upDocRef = properties.getUpDocRef();
                } else {
                    upDocRef = null;
                }
                // As in the invoice builder, a missing upDocRef is resolved as an empty reference,
                // so the label is always set.
                this.label = resolver.resolveDocumentUrl(upDocRef == null ? "" : upDocRef);
                this.items = (List<FormField>) items;
                this.actions = CollectionsKt.listOf(new FabAction[]{FabAction.SaveAndResend, FabAction.SaveViaPrintPost});
                this.fileName = fileName;
            }

            @Override
            @NonNull
            public List<FormField> getFields() {
                return this.items;
            }

            @Override
            @NonNull
            public String getId() {
                TaskDTO taskInfo = task.getTask();
                String id;
                if (taskInfo != null) {
                    id = taskInfo.getId();
                } else {
                    id = null;
                }
                return id == null ? "" : id;
            }

            @Override
            @NonNull
            public List<FabAction> getActions() {
                return this.actions;
            }

            @Override
            @NonNull
            public String getFileName() {
                return this.fileName;
            }

            @Override
            @NonNull
            public String getName() {
                return this.name;
            }

            @Override
            @NonNull
            public String getLabel() {
                return this.label;
            }
        }
        return new BouncedEmailDetails(this, props, inputFields, fileName);
    }

    @Override
    @NonNull
    public FormField createSeparator() {
        return this.fieldValueFactory.createSeparator();
    }

    @Override
    @NonNull
    public FormField createChoices(@NonNull String field, @NonNull List<String> values, @NonNull String key) {
        return this.fieldValueFactory.createChoices(field, values, key);
    }

    @Override
    @NonNull
    public FormField createSpacer() {
        return this.fieldValueFactory.createSpacer();
    }

    /**
     * TaskConnectionDetails uses this for both of its identifier lists.
     */
    @Override
    @NonNull
    public FormField createReadOnlyList(@NonNull String field, @NonNull List<? extends CharSequence> value) {
        return this.fieldValueFactory.createReadOnlyList(field, value);
    }

    @Override
    @NonNull
    public FormField createComboBox(@NonNull String field, @NonNull String value, @NonNull List<? extends CharSequence> selectableItems, @NonNull String key) {
        return this.fieldValueFactory.createComboBox(field, value, selectableItems, key);
    }

    @Override
    @NonNull
    public TaskDetails createCreditNoteDetails(@NonNull TaskDetailDTO detail) {
        // All displayed values come from the draft document. The task body properties are used
        // only to resolve the document URL.
        DraftDocumentDTO draftDocument = detail.getDraftDocument();
        TaskDTO task = detail.getTask();
        BodyDTO body;
        BodyPropertiesDTO props;
        if (task != null && (body = task.getBody()) != null) {
            props = body.getProperties();
        } else {
            props = null;
        }
        List<DocumentDetailsDraftDocumentLineDTO> draftDocumentLines;
        Collection<FormField> taxInfo;
        // Builds one VAT field per draft line, holding that line's VAT percentage and VAT amount
        // as two values. No draft, or a draft without lines, gives no VAT fields.
        if (draftDocument != null && (draftDocumentLines = draftDocument.getDraftDocumentLines()) != null) {
            Iterable<DocumentDetailsDraftDocumentLineDTO> lines = draftDocumentLines;
            // collectionSizeOrDefault uses the list's size as the capacity, so the ArrayList is
            // sized to the number of lines.
            taxInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            Iterator<DocumentDetailsDraftDocumentLineDTO> iterator = lines.iterator();
            while (iterator.hasNext()) {
                String[] values = new String[2];
                DocumentDetailsDraftDocumentLineDTO item = iterator.next();
                String label = this.appResources.getString(R.string.document_details_vat);
                values[0] = this.textFormatter.formatPercentString(item.getServiceVat());
                values[1] = this.textFormatter.formatNumberString(item.getServiceVatAmount(), null, true, false);
                // hasCheckAll and autoCollapse are both false, and the placeholder is empty.
                taxInfo.add(createFieldForValues(label, CollectionsKt.listOf(values), false, false, ""));
            }
        } else {
            taxInfo = null;
        }
        // The VAT fields are converted to an array so they can be spread into the builder below. A
        // missing list becomes an empty array.
        FormField[] taxFields = (taxInfo == null ? CollectionsKt.<FormField>emptyList() : taxInfo).toArray(new FormField[0]);
        String filename;
        if (draftDocument != null) {
            filename = draftDocument.getFilename();
        } else {
            filename = null;
        }
        if (filename == null) {
            filename = "";
        }
        // The builder receives 14 single fields plus the spread VAT array. A draft with 3 lines
        // therefore yields 17 fields, and a draft with none yields 14.
        SpreadBuilder collector = new SpreadBuilder(15);
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.file_name), filename,  ""));
        String customerLabel = this.appResources.getString(R.string.customer);
        DocumentPropertiesDTO documentProperties;
        String customerName;
        if (draftDocument != null && (documentProperties = draftDocument.getProperties()) != null) {
            customerName = documentProperties.getCustomerName();
        } else {
            customerName = null;
        }
        collector.add(FieldFactoryExtKt.createValueField(this, customerLabel, customerName == null ? "" : customerName,  ""));
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.document_details_channel),
                this.typeMapping.getChannelName(draftDocument != null ? draftDocument.getChannel() : null),  ""));
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.document_details_invoice_type),
                this.typeMapping.getInvoiceTypePurchase(draftDocument != null ? draftDocument.getInvoiceType() : null),  ""));
        String documentNumberLabel = this.appResources.getString(R.string.document_number);
        String invoiceNumber;
        if (draftDocument != null) {
            invoiceNumber = draftDocument.getInvoiceNumber();
        } else {
            invoiceNumber = null;
        }
        collector.add(FieldFactoryExtKt.createValueField(this, documentNumberLabel, invoiceNumber == null ? "" : invoiceNumber,  ""));
        String originalNumberLabel = this.appResources.getString(R.string.original_invoice_number);
        String originalInvoiceNumber;
        if (draftDocument != null) {
            originalInvoiceNumber = draftDocument.getOriginalInvoiceNumber();
        } else {
            originalInvoiceNumber = null;
        }
        collector.add(FieldFactoryExtKt.createValueField(this, originalNumberLabel, originalInvoiceNumber == null ? "" : originalInvoiceNumber, 
                ""));
        // Draft dates are formatted as date strings, unlike the epoch parsing used for invoice
        // approval. A missing draft passes null.
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.payment_document_date),
                this.textFormatter.formatDateStringLabel(draftDocument != null ? draftDocument.getInvoiceDate() : null),  ""));
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.supply_date),
                this.textFormatter.formatDateStringLabel(draftDocument != null ? draftDocument.getSupplyDate() : null),  ""));
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.document_details_due_date),
                this.textFormatter.formatDateStringLabel(draftDocument != null ? draftDocument.getPaymentDueDate() : null),  ""));
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.original_invoice_date),
                this.textFormatter.formatDateStringLabel(draftDocument != null ? draftDocument.getOriginalInvoiceDate() : null),  ""));
        String currencyLabel = this.appResources.getString(R.string.document_details_currency);
        String invoiceCurrency;
        if (draftDocument != null) {
            invoiceCurrency = draftDocument.getInvoiceCurrency();
        } else {
            invoiceCurrency = null;
        }
        collector.add(FieldFactoryExtKt.createValueField(this, currencyLabel, invoiceCurrency == null ? "" : invoiceCurrency,  ""));
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.create_invoice_excluding_vat),
                this.textFormatter.formatNumberString(draftDocument != null ? draftDocument.getExclusiveInvoiceAmount() : null,
                null, true, false),  ""));
        // The per-line VAT fields sit between the amount excluding VAT and the total.
        collector.addSpread(taxFields);
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.total),
                this.textFormatter.formatNumberString(draftDocument != null ? draftDocument.getInvoiceAmount() : null, null, true, false),
                ""));
        collector.add(FieldFactoryExtKt.createValueField(this, this.appResources.getString(R.string.open_balance),
                this.textFormatter.formatNumberString(draftDocument != null ? draftDocument.getOpenBalance() : null, null, true, false),
                ""));
        // Converting to an array sized to the builder's count keeps the fields in insertion order.
        List invoiceDetails = CollectionsKt.listOf(collector.toArray(new FormField[collector.size()]));
        // An inner local class that reaches the factory through TaskDetailsFactory.this. Ignore is
        // its only action, and its name is looked up again on every getName call.
        final class CreditNoteDetails implements TaskDetails, IdentifiedItem, HasActions, HasDocumentUrl, HasFileName {
            @NonNull
            public final String label;
            @NonNull
            public final List<FormField> items;
            @NonNull
            public final String id;
            @NonNull
            public final List<FabAction> actions;
            @NonNull
            public final String fileName;

            public CreditNoteDetails(BodyPropertiesDTO properties, List<? extends FormField> items, TaskDetailDTO taskDetail, String fileName) {
                UrlResolver resolver = TaskDetailsFactory.getUrlResolver(TaskDetailsFactory.this);
                String taskId = null;
                String upDocRef;
                if (properties != null) {
                    upDocRef = properties.getUpDocRef();
                } else {
                    upDocRef = null;
                }
                this.label = resolver.resolveDocumentUrl(upDocRef == null ? "" : upDocRef);
                this.items = (List<FormField>) items;
                TaskDTO taskInfo = taskDetail.getTask();
                if (taskInfo != null) {
                    taskId = taskInfo.getId();
                }
                // A missing task or task id gives an empty id, stored once.
                this.id = taskId != null ? taskId : "";
                this.actions = CollectionsKt.listOf(FabAction.Ignore);
                this.fileName = fileName;
            }

            @Override
            @NonNull
            public List<FormField> getFields() {
                return this.items;
            }

            @Override
            @NonNull
            public String getId() {
                return this.id;
            }

            @Override
            @NonNull
            public List<FabAction> getActions() {
                return this.actions;
            }

            @Override
            @NonNull
            public String getFileName() {
                return this.fileName;
            }

            @Override
            @NonNull
            public String getName() {
                return TaskDetailsFactory.getAppResources(TaskDetailsFactory.this).getString(R.string.match_credit_note);
            }

            @Override
            @NonNull
            public String getLabel() {
                return this.label;
            }
        }
        return new CreditNoteDetails(props, invoiceDetails, detail, filename);
    }

    /**
     * The credit-note builder calls this once for each draft line's VAT values.
     */
    @Override
    @NonNull
    public FormField createFieldForValues(@NonNull String field, @NonNull List<String> value, boolean hasCheckAll, boolean autoCollapse, @NonNull String placeholder) {
        return this.fieldValueFactory.createFieldForValues(field, value, hasCheckAll, autoCollapse, placeholder);
    }

    @Override
    @NonNull
    public FormField createButton(@NonNull String key) {
        return this.fieldValueFactory.createButton(key);
    }

    @Override
    @NonNull
    public FormField createLabel(@NonNull String field, @NonNull String key) {
        return this.fieldValueFactory.createLabel(field, key);
    }

    /**
     * The bounced-email builder uses this for the editable customer email.
     */
    @Override
    @NonNull
    public FormField createSwitch(@NonNull String field, @NonNull String value, @NonNull String key, boolean isLink) {
        return this.fieldValueFactory.createSwitch(field, value, key, isLink);
    }

    @Override
    @NonNull
    public TaskDetails createConnectionDetails(@NonNull TaskDetailDTO detail, @NonNull Company enterprise) {
        TaskDTO task = detail.getTask();
        BodyDTO body;
        BodyPropertiesDTO props;
        if (task != null && (body = task.getBody()) != null) {
            props = body.getProperties();
        } else {
            props = null;
        }
        enterprise.getStatus();
        CompanyUenModel resourceUENs;
        List<String> resourceIdentifiers;
        // The task's resource identifiers become the customer list, and the enterprise's own
        // identifiers become the company list. Either list is empty when its model or the
        // properties are absent.
        if (props == null || (resourceUENs = props.getResourceUENs()) == null
                || (resourceIdentifiers = formatCompanyIdentifiers(resourceUENs)) == null) {
            resourceIdentifiers = CollectionsKt.emptyList();
        }
        CompanyUenModel uen = enterprise.getUen();
        List<String> clientIdentifiers;
        if (uen == null || (clientIdentifiers = formatCompanyIdentifiers(uen)) == null) {
            clientIdentifiers = CollectionsKt.emptyList();
        }
        // enterprise is passed on and read directly by TaskConnectionDetails, so it must not be
        // null.
        return new TaskConnectionDetails(detail, this, props, resourceIdentifiers, enterprise, clientIdentifiers);
    }

    @Override
    @NonNull
    public FormField createTextArea(@NonNull String field, @NonNull String value, boolean readonly, @NonNull String placeholder, @NonNull String key) {
        return this.fieldValueFactory.createTextArea(field, value, readonly, placeholder, key);
    }

    @Override
    @NonNull
    public FormField createField(String field, CharSequence value, boolean required) {
        return this.fieldValueFactory.createField(field, value, required);
    }

    @Override
    @NonNull
    public FormField createEditableField(String field, CharSequence value, String key, boolean required) {
        return this.fieldValueFactory.createEditableField(field, value, key, required);
    }

    /**
     * This four-argument createField, and the methods after it, return ConfigurableField rather
     * than FormField but are still obtained from fieldValueFactory.
     */
    @Override
    @NonNull
    public ConfigurableField createField(String label, CharSequence value, String key, boolean required) {
        return this.fieldValueFactory.createField(label, value, key, required);
    }

    @Override
    @NonNull
    public ConfigurableField createField(String key) {
        return this.fieldValueFactory.createField(key);
    }

    @Override
    @NonNull
    public ConfigurableField displayField(String label, CharSequence value, boolean required, CharSequence hint, String key) {
        return this.fieldValueFactory.displayField(label, value, required, hint, key);
    }

    @Override
    @NonNull
    public ConfigurableField createLookup(String label, CharSequence value, String key) {
        return this.fieldValueFactory.createLookup(label, value, key);
    }

    @Override
    @NonNull
    public ConfigurableField selectField(String label, CharSequence value, String key, boolean required) {
        return this.fieldValueFactory.selectField(label, value, key, required);
    }

    @Override
    @NonNull
    public ConfigurableField createAction(String label, String key) {
        return this.fieldValueFactory.createAction(label, key);
    }

    @Override
    @NonNull
    public ConfigurableField createToggle(String label, String key) {
        return this.fieldValueFactory.createToggle(label, key);
    }

    @Override
    @NonNull
    public ConfigurableField createTitle(String label, String key) {
        return this.fieldValueFactory.createTitle(label, key);
    }

    @Override
    @NonNull
    public ConfigurableField createSelectField(String label, CharSequence value, String key) {
        return this.fieldValueFactory.createSelectField(label, value, key);
    }

    @Override
    @NonNull
    public ConfigurableField createMultiSelectField(String label, CharSequence value, String key) {
        return this.fieldValueFactory.createMultiSelectField(label, value, key);
    }
}
