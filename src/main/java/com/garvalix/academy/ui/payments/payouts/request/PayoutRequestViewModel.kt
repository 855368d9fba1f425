/*
 * Collects and checks the bank details for a payout, then opens the summary screen with them. Each
 * input has a two-way observable field and a matching error field. Two dropdowns are backed by
 * lists this class owns: account types are filled at once, while countries are fetched in a
 * coroutine. nextStep checks the stored selections rather than the text shown. countryCode links
 * prefill and fetch, so that whichever of setDataFrom and the country fetch finishes second turns
 * the code into a selected country.
 */
package com.garvalix.academy.ui.payments.payouts.request

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.garvalix.academy.R
import com.garvalix.academy.TransferCountriesQuery
import com.garvalix.academy.fragment.Transfer
import com.garvalix.academy.network.MyApolloClient
import com.garvalix.academy.network.ResponseErrorInterface
import com.garvalix.academy.repository.UtilsRepository
import com.garvalix.academy.type.AccountType
import com.garvalix.academy.ui.payments.payouts.summary.PayoutRequestSummaryActivity
import com.garvalix.academy.utils.IntentClass
import com.garvalix.academy.utils.SingleLiveEvent
import com.garvalix.academy.utils.Utilities
import com.garvalix.academy.utils.Validations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both adapters are built with the Application context, which lasts as long as the view model
 * does.
 */
class PayoutRequestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every input field has an error field beside it; nextStep clears the error to null and then
     * sets a localized message when the check fails.
     */
    val accountHolderNameEditTextObservable = ObservableField<String>()
    val accountHolderNameEditTextErrorObservable = ObservableField<String>()

    /**
     * This holds only the name shown on screen; the selection that validation uses is
     * selectedBankAccountType.
     */
    val bankAccountTypeObservable = ObservableField<String>()
    val bankAccountTypeErrorObservable = ObservableField<String>()

    val accountNumberEditTextObservable = ObservableField<String>()
    val accountNumberEditTextErrorObservable = ObservableField<String>()

    val postalCodeEditTextObservable = ObservableField<String>()
    val postalCodeEditTextErrorObservable = ObservableField<String>()

    val achRoutingNumberEditTextObservable = ObservableField<String>()
    val achRoutingNumberEditTextErrorObservable = ObservableField<String>()

    val addressEditTextObservable = ObservableField<String>()
    val addressEditTextErrorObservable = ObservableField<String>()

    val countryObservable = ObservableField<String>()
    val countryErrorObservable = ObservableField<String>()

    val cityEditTextObservable = ObservableField<String>()
    val cityEditTextErrorObservable = ObservableField<String>()

    /**
     * back and cancel both post true here; postValue can be called from any thread.
     */
    val backClick = SingleLiveEvent<Boolean>()

    /********************* Bank Account Type Start ******************/
    private val bankAccountTypesList = ArrayList<AccountType>()
    /**
     * Built over bankAccountTypesList, which is changed in place and followed by
     * notifyDataSetChanged.
     */
    val bankAccountTypesAdapter: BankAccountTypeAdapter
    val bankAccountTypeItemClickListener: AdapterView.OnItemClickListener

    /**
     * Stays null until the user picks an item or setDataFrom supplies one; nextStep treats null as
     * a missing field.
     */
    private var selectedBankAccountType: AccountType? = null
    /********************* Bank Account Type End ******************/


    /********************* Country Start ******************/
    private val countriesList = ArrayList<TransferCountriesQuery.GlobalGetTransfarCountry>()
    val countriesAdapter: TransferCountryAdapter
    val countryItemClickListener: AdapterView.OnItemClickListener

    /**
     * Stays null until a click or a matching code in countriesList sets it; nextStep requires it
     * to be non-null.
     */
    private var selectedCountry: TransferCountriesQuery.GlobalGetTransfarCountry? = null
    /********************* Country End ******************/

    var amount: Int = 0
    /**
     * The country code waiting to be matched against countriesList. Clicks and setDataFrom set it,
     * and the country fetch reads it once the list arrives.
     */
    var countryCode: String? = null

    init {
        val adapterContext: Context = application

        /********************* Bank Account Type Start ******************/
        bankAccountTypesAdapter =
            BankAccountTypeAdapter(adapterContext, R.layout.item_gender, bankAccountTypesList)

        bankAccountTypeItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                bankAccountTypeErrorObservable.set(null)
                // The error is cleared on every click, but the text is only set again when a
                // different item is chosen. Picking SAVINGS twice clears the error both times and
                // sets the name once.
                if (selectedBankAccountType != bankAccountTypesList[position]) {
                    selectedBankAccountType = bankAccountTypesList[position]
                    bankAccountTypeObservable.set(selectedBankAccountType?.name ?: "")
                }
            }
        /********************* Bank Account Type End ******************/

        /********************* Country Start ******************/
        countriesAdapter =
            TransferCountryAdapter(adapterContext, R.layout.item_gender, countriesList)

        countryItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            countryErrorObservable.set(null)
            if (selectedCountry != countriesList[position]) {
                selectedCountry = countriesList[position]
                countryObservable.set(selectedCountry?.name ?: "")
                // The code is stored as well, so a later refetch of the list selects the same
                // country again.
                countryCode = selectedCountry?.code
            }
        }
        /********************* Country End ******************/

        getBankAccountTypes(adapterContext)
        // Account types are in place before this call; countries arrive later, so countriesList
        // may still be empty when setDataFrom runs.
        getTransferCountries(adapterContext)
    }

    fun back(view: View) {
        backClick.postValue(true)
    }

    /**
     * Always ends with exactly CHECKING and SAVINGS, because the list is cleared first; the
     * context is not used.
     */
    private fun getBankAccountTypes(context: Context) {
        bankAccountTypesList.clear()
        bankAccountTypesList.add(AccountType.CHECKING)
        bankAccountTypesList.add(AccountType.SAVINGS)
        bankAccountTypesAdapter.notifyDataSetChanged()
    }

    private fun getTransferCountries(context: Context) {
        // Only the fetch runs on the IO dispatcher; the list, adapter and selection are updated on
        // the main thread. A refreshed token re-enters this method, and the list is cleared again
        // first, so a retry does not duplicate countries.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val response = withContext(Dispatchers.IO) { UtilsRepository.getTransferCountries(context) }
                countriesList.clear()
                // A null list goes to the error handler. An empty, non-null list simply leaves the
                // dropdown empty.
                val countries = response.data?.globalGetTransfarCountries
                if (countries != null) {
                    countries.forEach {
                        // Null entries in the response are skipped.
                        it?.let {
                            countriesList.add(it)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        countriesAdapter.notifyDataSetChanged()
                    }
                    // This covers setDataFrom running before the fetch ends. If setDataFrom stored
                    // code X while the list was empty, selectedCountry stayed null; now the entry
                    // with code X is selected and its name is shown. If nothing matches, no
                    // country is selected.
                    countryCode?.let { code ->
                        for (country in countriesList) {
                            if (country.code == code) {
                                selectedCountry = country
                                countryObservable.set(selectedCountry?.name ?: "")
                                break
                            }
                        }
                    }

                } else {
                    // The handler gets a callback; when it reports a refreshed token, the whole
                    // fetch runs again.
                    MyApolloClient.handleResponseError(context, response,
                        object : ResponseErrorInterface {
                            override fun tokenRefreshed() {
                                getTransferCountries(context)
                            }
                        })
                }
            } catch (e: Exception) {
                // Failures from the fetch or while reading the response are passed to
                // handleOnError on the main thread.
                withContext(Dispatchers.Main) {
                    MyApolloClient.handleOnError(context, e)
                }
            }
        }
    }

    /**
     * Every field is checked, without stopping at the first failure, so all errors appear
     * together. Navigation happens only when none were found.
     */
    fun nextStep(view: View) {
        Utilities.hideKeyboard(view)
        var error = false

        accountHolderNameEditTextErrorObservable.set(null)
        bankAccountTypeErrorObservable.set(null)
        accountNumberEditTextErrorObservable.set(null)
        postalCodeEditTextErrorObservable.set(null)
        achRoutingNumberEditTextErrorObservable.set(null)
        addressEditTextErrorObservable.set(null)
        countryErrorObservable.set(null)
        cityEditTextErrorObservable.set(null)

        val accountHolderName = accountHolderNameEditTextObservable.get()
        val accountNumber = accountNumberEditTextObservable.get()
        val postalCode = postalCodeEditTextObservable.get()
        val achRoutingNumber = achRoutingNumberEditTextObservable.get()
        val address = addressEditTextObservable.get()
        val city = cityEditTextObservable.get()

        // After isNullOrBlank is false, Kotlin treats the value as non-null in the else branch.
        if (accountHolderName.isNullOrBlank()) {
            error = true
            accountHolderNameEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (!Validations.isValidTitle(accountHolderName)) {
            error = true
            accountHolderNameEditTextErrorObservable.set(view.context.getString(R.string.invalid_title))
        }

        if (selectedBankAccountType == null) {
            error = true
            bankAccountTypeErrorObservable.set(view.context.getString(R.string.field_required))
        }

        if (accountNumber.isNullOrBlank()) {
            error = true
            accountNumberEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (accountNumber.trim().length < 9 || accountNumber.trim().length > 18) {
            error = true
            accountNumberEditTextErrorObservable.set(view.context.getString(R.string.invalid_account_number))
        }

        if (postalCode.isNullOrBlank()) {
            error = true
            postalCodeEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (postalCode.trim().length < 5 || postalCode.trim().length > 10) {
            error = true
            postalCodeEditTextErrorObservable.set(view.context.getString(R.string.invalid_postal_code))
        }

        if (achRoutingNumber.isNullOrBlank()) {
            error = true
            achRoutingNumberEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (achRoutingNumber.length != 9) {
            error = true
            achRoutingNumberEditTextErrorObservable.set(view.context.getString(R.string.invalid_ach_routing_number))
        }

        if (address.isNullOrBlank()) {
            error = true
            addressEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (!Validations.isValidTitle(address)) {
            error = true
            addressEditTextErrorObservable.set(view.context.getString(R.string.invalid_address))
        }

        // The check is on selectedCountry, not countryCode, so a prefilled code with no match in
        // the list is reported as required.
        if (selectedCountry == null) {
            error = true
            countryErrorObservable.set(view.context.getString(R.string.field_required))
        }

        if (city.isNullOrBlank()) {
            error = true
            cityEditTextErrorObservable.set(view.context.getString(R.string.field_required))
        } else if (!Validations.isValidTitle(city)) {
            error = true
            cityEditTextErrorObservable.set(view.context.getString(R.string.invalid_city_name))
        }

        // Open the summary screen
        if (!error) {
            // The strings are passed as typed, without trimming. The account type goes in as a
            // Serializable and the country as its code, not its name.
            val bundle = Bundle()
            bundle.putInt("amount", amount)
            bundle.putString("accountHolderName", accountHolderName)
            // The !! here cannot fail: error is false only when both selection checks above
            // passed.
            bundle.putSerializable("accountType", selectedBankAccountType!!)
            bundle.putString("accountNumber", accountNumber)
            bundle.putString("postalCode", postalCode)
            bundle.putString("achRoutingNumber", achRoutingNumber)
            bundle.putString("address", address)
            bundle.putString("country", selectedCountry!!.code)
            bundle.putString("city", city)

            IntentClass.goToActivity(view.context, PayoutRequestSummaryActivity::class.java, bundle)
        }
    }

    /**
     * Does the same thing as back.
     */
    fun cancel(view: View) {
        backClick.postValue(true)
    }

    /**
     * Fills the form from an existing Transfer. The account type is set directly, without going
     * through the click listener. The country is matched only if countriesList has already loaded;
     * otherwise countryCode waits for the fetch to match it.
     */
    fun setDataFrom(data: Transfer) {
        accountHolderNameEditTextObservable.set(data.accountHolderName)

        selectedBankAccountType = data.accountType
        // A null account type shows an empty string and stays null, so nextStep will report it as
        // required.
        bankAccountTypeObservable.set(selectedBankAccountType?.name ?: "")

        accountNumberEditTextObservable.set(data.accountNumber)
        postalCodeEditTextObservable.set(data.postCode)
        achRoutingNumberEditTextObservable.set(data.abartn)
        addressEditTextObservable.set(data.address)

        countryCode = data.country
        // If no entry matches, selectedCountry and the name shown keep their previous values.
        for (country in countriesList) {
            if (country.code == data.country) {
                selectedCountry = country
                countryObservable.set(selectedCountry?.name ?: "")
                break
            }
        }

        cityEditTextObservable.set(data.city)
    }


}
