/*
 * Shows a searchable, selectable list of languages in a RecyclerView. The full list stays fixed,
 * while filteredLanguages holds the rows on screen and every row is bound from it. The Filter from
 * getFilter builds a new list of matches from the full list and swaps it in. Tapping a row passes
 * its item to the optional callback, stores its code as selectedLanguage and rebinds all rows.
 * Only the selected row then shows a bold name and the checked flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

/**
 * A Language selector adapter that contains the selectable languages.
 */
public final class LanguageSelectorAdapter extends RecyclerView.Adapter<LanguageSelectorAdapter.LanguageViewHolder> implements Filterable {
    
    /**
     * The list of languages to show
     */
    @NotNull
    public final List<LanguageItem> languages;
    
    /**
     * The list of languages to show after being filtered
     */
    @NotNull
    public List<LanguageItem> filteredLanguages;
    
    /**
     * Language code used as the initial selection
     */
    @NotNull
    public final String chooseLanguage;
    
    /**
     * Code of the currently selected language
     */
    @NotNull
    public String selectedLanguage;
    
    /**
     * Callback that is called with the new selected language when the language is clicked
     */
    @Nullable
    public final Function1<LanguageItem, Unit> onLanguageSelected;
    
    /**
     * Default-arguments constructor: bit 4 of the mask leaves out the callback.
     */
    public LanguageSelectorAdapter(List languages, String chooseLanguage, Function1 onLanguageSelected, int defaultsMask,
            DefaultConstructorMarker marker) {
        // When (defaultsMask & 4) is non-zero, the callback argument is dropped and null is used,
        // so clicks only update the selection.
        this(languages, chooseLanguage, (defaultsMask & 4) != 0 ? null : onLanguageSelected);
    }
    
    public LanguageSelectorAdapter(@NotNull
    List<LanguageItem> languages, @NotNull
    String chooseLanguage, @Nullable
    Function1<? super LanguageItem, Unit> onLanguageSelected) {
        super();
        this.languages = languages;
        this.chooseLanguage = chooseLanguage;
        this.onLanguageSelected = (Function1<LanguageItem, Unit>) onLanguageSelected;
        // Selection starts at chooseLanguage, so before any click the row with that code is drawn
        // as selected.
        this.selectedLanguage = chooseLanguage;
        (filteredLanguages = new ArrayList<>()).clear();
        // A separate list, so filtering replaces it without touching languages.
        filteredLanguages.addAll(languages);
    }
    
    public static final List<LanguageItem> filteredLanguagesOf(LanguageSelectorAdapter adapter) {
        return adapter.filteredLanguages;
    }
    
    /**
     * The anonymous Filter in getFilter reads the full list through this accessor.
     */
    public static final List<LanguageItem> languagesOf(LanguageSelectorAdapter adapter) {
        return adapter.languages;
    }
    
    /**
     * Runs on each row click. The callback runs first, while selectedLanguage still holds the
     * previous code. Then the new code is stored and notifyDataSetChanged rebinds every row, so
     * the old row loses its highlight and the new row gains it.
     */
    public static final void onItemClicked(LanguageSelectorAdapter this$0, LanguageItem $language, View view) {
        Function1<LanguageItem, Unit> callback = this$0.onLanguageSelected;
        if (callback != null) {
            callback.invoke($language);
        }
        this$0.selectedLanguage = $language.getCode();
        this$0.notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        // Counts the filtered list, so adapter positions index filteredLanguages and not
        // languages.
        return filteredLanguages.size();
    }
    
