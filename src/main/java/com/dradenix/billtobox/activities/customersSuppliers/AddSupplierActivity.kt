package com.dradenix.billtobox.activities.customersSuppliers

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.v2.presentation.helper.lookup
import kotlinx.coroutines.launch
import unnamed.IdentificationRepository
import unnamed.SuppliersViewModel
import unnamed.TextProvider
import unnamed.TrnRepository

class AddSupplierActivity : BaseActivity() {

  val viewModel: SuppliersViewModel by lookup()
  private val identificationRepository: IdentificationRepository by lookup()
  private val trnRepository: TrnRepository by lookup()

    private fun initUI() {
        lifecycleScope.launch {
            viewModel.load()
        }
        // A separate launch lets this run without waiting for load(); both are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            trnRepository(this@AddSupplierActivity)
        }
    }

    private fun onCountrySelected(countries: List<SupplierNameHolder>): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes countries directly, so the list must hold the adapter's items
                // in the same order; a shorter list throws IndexOutOfBoundsException.
                val text = countries[position].text
                lifecycleScope.launch {
                    identificationRepository(text)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                lifecycleScope.launch {
                    viewModel.load()
                }
            }
        }

    class SupplierNameHolder(override val text: String) : TextProvider
}
