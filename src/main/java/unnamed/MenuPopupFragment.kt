/*
 * Shows a bottom-sheet menu in which each entry dismisses the sheet and then passes the choice to
 * the hosting context through a listener interface for that entry. onCreateView inflates the
 * layout, keeps it in mRootView and connects each entry's click to its handler. If an entry is
 * missing from the layout, the safe call skips it. If the context does not implement the matching
 * interface, a click only dismisses the sheet.
 */
package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuPopupFragment : BottomSheetDialogFragment() {

    /**
     * The sheet is dismissed before the host's listener is called, so the listener runs only after
     * the menu has been asked to close.
     */
    private fun onArchiveDocsClick(v: View) {
        dismiss()
        (context as? ArchiveListener)?.onArchive()
    }

    private fun onCustomersClick(v: View) {
        dismiss()
        (context as? CompletionListener)?.onComplete()
    }

    private fun onTasksClick(v: View) {
        dismiss()
        (context as? TasksListener)?.onTasks()
    }

    private fun onReceivedFilesClick(v: View) {
        dismiss()
        (context as? ReceivedFilesListener)?.onReceivedFiles()
    }

    private fun onBankAccountsClick(v: View) {
        dismiss()
        (context as? BankAccountsListener)?.onBankAccounts()
    }

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(
            R.layout.btb_menu_popup_view,
            container,
            false
        )
        mRootView.findViewById<View>(R.id.archiveDocs)?.setOnClickListener {
            onArchiveDocsClick(it)
        }
        mRootView.findViewById<View>(R.id.customersAndSuppliers)?.setOnClickListener {
            onCustomersClick(it)
        }
        mRootView.findViewById<View>(R.id.tasks)?.setOnClickListener {
            onTasksClick(it)
        }
        mRootView.findViewById<View>(R.id.receivedFiles)?.setOnClickListener {
            onReceivedFilesClick(it)
        }
        mRootView.findViewById<View>(R.id.bankAccounts)?.setOnClickListener {
            onBankAccountsClick(it)
        }

        return mRootView
    }
}
