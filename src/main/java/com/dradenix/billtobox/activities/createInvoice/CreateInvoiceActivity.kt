/*
 * Hosts CreateInvoiceFragment, forwards activity results to it and relays the two save actions to
 * it. After a successful save it records analytics actions and finishes with RESULT_OK and a
 * refresh flag in the result intent.
 */
package com.dradenix.billtobox.activities.createInvoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dradenix.billtobox.R
import unnamed.ArchiveType
import unnamed.BaseActivity
import unnamed.DocumentActionListener
import unnamed.DocumentArchiveEvent
import unnamed.ToastMessage

class CreateInvoiceActivity : BaseActivity(), DocumentActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_create_invoice)

        // On recreation the FragmentManager restores the fragment itself, so adding it only on a
        // fresh start avoids a second copy; the launching intent's extras become its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, CreateInvoiceFragment.newInstance().apply { arguments = intent.extras }, CreateInvoiceFragment.TAG)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded when no fragment carries CreateInvoiceFragment.TAG.
        supportFragmentManager.findFragmentByTag(CreateInvoiceFragment.TAG)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both save actions call the fragment first and then onDialogCancelled, whether or not the
     * fragment was found.
     */
    override fun saveAndSendDocument() {
        (findFragmentByClass(CreateInvoiceFragment::class.java) as? CreateInvoiceFragment)?.saveAndSendDocument()
        onDialogCancelled()
    }

    override fun saveDocument() {
        (findFragmentByClass(CreateInvoiceFragment::class.java) as? CreateInvoiceFragment)?.saveDocument()
        onDialogCancelled()
    }

    fun addNewDocumentAndFinish() {
        analytics.addActions(
            ToastMessage(getString(R.string.create_new_document_button), ArchiveType.Sale),
            DocumentArchiveEvent(ArchiveType.Sale)
        )

        // The result carries shouldRefreshDocumentList set to true under RESULT_OK before the
        // activity finishes.
        val intent = Intent()
        intent.putExtra("shouldRefreshDocumentList", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 200
    }
}
