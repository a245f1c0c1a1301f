/*
 * Binds an autocomplete text field and its title label to a list of code-and-text options, and
 * reports picks to one optional item-selected listener. setOptions builds CodeItem entries from
 * parallel text and code lists, installs a SuggestionAdapter whose filter narrows them as the user
 * types, and preselects one by code. The current choice lives in the field's tag_item tag: a list
 * click stores the item whose text matches the field, selectByCode stores the item with that code,
 * and getSelectedCode reads it back, falling back to a text match. A blank field reports nothing
 * selected.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nAutoCompleteTextAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AutoCompleteTextAdapter.kt\ncom/dradenix/billtobox/activities/customersSuppliers/AutoCompleteTextAdapter\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,138:1\n65#2,16:139\n93#2,3:155\n1559#3:158\n1590#3,4:159\n1#4:163\n86#5,2:164\n*S KotlinDebug\n*F\n+ 1 AutoCompleteTextAdapter.kt\ncom/dradenix/billtobox/activities/customersSuppliers/AutoCompleteTextAdapter\n*L\n47#1:139,16\n47#1:155,3\n70#1:158\n70#1:159,4\n122#1:164,2\n*E\n"})
public final class AutoCompleteTextAdapter {
    @NotNull
    public final AppCompatAutoCompleteTextView contentView;
    @Nullable
    public AdapterView.OnItemSelectedListener itemSelectedListener;

    @NotNull
    public List<? extends CharSequence> items;
    @NotNull
    public final TextView titleView;

    public AutoCompleteTextAdapter(@NotNull AppCompatAutoCompleteTextView contentView, @NotNull TextView titleView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        this.contentView = contentView;
        this.titleView = titleView;
        this.items = CollectionsKt.emptyList();
        // The click position is ignored; the picked item is found again by comparing the field's
        // text with items, so a position in the filtered drop-down never indexes items directly.
        contentView.setOnItemClickListener((parent, view, position, id) -> handleItemClick(this, parent, view, position, id));
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                // Clearing the field, or leaving only whitespace, reports nothing selected.
                // Non-blank edits report nothing, so a real selection reaches the listener only
                // through a click or setItemSelectedListener.
                if (editable == null || StringsKt.isBlank(editable)) {
                    AdapterView.OnItemSelectedListener itemSelectedListener = AutoCompleteTextAdapter.this.itemSelectedListener;
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onNothingSelected(null);
                    }
                }
            }
        });
        // Stores this adapter on the view under tag_adapter, so code holding only the view can
        // reach it.
        contentView.setTag(R.id.tag_adapter, this);
    }

    // Runs on a suggestion click: finds the item by text, records it as the current choice under
    // tag_item (null if nothing matched), then tells the listener.
    public static final void handleItemClick(AutoCompleteTextAdapter this$0, AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CharSequence matchingItem = this$0.findMatchingItem();
        this$0.contentView.setTag(R.id.tag_item, matchingItem);
        this$0.notifySelection(matchingItem);
    }

    // Returns the first item whose text equals the field's whole text with case ignored, or null.
    // For example, typed "pear" matches an item shown as "Pear", while "pea" matches nothing. With
    // duplicate texts the earlier item wins.
    public final CharSequence findMatchingItem() {
        String string = this.contentView.getText().toString();
        Iterator<? extends CharSequence> it = this.items.iterator();
        CharSequence match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            CharSequence next = it.next();
            if (StringsKt.equals(next.toString(), string, true)) {
                match = next;
                break;
            }
        }
        return match;
    }

    // Replaces the options and preselects value. values and codes are parallel: entry i pairs
    // codes[i] with values[i], so codes needs at least as many entries as values or get throws,
    // and extra codes are ignored. Example: values [Apple, Pear], codes [A, P] and value P give
    // items Apple(A) and Pear(P), and the field shows Pear.
    public final void setOptions(@NotNull String title, @NotNull String value, @NotNull ArrayList<String> values, @NotNull ArrayList<String> codes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(codes, "codes");
        this.titleView.setText(title);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        int i = 0;
        for (Object obj : values) {
            int i2 = i + 1;
            // Guards the running index against int overflow, throwing instead of wrapping to a
            // negative index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(createItem(codes.get(i), (String) obj));
            i = i2;
        }
        this.items = arrayList;
        // A new SuggestionAdapter replaces the previous one on each call and is fed the new items.
        SuggestionAdapter suggestionAdapter = new SuggestionAdapter();
        suggestionAdapter.setItems(this.items);
        this.contentView.setAdapter(suggestionAdapter);
        // Must run after items is assigned, because selectByCode searches items.
        selectByCode(value);
    }

    public final CharSequence createItem(final String code, final String text) {
        return new CodeItem(code, text);
    }

    // A null or blank item is reported as nothing selected; otherwise the listener gets the item's
    // index in items. indexOf relies on equals, which CodeItem does not override, so only the same
    // instance counts and an item absent from items yields -1.
    public final void notifySelection(CharSequence item) {
        if (item == null || StringsKt.isBlank(item)) {
            AdapterView.OnItemSelectedListener onItemSelectedListener = this.itemSelectedListener;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onNothingSelected(null);
                return;
            }
            return;
        }
        int index = this.items.indexOf(item);
        AdapterView.OnItemSelectedListener onItemSelectedListener2 = this.itemSelectedListener;
        if (onItemSelectedListener2 != null) {
            onItemSelectedListener2.onItemSelected(null, null, index, 0L);
        }
    }

    // Gives the code of the current choice: first from the tag_item tag, then from an item
    // matching the field's text, else an empty string. The fallback lets typed text that exactly
    // names an option count even without a click.
    @NotNull
    public final String getSelectedCode() {
        Object tag = this.contentView.getTag(R.id.tag_item);
        NumberField codeItem = tag instanceof NumberField ? (NumberField) tag : null;
        if (codeItem != null) {
            return codeItem.getValue();
        }
        CharSequence matchingItem = findMatchingItem();
        NumberField codeItem2 = matchingItem instanceof NumberField ? (NumberField) matchingItem : null;
        if (codeItem2 != null) {
            return codeItem2.getValue();
        }
        return "";
    }

    // Selects the first item whose code equals code exactly, case included, shows its text and
    // stores it as tag_item. With no match, both the text and the tag become null, which empties
    // the field and, through the text watcher, reports nothing selected. A successful match is not
    // reported to the listener. Returns the match or null.
    @Nullable
    public final CharSequence selectByCode(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        List<? extends CharSequence> list = this.items;
        Iterator<? extends CharSequence> it = list.iterator();
        CharSequence match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            CharSequence next = it.next();
            NumberField codeItem = next instanceof NumberField ? (NumberField) next : null;
            if (Intrinsics.areEqual(codeItem != null ? codeItem.getValue() : null, code)) {
                match = next;
                break;
            }
        }
        CharSequence charSequence = match;
        this.contentView.setText(charSequence);
        this.contentView.setTag(R.id.tag_item, charSequence);
        return charSequence;
    }

    // Replays the choice stored under tag_item to the new listener, so it learns the current state
    // at once; passing null only detaches the old listener.
    public final void setItemSelectedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
        CharSequence charSequence;
        this.itemSelectedListener = listener;
        Object tag = this.contentView.getTag(R.id.tag_item);
        if (tag instanceof CharSequence) {
            charSequence = (CharSequence) tag;
        } else {
            charSequence = null;
        }
        if (charSequence != null) {
            notifySelection(charSequence);
        }
    }

    // Sets the field's accessibility content description.
    public final void setDescription(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.contentView.setContentDescription(s);
    }

    // Drop-down adapter whose Filterable filter rebuilds the visible suggestions from all items.
    public static final class SuggestionAdapter extends ListItemAdapter implements Filterable {

        /**
         * The filter is built on the first getFilter call and reused afterwards.
         */
        @NotNull
        public final Lazy<Filter> filter$delegate;

        public SuggestionAdapter() {
            final class FilterInitializer extends Lambda<Filter> implements Function0<Filter> {
                public FilterInitializer() {
                    super(0);
                }

                @Override
                @NotNull
                public final Filter invoke() {
                    return SuggestionAdapter.initFilter(SuggestionAdapter.this);
                }
            }
            this.filter$delegate = LazyKt.lazy(new FilterInitializer());
        }

        public static final Filter initFilter(SuggestionAdapter adapter) {
            return adapter.createFilter();
        }

        @Override
        @NotNull
        public Filter getFilter() {
            return getLazyFilter();
        }

        public final Filter getLazyFilter() {
            return this.filter$delegate.getValue();
        }

        public final Filter createFilter() {
            return new Filter() {
                @Override
                @NotNull
                public Filter.FilterResults performFiltering(@Nullable CharSequence constraint) {
                    List resultList;
                    Filter.FilterResults filterResults = new Filter.FilterResults();
                    // Runs on the filter's worker thread. A null or blank constraint keeps every
                    // item; otherwise only items containing the constraint, case ignored, are kept.
                    if (constraint == null || StringsKt.isBlank(constraint)) {
                        resultList = SuggestionAdapter.this.getAllItems();
                    } else {
                        Iterable allItems = SuggestionAdapter.this.getAllItems();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : allItems) {
                            if (StringsKt.contains((CharSequence) obj, constraint, true)) {
                                arrayList.add(obj);
                            }
                        }
                        resultList = arrayList;
                    }
                    filterResults.values = resultList;
                    filterResults.count = resultList.size();
                    return filterResults;
                }

                @Override
                public void publishResults(@Nullable CharSequence constraint, @Nullable Filter.FilterResults results) {
                    // Runs on the main thread. The visible list is cleared first, then refilled
                    // only if the results hold a List whose first element is a CharSequence. An
                    // empty list passes this check; any other value leaves the list empty.
                    SuggestionAdapter.this.getVisibleItems().clear();
                    ArrayList visibleItems = SuggestionAdapter.this.getVisibleItems();
                    Object values = results != null ? results.values : null;
                    if (values instanceof List) {
                        List list = (List) values;
                        if (!list.isEmpty() && !(CollectionsKt.first(list) instanceof CharSequence)) {
                            list = null;
                        }
                        List list2 = list;
                        values = list2 != null ? list2 : CollectionsKt.emptyList();
                    } else {
                        values = null;
                    }
                    visibleItems.addAll((Collection) (values != null ? values : CollectionsKt.emptyList()));
                    int i = results != null ? results.count : 0;
                    // A positive count redraws with the new list; a count of zero reports the data
                    // as invalid instead.
                    if (i > 0) {
                        SuggestionAdapter.this.notifyDataSetChanged();
                    } else {
                        SuggestionAdapter.this.notifyDataSetInvalidated();
                    }
                }
            };
        }
    }

    // Shows its text and carries its code as value.
    public static final class CodeItem implements TextSequence, NumberField {
        /**
         * Shown text, and the value toString returns.
         */
        public final String text;
        @NotNull
        public final String code;

        public CodeItem(String code, String text) {
            this.text = text;
            this.code = code;
        }

        /**
         * charAt and length route through TextSequence's default get and getLength. This is how
         * CodeItem serves as a CharSequence for the filter's contains check and for the isBlank
         * checks.
         */
        @Override
        public final char charAt(int index) {
            return get(index);
        }

        @Override
        public char get(int index) {
            return TextSequence.DefaultImpls.get(this, index);
        }

        @Override
        public int getLength() {
            return TextSequence.DefaultImpls.getLength(this);
        }

        /**
         * The code, read by getSelectedCode and selectByCode through NumberField.
         */
        @Override
        @NotNull
        public String getValue() {
            return code;
        }

        @Override
        public final int length() {
            return getLength();
        }

        @Override
        @NotNull
        public CharSequence subSequence(int start, int end) {
            return TextSequence.DefaultImpls.subSequence(this, start, end);
        }

        @Override
        @NotNull
        public String toString() {
            return text;
        }
    }
}
