package com.dradenix.billtobox.activities.editInvoice

import android.content.Intent
import android.os.Bundle
import com.dradenix.billtobox.R
import unnamed.BaseActivity
import unnamed.EventListener2

class EditInvoiceActivity : BaseActivity(), EventListener2 {

    fun finishWithRefresh() {
        // RESULT_OK plus this extra set to true lets the caller know the document list should be
        // reloaded.
        setResult(RESULT_OK, Intent().putExtra("shouldRefreshDocumentList", true))
        finish()
    }

    override fun onStart2() {
        (findFragment(EditInvoiceFragment::class.java) as? EditInvoiceFragment)?.handleStart2()
        // Marked handled even when no EditInvoiceFragment is attached.
        onActionHandled()
    }

    override fun onCreate2() {
        (findFragment(EditInvoiceFragment::class.java) as? EditInvoiceFragment)?.handleCreate2()
        // Marked handled even when no EditInvoiceFragment is attached.
        onActionHandled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the fragment only through its logTag; if no fragment has that tag, they
        // are dropped.
        supportFragmentManager.findFragmentByTag(EditInvoiceFragment.logTag)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_CODE = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_edit_invoice)

        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, EditInvoiceFragment.newInstance().apply {
                // The fragment receives the launching intent's extras as its arguments.
                arguments = intent.extras
            }, EditInvoiceFragment.logTag)
            .commit()
    }
}
