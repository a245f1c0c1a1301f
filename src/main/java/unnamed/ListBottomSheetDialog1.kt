/*
 * Shows a bottom-sheet dialog with a list of CharSequence items and an optional search box that
 * filters the list as the user types. The dialog keeps the full list in items and filters it for
 * display; the adapter only ever holds what is currently visible. With search enabled, a listener
 * registered on the hosting Activity switches the sheet between a full-height, non-draggable state
 * and a wrap-content, half-expanded state. Tapping a row passes the item to onItemSelected and
 * then closes the dialog.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradenix.billtobox.R
import java.util.Locale

class ListBottomSheetDialog1(
    context: Context,
    private val searchEnabled: Boolean = false
) : BottomSheetDialog(context) {
    /**
     * Inflated and set as the dialog content first, because the adapter initializer below and the
     * init block both reach into this binding's views.
     */
    private val binding: DialogSearchBinding =
        DialogSearchBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_search, null, false)).also { setContentView(it.root) }
    /**
     * Unfiltered source list; filtering always starts from it, so clearing the search text brings
     * back every item.
     */
    private var items = emptyList<CharSequence>()
    /**
     * Called with the tapped item before the keyboard is hidden and the dialog is dismissed; by
     * default it does nothing.
     */
    var onItemSelected: (CharSequence) -> Unit = {}
    /**
     * Must come after binding and before init, because property initializers run in order and the
     * text watcher in init uses adapter.
     */
    private val adapter: Adapter = Adapter().also { binding.recyclerView.adapter = it }

    init {
        binding.edtSearch.show(searchEnabled)
        binding.root.setBackgroundResource(R.drawable.bg_white_radius_top_32)

       if(searchEnabled) {
            binding.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Filters again on every edit, then shows the empty view from the adapter's
                    // new count, so a query that matches nothing shows the empty state.
                    adapter.setItems(filterItems(s.toString()))
                    binding.emptyView.show(adapter.itemCount==0)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            })
            // The context must be an Activity or this cast throws ClassCastException; the returned
            // handle is released when the dialog is dismissed.
            val releasable =
                (context as Activity).register(object : SheetExpansionListener {
                    override fun onExpansionChanged(expanded: Boolean) {
                        if (expanded) expand() else collapse()
                    }

                    fun expand() {
                        // A non-draggable sheet cannot be dragged out of its full-height state
                        // while expanded; collapsing makes it draggable again.
                        behavior.setDraggable(false)
                        setSheetExpanded(true)

                    }

                    fun collapse() {
                        behavior.setDraggable(true)
                        setSheetExpanded(false)
                    }
                })
            // Only registered when search is enabled, since only then is there an Activity
            // registration to release.
            setOnDismissListener {
                hideKeyboard()
                releasable.release()
            }
        }
    }



    private fun hideKeyboard()
    {
        context.hideKeyboard(binding.edtSearch)
    }
    private fun filterItems(filter: String): List<CharSequence> {
        @Suppress("NAME_SHADOWING") val filter = filter.lowercase(Locale.ROOT)
        // Example: with items "Cabbage" and "Milk", the query "AB" becomes "ab" and only "cabbage"
        // contains it; an empty query returns the list unchanged.
        if (filter.isEmpty()) return items

        return items.filter { it.toString().lowercase(Locale.ROOT).contains(filter) }
    }

    fun setItems(items: List<CharSequence>) {
        this.items = items
        // Applies the current search text again so that new items respect a query the user has
        // already typed.
        adapter.setItems(if(searchEnabled) filterItems(binding.edtSearch.text.toString()) else items)
        binding.emptyView.show(adapter.itemCount==0)
    }

    /**
     * Height in pixels of the default display, used as the sheet height when expanded.
     */
    private fun getScreenHeight() = context.requireFragmentActivity().windowManager.defaultDisplay
        .let { display -> DisplayMetrics().also { display.getMetrics(it) } }.heightPixels


    private fun setSheetExpanded(expanded: Boolean) {
        // Looks up the Material sheet container inside the dialog; the !! throws
        // NullPointerException if that view is not found.
        val bottomSheetInternal = findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        val layoutParams = bottomSheetInternal.layoutParams
        if (expanded) {
            // Reassigning layoutParams after changing the height makes the view lay itself out
            // again with the new size.
            layoutParams?.height = getScreenHeight()
            bottomSheetInternal.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheetInternal.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    inner class Adapter : ItemListAdapter<CharSequence>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = parent.bindingOf(ItemListBinding::inflate)
            return ItemViewHolder(binding)
        }

        private inner class ItemViewHolder(private val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder<CharSequence> {
            override fun bind(item: CharSequence) {
                // Each optional view is hidden first because holders are recycled and would
                // otherwise keep the previous item's image or count.
                binding.title.text = item
                binding.image.show(false)
                binding.altImage.show(false)
                binding.count.show(false)
                // ImageItem takes precedence over Countable because of the else-if; a Countable
                // without its own image gets a generated index image that carries its count.
                if (item is ImageItem) {
                    val res = item.image()
                    binding.image.show {
                        ImageLoader.load(this, res)
                    }
                } else if (item is Countable){
                    val czCount = item.getCount().toInt()
                    binding.image.show {
                        ImageLoader.load(this, createIndexItem(czCount))
                    }
                }
                (item as? AltImageItem)?.let {
                    val resAlt = it.altImage()
                    if (resAlt != null) {
                        binding.altImage.show {
                            ImageLoader.load(this, resAlt)
                        }
                    }
                }
                (item as? CountItem)?.let {
                    val count = it.getCount().toInt()
                    binding.count.show {
                        text = count.toString()
                    }
                }
                (item as? HasAlignment)?.alignment().let { alignment ->
                    binding.title.gravity = when (alignment) {
                        Alignment.Start -> Gravity.START
                        Alignment.End -> Gravity.END
                        Alignment.Center -> Gravity.CENTER
                        // Without an explicit alignment only indexed items stay left-aligned
                        else -> if (item !is Countable) Gravity.CENTER else Gravity.START
                    }
                }
                binding.root.setOnClickListener { onItemClick(item) }
            }

            /**
             * When search is enabled, dismissing also runs the dismiss listener, which hides the
             * keyboard again and releases the registration.
             */
            private fun onItemClick(item: CharSequence) {
                onItemSelected(item)
                hideKeyboard()
                dismiss()
            }
        }
    }

    /**
     * Wraps a number in an object that is both Image and Countable, so it can be passed to
     * ImageLoader like any other image.
     */
    private fun createIndexItem(number: Int): Image {
        return  object : Image, Countable {
            override fun getCount(): Int = number
        }
    }
}
