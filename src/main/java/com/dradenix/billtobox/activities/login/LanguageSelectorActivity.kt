/*
 * Shows a searchable list of languages, lets the user pick one and returns the pick to the caller.
 * onCreate must call populateLanguages first: it loads the stored code into selectedLanguageCode
 * and creates the adapter, and the cancel and confirm setup and setupSearch all depend on those.
 * Tapping a row updates selectedLanguageCode and sets the IsSelectLanguage flag. Confirm stores
 * the code and returns RESULT_OK, while back and cancel finish without storing it.
 */
package com.dradenix.billtobox.activities.login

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
import unnamed.LanguageItem
import unnamed.LanguageRepository
import unnamed.LanguageSelectorAdapter
import unnamed.SecureLocalStorage
import org.koin.android.ext.android.inject

class LanguageSelectorActivity : BaseActivity() {
    private val preferences: SecureLocalStorage by inject()
    private lateinit var adapter: LanguageSelectorAdapter
    /**
     * Starts as the stored code and then follows the last tapped row; while it is empty, confirm
     * stays disabled and finishWithSelection does not finish.
     */
    private var selectedLanguageCode: String = ""

    /**
     * These getters call findViewById on every access, so they work only after setContentView.
     */
    val confirmButton: Button get() = findViewById(R.id.btnConfirmButton)
    val searchInput: EditText get() = findViewById(R.id.etSearchLanguage)
    val languageList: RecyclerView get() = findViewById(R.id.rvLanguageSelectorList)
    val cancelView: TextView get() = findViewById(R.id.tvSelectLanguageCancel)

    fun populateLanguages() {
        selectedLanguageCode = preferences.get(ConfigKey.SelectedLanguage)

        val languages = LanguageRepository.getLanguages()
        // This is null when no entry matches the stored code; the list then holds only
        // remainingLanguages.
        val defaultLanguage = LanguageRepository.findLanguage(languages, selectedLanguageCode)
        val remainingLanguages = LanguageRepository.filterLanguages(languages, selectedLanguageCode)

        // The current language comes first, followed by all other languages
        val displayList = arrayListOf<LanguageItem>()
        defaultLanguage?.let { displayList.add(LanguageItem(it.languageCode, it.languageName)) }
        remainingLanguages.forEach { language ->
            displayList.add(LanguageItem(language.languageCode, language.languageName))
        }

        // If no entry matched, the adapter still gets the raw stored code as its initial
        // selection.
        val initialSelection = defaultLanguage?.languageCode ?: selectedLanguageCode
        adapter = LanguageSelectorAdapter(displayList, initialSelection) {
            selectedLanguageCode = it.code
            confirmButton.isEnabled = selectedLanguageCode.isNotEmpty()
            // This flag is what later allows cancel to be shown and finishWithSelection to finish.
            preferences.putBoolean(ConfigKey.IsSelectLanguage, true)
        }

        languageList.adapter = adapter
        languageList.layoutManager = LinearLayoutManager(this)
    }

    fun setupSearch() {
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Filters on the whole current text after each edit, and needs the lateinit
                // adapter from populateLanguages.
                adapter.getFilter().filter(searchInput.text)
            }
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_language_selector)

        // Must come before the checks below, which read selectedLanguageCode as loaded here.
        populateLanguages()

        val isSelectedShown = preferences.getBoolean(ConfigKey.IsSelectLanguage)
        cancelView.visibility = if (selectedLanguageCode.isNotEmpty() && isSelectedShown) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Cancel goes through onBackPressed, so it finishes without storing the pick.
        cancelView.setOnClickListener { onBackPressed() }

        confirmButton.isEnabled = selectedLanguageCode.isNotEmpty()
        confirmButton.setOnClickListener { finishWithSelection(true) }

        setupSearch()
    }

    override fun onBackPressed() {
        // super is not called, so back leaves only when finishWithSelection's conditions hold.
        finishWithSelection(false)
    }

    fun finishWithSelection(shouldPersist: Boolean) {
        val isShown = preferences.getBoolean(ConfigKey.IsSelectLanguage)

        if (selectedLanguageCode.isNotEmpty() && isShown) {
            // If shouldPersist is false, no result is set here before finish.
            if (shouldPersist) {
                preferences.put(ConfigKey.SelectedLanguage, selectedLanguageCode)
                intent.putExtra("language", selectedLanguageCode)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
    }
}
