/*
 * Builds the read-only view of a connection-request task. The constructor reads the task id and
 * the task body properties and turns them into seven form fields in a fixed order, then fixes the
 * accept and reject actions. Labels come from the factory's resources and formatter, and every
 * field is created through the factory, so the factory must be fully built before this constructor
 * runs. Each getter returns a value computed once in the constructor. Missing task or property
 * values become empty strings rather than null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.company.Company;
import com.dradenix.billtobox.v2.data.model.BodyPropertiesDTO;
import com.dradenix.billtobox.v2.data.model.HasTaskDetailDTO;
import com.dradenix.billtobox.v2.data.model.TaskDTO;
import com.dradenix.billtobox.v2.data.model.TaskDetailDTO;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds only final values set in the constructor, so an instance does not change after it is built
 * and can be shared between readers.
 */
public final class TaskConnectionDetails implements TaskDetails, HasActions, HasTaskDetailDTO, IdentifiedItem {
    @NonNull
    public final String taskId;
    @NonNull
    public final String title;
    @NonNull
    public final List<FormField> items;
    @NonNull
    public final List<FabAction> actions;
    @NonNull
    public final TaskDetailDTO taskDetail;

    public TaskConnectionDetails(TaskDetailDTO detail, TaskDetailsFactory factory, BodyPropertiesDTO props, List<String> customerUens, Company enterprise,
            List<String> companyUens) {
        TaskDTO task = detail.getTask();
        String resourceName = null;
        String id;
        if (task != null) {
            id = task.getId();
        } else {
            id = null;
        }
        // A missing task or a task without an id gives an empty id, which keeps the @NonNull
        // contract of getId.
        this.taskId = id == null ? "" : id;
        this.title = TaskDetailsFactory.getAppResources(factory).getString(R.string.manage_connection_to_sector_console);
        // Slots 0 to 6 are filled in this order: intro text, requester, creation date, customer
        // name, customer identifiers, company name, company identifiers. The resulting list keeps
        // that order.
        FormField[] array = new FormField[7];
        String template = TaskDetailsFactory.getAppResources(factory)
                .getString(R.string.connect_with_your_accountant_client_on_the_console);
        String[] templateValues = new String[1];
        String consoleResourceName;
        if (props != null) {
            consoleResourceName = props.getResourceName();
        } else {
            consoleResourceName = null;
        }
        // The resource name is the single value handed to PlaceholderFormatter with "{x}" as the
        // marker. When there are no properties, an empty string is passed instead.
        templateValues[0] = consoleResourceName == null ? "" : consoleResourceName;
        array[0] = factory.createStaticText(PlaceholderFormatter.format(template, "{x}", templateValues));
        String requestLabel = TaskDetailsFactory.getAppResources(factory).getString(R.string.request_from_user);
        String userName;
        if (props != null) {
            userName = props.getUserName();
        } else {
            userName = null;
        }
        array[1] = FieldFactoryExtKt.createValueField(factory, requestLabel, userName == null ? "" : userName, "");
        String creationDateLabel = TaskDetailsFactory.getAppResources(factory).getString(R.string.creation_date);
        TextFormatter textFormatter = TaskDetailsFactory.getTextFormatter(factory);
        TaskDTO issuedTask = detail.getTask();
        // issuedAt is read from the task a second time, and null is passed to the formatter when
        // there is no task.
        array[2] = FieldFactoryExtKt.createValueField(factory, creationDateLabel, textFormatter.formatDateTimeLabel(issuedTask != null ? issuedTask.getIssuedAt() : null), "");
        String customerNameLabel = TaskDetailsFactory.getAppResources(factory).getString(R.string.customer_name_placeholder);
        if (props != null) {
            resourceName = props.getResourceName();
        }
        array[3] = FieldFactoryExtKt.createValueField(factory, customerNameLabel, resourceName == null ? "" : resourceName, "");
        // customerUens is the formatted identifier list that the factory built from the task's
        // resource UENs. It can be empty but is not null.
        array[4] = factory.createReadOnlyList(TaskDetailsFactory.getAppResources(factory).getString(R.string.customer_uen), customerUens);
        // enterprise is dereferenced directly, so a null company here throws instead of falling
        // back to an empty value.
        array[5] = FieldFactoryExtKt.createValueField(factory, TaskDetailsFactory.getAppResources(factory).getString(R.string.company_name), enterprise.getCompanyName(), "");
        array[6] = factory.createReadOnlyList(TaskDetailsFactory.getAppResources(factory).getString(R.string.company_uen), companyUens);
        this.items = CollectionsKt.listOf(array);
        // Every connection task offers exactly these two actions, in this order.
        this.actions = CollectionsKt.listOf(new FabAction[]{FabAction.AcceptConnection, FabAction.RejectConnection});
        this.taskDetail = detail;
    }

    @NonNull
    @Override
    public List<FormField> getFields() {
        return this.items;
    }

    @NonNull
    @Override
    public String getId() {
        return this.taskId;
    }

    @NonNull
    @Override
    public List<FabAction> getActions() {
        return this.actions;
    }

    @NonNull
    @Override
    public String getName() {
        return this.title;
    }

    @NonNull
    @Override
    public TaskDetailDTO getTaskDetailDTO() {
        return this.taskDetail;
    }
}
