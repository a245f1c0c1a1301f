package com.dradenix.billtobox.activities.editInvoice

import android.content.Intent
import android.os.Bundle
import com.dradenix.billtobox.R
import unnamed.BaseActivity
import unnamed.AddDocumentMenuListener
import com.dradenix.billtobox.customViews.AddDocumentMenu

class EditInvoiceActivity : BaseActivity(), AddDocumentMenuListener {

    fun finishWithRefresh() {
        // RESULT_OK plus this extra set to true lets the caller know the document list should be
        // reloaded.
        setResult(RESULT_OK, Intent().putExtra("shouldRefreshDocumentList", true))
        // the sales list reloads when it shows again (as after a new document)
        analytics.addActions(unnamed.DocumentArchiveEvent(unnamed.ArchiveType.Sale))
        finish()
    }

    override fun onSaveAndSend() {
        (findFragmentByClass(EditInvoiceFragment::class.java) as? EditInvoiceFragment)?.submitInvoiceToBox()
        // Marked handled even when no EditInvoiceFragment is attached.
        onActionHandled()
    }

    override fun onSave() {
        (findFragmentByClass(EditInvoiceFragment::class.java) as? EditInvoiceFragment)?.submitInvoice()
        // Marked handled even when no EditInvoiceFragment is attached.
        onActionHandled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the fragment only through its logTag; if no fragment has that tag, they
        // are dropped.
        supportFragmentManager.findFragmentByTag(EditInvoiceFragment.TAG)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_CODE = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_edit_invoice)

        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.container, EditInvoiceFragment.newInstance().apply {
                // The fragment receives the launching intent's extras as its arguments.
                arguments = intent.extras
            }, EditInvoiceFragment.TAG)
            .commit()
    }

    /** A menu action was taken: the save menu closes. */
    private fun onActionHandled() {
        findViewById<AddDocumentMenu>(R.id.floatingButton)?.closeMenuIfOpen()
    }

    // The save menu offers only save (onSave) and save and send (onSaveAndSend) here; its other
    // entries (picture, upload, folder, invoice, customer, supplier) are hidden on this screen.
    override fun onAttach() {}

    override fun onCreateInvoice() {}

    override fun onAddCustomer() {}

    public override fun onPause() {
        super.onPause()
    }

    public override fun onStop() {
        super.onStop()
    }

    public override fun onRestart() {
        super.onRestart()
    }
}
