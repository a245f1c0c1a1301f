/*
 * A RecyclerView adapter for FormField items; ViewHolderFactory supplies both the view holders and
 * the view types. When the list passed to setItems is Subscribable, the adapter subscribes to it,
 * and on each change it redraws everything and sends the click handler a LoadState telling whether
 * the list is empty. All subscriptions live in one SubscriptionHolder, and setItems closes the old
 * ones first, so only the latest list is observed. Empty-state events are sent only while a
 * RecyclerView is attached; the attach and detach callbacks keep track of this.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFieldValueAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FieldValueAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/FieldValueAdapter\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,59:1\n86#2,2:60\n*S KotlinDebug\n*F\n+ 1 FieldValueAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/FieldValueAdapter\n*L\n23#1:60,2\n*E\n")
public class FieldValueAdapter extends ItemListAdapter2<FormField> implements ItemBinder, Subscribable.CheckBoxListener {

   /**
    * Owns every subscription added through this adapter; close releases all of them at once.
    */
   public final Subscribable.SubscriptionHolder subscriptions;
   @NonNull
   public Function1<? super ClickEvent, Unit> itemClickListener = DefaultClickEventListener.INSTANCE;
   /**
    * Set on attach and cleared on detach; while it is null, updateEmptyState sends nothing.
    */
   @Nullable
   public RecyclerView recyclerView;

    public FieldValueAdapter() {
        this.subscriptions = new Subscribable.SubscriptionHolder();
    }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
       return ViewHolderFactory.INSTANCE.create(parent, viewType);
   }

   @Override
   public int getItemViewType(int position) {
       // The view type is derived from the item itself, so the factory must be able to create a
       // holder for every type it returns here.
       return ViewHolderFactory.INSTANCE.getViewType(getItems().get(position));
   }

   /**
    * Clears recyclerView; updateEmptyState does nothing until the adapter is attached again.
    */
   @Override
   public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onDetachedFromRecyclerView(recyclerView);
      this.recyclerView = null;
   }

   @Override
   public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onAttachedToRecyclerView(recyclerView);
      // Storing the view lets updateEmptyState send events only while this adapter is attached.
      this.recyclerView = recyclerView;
   }

   @Override
   public void close() {
      this.subscriptions.close();
   }

   @Override
   public void addSubscription(@NonNull Subscribable $this$subscribe, @NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
      Intrinsics.checkNotNullParameter($this$subscribe, "<this>");
      Intrinsics.checkNotNullParameter(subscription, "subscription");
       this.subscriptions.addSubscription($this$subscribe, subscription);
   }

   @NonNull
   @Override
   public Function1<ClickEvent, Unit> getClickHandler() {
      // An unchecked cast from the stored contravariant function type.
      return (Function1<ClickEvent, Unit>) this.itemClickListener;
   }

   @Override
   public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
       this.itemClickListener = listener;
   }

   /**
    * Sets the handler that receives the clicks of the items (and the empty-state events).
    */
   public final void setItemClickListener(@NonNull Function1<? super ClickEvent, Unit> listener) {
      setClickHandler(listener);
   }

   @SuppressLint("NotifyDataSetChanged")
   @Override
   public void setItems(@Nullable List<? extends FormField> items) {
       // Closing first stops a previous list's changes from triggering redraws; old subscriptions
       // are dropped even when items is null.
       close();
       if (items != null) {
           // A plain list is displayed but not observed.
           Subscribable subscribable = items instanceof Subscribable ? (Subscribable)items : null;
           if (subscribable != null) {
               // Redraws the list and the empty state whenever the observed items change.
               final class ItemsChangedAction extends Lambda implements kotlin.jvm.functions.Function0 {
                public ItemsChangedAction() {
                    super(0);
                }

                @Override
                 public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                    public final void execute() {
                        // Redraws the whole list because the change callback takes no arguments
                        // and so carries no item positions.
                        FieldValueAdapter.this.notifyDataSetChanged();
                        refreshEmptyState(FieldValueAdapter.this);
                    }
                }

               addSubscription(subscribable, new ItemsChangedAction());
           }
       }

       // Items are stored after the subscription is set up, and then the empty state is reported
       // once for the new list.
       super.setItems(items);
       updateEmptyState();
   }

   public static final void refreshEmptyState(FieldValueAdapter adapter) {
       adapter.updateEmptyState();
   }

   @Override
   public void subscribeTo(@Nullable Subscribable $this$subscribeOrNull, @NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
      Intrinsics.checkNotNullParameter(subscription, "subscription");
       this.subscriptions.subscribeTo($this$subscribeOrNull, subscription);
   }

   public final void updateEmptyState() {
      if (this.recyclerView != null) {
          // Example: attached with 0 items, the handler receives LoadState(true); with 3 items it
          // receives LoadState(false). These events reach the same handler that receives item
          // clicks.
          this.getClickHandler().invoke(new LoadState(getItemCount() == 0));
      }
   }

   public final void submitListDirect(@Nullable List<? extends FormField> items) {
      // Replaces the items without closing or adding subscriptions and without reporting the empty
      // state, so subscriptions from the last setItems remain active.
      super.setItems(items);
   }
}