    @NotNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            // Android runs performFiltering on a worker thread and publishResults on the main
            // thread, so the shown list is replaced only on the main thread.
            @Override
            @NotNull
            public Filter.FilterResults performFiltering(@Nullable CharSequence constraint) {
                // A null constraint is treated as an empty query, which restores the full list.
                CharSequence query = constraint == null ? "" : String.valueOf(constraint);
                List<LanguageItem> filtered = new ArrayList<>();
                if (query.length() == 0) {
                    filtered.addAll(languagesOf(LanguageSelectorAdapter.this));
                } else {
                    for (LanguageItem language : languagesOf(LanguageSelectorAdapter.this)) {
                        String name = language.getName();
                        Locale locale = Locale.ROOT;
                        String lowerName = name.toLowerCase(locale);
                        // A case-insensitive substring test. For example, the query "ENG" matches
                        // the name "English": the name is lowercased to "english", and contains
                        // ignores case when comparing.
                        if (StringsKt.contains(lowerName, query, true)) {
                            filtered.add(language);
                        }
                    }
                }
                Filter.FilterResults results = new Filter.FilterResults();
                // Results carry a new list, and publishResults swaps it into filteredLanguages.
                results.values = filtered;
                return results;
            }

            @Override
            public void publishResults(@Nullable CharSequence constraint, @Nullable Filter.FilterResults results) {
                // Missing results keep the current filtered list, but the rows are still rebound.
                if (results != null && results.values != null) {
                    LanguageSelectorAdapter.this.filteredLanguages = (List<LanguageItem>) results.values;
                }
                LanguageSelectorAdapter.this.notifyDataSetChanged();
            }
        };
    }
    
    @Override
    public void onBindViewHolder(@NotNull
    LanguageViewHolder holder, int position) {
        LanguageItem language = filteredLanguages.get(position);
        holder.getNameView().setText(language.getName());
        LanguageSelectorAdapter adapter = this;
        // A new listener is set on each bind and captures this row's item, so a recycled holder
        // reports the language it now shows.
        holder.getItemLayout().setOnClickListener(view -> onItemClicked(adapter, language, view));
        // Selection compares codes, not positions, so the highlight follows its language when
        // filtering moves the row.
        boolean isSelected = Objects.equals(selectedLanguage, language.getCode());
        // Both branches set typeface, icon and visibility, so a recycled holder never keeps an
        // earlier row's state.
        if (isSelected) {
            holder.getNameView().setTypeface(null, Typeface.BOLD);
            holder.getFlagIcon().setImageResource(R.drawable.btb_country_checked);
            holder.getFlagContainer().setVisibility(View.VISIBLE);
        } else {
            holder.getNameView().setTypeface(null, Typeface.NORMAL);
            holder.getFlagIcon().setImageDrawable(null);
            holder.getFlagContainer().setVisibility(View.GONE);
        }
        // The separator shows only on the row whose code is chooseLanguage, and only while that
        // initial language is still selected. After any other row is clicked, it is hidden on
        // every row.
        holder.getSeparator().setVisibility(
                Objects.equals(language.getCode(), chooseLanguage) && Objects.equals(selectedLanguage, chooseLanguage) ? View.VISIBLE : View.GONE);
    }
    
    @NotNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NotNull
    ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.btb_widget_language_selector_item, parent, false);
        return new LanguageViewHolder(view);
    }
    
    /**
     * Finds the row's child views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        
        @NotNull
        public final ImageView flagIcon;
        @NotNull
        public final TextView nameView;
        @NotNull
        public final ConstraintLayout itemLayout;
        @NotNull
        public final View separator;
        @NotNull
        public final View flagContainer;
        
        public LanguageViewHolder(@NotNull
        View itemView) {
            super(itemView);
            flagIcon = (ImageView) itemView.findViewById(R.id.ivLanguageFlagIcon);
            nameView = (TextView) itemView.findViewById(R.id.tvLanguageSelectorName);
            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.clLanguageSelector);
            separator = itemView.findViewById(R.id.vLanguageSeparator);
            flagContainer = itemView.findViewById(R.id.cvLanguageFlagIcon);
        }
        
        @NotNull
        public final ImageView getFlagIcon() {
            return flagIcon;
        }
        
        @NotNull
        public final TextView getNameView() {
            return nameView;
        }
        
        @NotNull
        public final ConstraintLayout getItemLayout() {
            return itemLayout;
        }
        
        @NotNull
        public final View getSeparator() {
            return separator;
        }
        
        @NotNull
        public final View getFlagContainer() {
            return flagContainer;
        }
    }
}
