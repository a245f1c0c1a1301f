/*
 * Lets the user pick a country from a searchable list and saves it to SecureLocalStorage.
 * addCountries loads the stored code, moves the matching country to the top, and builds a
 * CountryAdapter whose pick callback updates selectedCountry and the confirm button. Confirm saves
 * the pick and returns it as RESULT_OK. Back and Cancel close the screen without saving. Both go
 * through confirmSelection, which closes the activity only when a country is chosen and the
 * IsSelectCountry flag is set.
 */
package com.dradenix.billtobox.activities.login

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import unnamed.BaseActivity
import unnamed.ConfigKey
import unnamed.CountryAdapter
import unnamed.CountryItem
import unnamed.CountryHelper
import unnamed.SecureLocalStorage
import org.koin.android.ext.android.inject

class CountrySelectorActivity : BaseActivity() {

    private val preferences: SecureLocalStorage by inject()
    private var selectedCountry: String = ""
    private lateinit var adapter: CountryAdapter

    private fun addCountries() {
        // The stored code seeds the selection, so a user who picked a country before starts with
        // Confirm enabled.
        selectedCountry = preferences.get(ConfigKey.SelectedCountry)
        val countries = CountryHelper.countries

        val selectedCountryObj = CountryHelper.findCountry(countries, selectedCountry)
        val remainingCountryList = CountryHelper.excludeCountry(countries, selectedCountry)
        val remainingCountries = remainingCountryList.map{
            CountryItem(it.countryCode, it.countryName)
        }.toMutableList()

        // Example: for countries [A, B, C] with B stored, the list becomes [B, A, C]. If B is not
        // found, the list stays [A, B, C].
        if (selectedCountryObj != null) remainingCountries.add(0, CountryItem(selectedCountryObj.countryCode, selectedCountryObj.countryName))

        adapter = CountryAdapter(
            remainingCountries,
            selectedCountryObj?.countryCode ?: selectedCountry
        ) {
            selectedCountry = it.countryCode
            confirmButton.isEnabled = selectedCountry.isNotEmpty()
            // The flag is written on every pick, before Confirm is pressed, so it persists even if
            // the user then backs out.
            preferences.putBoolean(ConfigKey.IsSelectCountry, true)
        }
        countryList.adapter = this.adapter
        countryList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Each of these getters calls findViewById again on every access instead of caching the view.
     */
    private val confirmButton: Button
        get() = findViewById(R.id.btnConfirmButton)

    private val searchEditText: EditText
        get() = findViewById(R.id.etSearchCountry)

    private val countryList: RecyclerView
        get() = findViewById(R.id.rvCountrySelectorList)

    private val cancelText: TextView
        get() = findViewById(R.id.tvSelectCountryCancel)

    private fun setupSearch() {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                // Filter the adapter based on the entered text
                adapter.filter.filter(searchEditText.text)
            }
        })
    }

    /**
     * With needed true, the selection is saved and returned in the "country" extra with RESULT_OK.
     * With false, the activity finishes without setting a result. If no country is selected or the
     * flag is false, nothing happens and the activity stays open.
     */
    private fun confirmSelection(needed: Boolean) {
        val selectCountry = preferences.getBoolean(ConfigKey.IsSelectCountry)
        if (selectedCountry.isNotEmpty() && selectCountry) {
            if (needed) {
                preferences.put(ConfigKey.SelectedCountry, selectedCountry)
                intent.putExtra("country", selectedCountry)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
    }

    private fun onCancelClick(view: View) {
        onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        confirmSelection(true)
    }

    /**
     * super is not called, so Back closes this screen only when confirmSelection's conditions
     * hold.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        confirmSelection(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_country_selector)

        addCountries()
        val selectCountry = preferences.getBoolean(ConfigKey.IsSelectCountry)
        // Cancel is shown only when a country is already known and the flag is set, which are the
        // same conditions under which confirmSelection will finish.
        cancelText.visibility = if (selectedCountry.isNotEmpty() && selectCountry) View.VISIBLE else View.GONE
        cancelText.setOnClickListener(this::onCancelClick)
        confirmButton.isEnabled = selectedCountry.isNotEmpty()
        confirmButton.setOnClickListener(this::onConfirmClick)
        setupSearch()
    }
}
