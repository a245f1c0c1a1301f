/*
 * Extends ReadOnlyField to show a document type either as one read-only value or, when the catalog
 * allows several, as wrapping selectable options in a RecyclerView. bindDocumentType chooses the
 * path. The multiple-type path inflates btb_document_type_field once, and DocumentTypeAdapter's
 * selection comes back through selectedValueCode and the itemClicked callback.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import unnamed.DocumentTypeCatalog
import unnamed.DocumentTypeOption

class DocumentTypeField : ReadOnlyField {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Each access builds a new manager that lays items out in a row and wraps them onto further
     * lines.
     */
    private val flexboxLayoutManager
        get() = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

    private var recyclerView: RecyclerView? = null
    /**
     * Reading this before bindDocumentType, setSelected or a tap throws
     * UninitializedPropertyAccessException. After a tap it holds the item's code, or an empty
     * string when the tapped item ended unchecked.
     */
    lateinit var selectedValueCode: String
    var itemClicked: ((String) -> Unit)? = null
    fun setFieldBackground(drawable: Drawable?) {
        if (drawable != null) {
            // A null drawable leaves the current background in place.
            rootView.findViewById<View>(R.id.document_type_field)?.background = drawable
        }
    }
    fun setContainerBackground(drawable: Drawable?) {
        if (drawable != null) {
            rootView.findViewById<View>(R.id.llContainer)?.background = drawable
        }
    }

    fun bindDocumentType(context: Context, documentInfo: DocumentTypeCatalog?, required: Boolean = false){
        documentInfo?.let {
            // Set before either branch, so both the single and the multiple path leave a code
            // behind.
            selectedValueCode = DocumentTypeOption.Companion().selectedValueCode(documentInfo.documentTypes)
            if (it.isMultiple) {
                populateTypes(context, it.documentTypes, required)
            } else {
                populate(
                    context,
                    context.resources.getString(R.string.document_details_invoice_type),
                    DocumentTypeOption.Companion().selectedValue(it.documentTypes)
                )
            }
        }
    }

    fun populateTypes(context: Context, types: List<DocumentTypeOption>, required: Boolean = false) {
        // The first call inflates btb_document_type_field into this view and points fieldView at
        // the result; later calls reuse that copy.
        if (recyclerView == null) {
            // recyclerView is only set after this inflation, which makes it the marker for a first
            // call.
            rootView = inflate(
                context,
                R.layout.btb_document_type_field,
                this
            )
        }
        val tvTypeDescription = rootView.findViewById<TextView>(R.id.topText)
        topTextView = tvTypeDescription
        tvTypeDescription?.let {
          // A required field gets an asterisk after the label.
          it.text = if(required) context.resources.getString(
              R.string.document_details_invoice_type
          ) + "*"
        else context.resources.getString(
            R.string.document_details_invoice_type)
        }
        recyclerView = rootView.findViewById(R.id.rvDocumentType)
        recyclerView?.layoutManager = flexboxLayoutManager

        // A new adapter is built on each call with the given types, replacing any earlier one.
        recyclerView?.adapter = DocumentTypeAdapter(context, types, object: DocumentTypeAdapter.OnDocumentTypeSelectedListener {
            override fun onItemSelected(item: DocumentTypeOption) {
                selectedValueCode = if (item.isChecked) item.code else ""
                itemClicked?.invoke(selectedValueCode)
            }
        })
    }

    fun setSelected(value: String){
        // The code is stored even when no adapter exists yet, in which case the safe cast skips
        // the visual selection.
        selectedValueCode = value
        (recyclerView?.adapter as? DocumentTypeAdapter)?.selectByValue(value)
    }

    /**
     * Set only by populateTypes, so it stays null on the single-value path and the description
     * setter below skips it.
     */
    private var topTextView: TextView? = null

    override fun setTitleDescription(value: String) {
        super.setTitleDescription(value)
        topTextView?.contentDescription = value
    }
}
