/*
 * A paged list adapter that shows ResultsRepository items as task rows and attaches itself to the
 * given RecyclerView when built. Each row's binding comes from InflaterFunction through a binding
 * helper and is wrapped in a holder. Binding an item fills the checkbox, title, subtitle and
 * details text, then sets a row click that sends an item event to the adapter's listener.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dradenix.billtobox.databinding.ItemTaskBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

public final class TaskListAdapter extends BasePagedListAdapter<ResultsRepository> {
    public TaskListAdapter(@NonNull RecyclerView rvList) {
        super();
        Intrinsics.checkNotNullParameter(rvList, "rvList");
        // Registering here means callers need no separate setAdapter call after construction.
        rvList.setAdapter(this);
    }

    private final class TaskViewHolder extends RecyclerView.ViewHolder implements BindableHolder<ResultsRepository> {

        private final ItemTaskBinding binding;

        public TaskViewHolder(ItemTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClick(TaskListAdapter taskListAdapter, ResultsRepository resultsRepository, View view) {
            // The listener is read from the base adapter at click time, so a listener set after
            // binding is still used.
            taskListAdapter.getListener().invoke(new ItemClickEvent(resultsRepository, null, 2, null));
        }

        @Override
        public void bind(@NonNull final ResultsRepository item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TaskListAdapter taskListAdapter = TaskListAdapter.this;
            AppCheckBox checkbox = this.binding.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
            // Checkbox state and handling are handed to the base adapter together with this item
            // and view.
            taskListAdapter.bindCheckBox(taskListAdapter, item, checkbox);
            this.binding.title.setText(item.getTitle());
            this.binding.subtitle.setText(item.getDescription());
            this.binding.details.setText(item.getDateLabel());
            View root = this.binding.getRoot();
            final TaskListAdapter taskListAdapter2 = TaskListAdapter.this;
            // The click listener is replaced on every bind, so a recycled row reports only the
            // item it last showed.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onItemClick(taskListAdapter2, item, view);
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast below relies on the helper returning the binding that InflaterFunction created
        // for this parent.
        ViewBinding viewBinding = ViewBindingDelegate.bindingOf(parent, InflaterFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bindingOf(...)");
        return new TaskViewHolder((ItemTaskBinding) viewBinding);
    }
}
