/*
 * Lets the user reorder the pages of the document open in PreviewActivity. onCreateView copies the
 * document's pages into pages, and the grid and its drag helper reorder that copy; save writes it
 * back. The adapter, the drag callback and save all share pages, and the document changes only on
 * save, so Cancel leaves it as it was.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.scan.PreviewActivity

/**
 * The preview screen's rearrange dialog: the document's pages as thumbnails that are dragged into
 * their order; Save stores the order in the local document and reloads the preview.
 */
class ReorderFragment : DialogFragment() {

    /**
     * Holds the same ScanModel objects as the document, in the order being edited.
     */
    private val pages = mutableListOf<ScanModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a full-screen light theme; setStyle only takes effect before the dialog is created,
        // which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val host = activity as? PreviewActivity
        // The list is cleared first so that a recreated view starts again from the document
        // instead of adding its pages twice. Without a PreviewActivity or a document, the grid
        // stays empty.
        pages.clear()
        host?.document?.scanModelArrayList?.let(pages::addAll)

        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, COLUMNS)
            adapter = PageAdapter()
        }
        // Pages can be dragged in any direction; a swipe flag of 0 turns swiping off, so onSwiped
        // is never reached.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                val fromPosition = from.bindingAdapterPosition
                val toPosition = to.bindingAdapterPosition
                // A holder without a current adapter position reports a negative one, and the move
                // is refused rather than indexing the list with it.
                if (fromPosition < 0 || toPosition < 0) return false
                // Removing and then inserting shifts the rows in between: [A, B, C] moved from 0
                // to 2 gives [B, C, A].
                pages.add(toPosition, pages.removeAt(fromPosition))
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }).attachToRecyclerView(list)

        val actions = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(Button(context).apply {
                setText(R.string.cancel)
                setOnClickListener { dismiss() }
            })
            addView(Button(context).apply {
                setText(R.string.confirm)
                setOnClickListener { save() }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(R.string.scan_reorder_hint)
                setPadding(32, 32, 32, 16)
            })
            // A height of 0 with weight 1 makes the grid take the space left between the hint and
            // the buttons.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(actions)
        }
    }

    private fun save() {
        val host = activity as? PreviewActivity
        val document = host?.document
        if (document != null) {
            // Each page is given its new position through withIndex before the list is stored.
            pages.forEachIndexed { index, page -> page.withIndex(index) }
            // Stores a copy, so the document's list doesn't follow later changes to pages.
            document.scanModelArrayList = ArrayList(pages)
            DocumentRepository(requireContext()).saveDocument(document)
            host.refreshPreview(true)
        }
        dismiss()
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageAdapter.Holder>() {
        inner class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            /**
             * Each thumbnail is a third of the screen width and 4:3 tall: a screen 1080 px wide
             * gives cells of 360 by 480 px.
             */
            val size = parent.resources.displayMetrics.widthPixels / COLUMNS
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size * 4 / 3)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // Padding values are in pixels.
                setPadding(12, 12, 12, 12)
            }
            return Holder(image)
        }

        override fun getItemCount(): Int = pages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            ImageLoader.load(holder.image.context, java.io.File(pages[position].imagePath))
                .thumbnail(0.25f)
                .into(holder.image)
        }
    }

    private companion object {
        const val COLUMNS = 3
    }
}
