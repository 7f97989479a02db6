/*
 * Shows the stored residential address for KYC, lets the user edit it and submits it to the server
 * through AddressViewModel. The loaded address's showDropdown flag sets the mode: state and city
 * are either picked from spinners filled by location searches or typed into text fields. Typing a
 * 6-character pin code starts a lookup whose result fills city and state in text mode. In spinner
 * mode the lookup selects the state and stores the city in savedCity, so the state spinner's
 * listener can preselect that city once the city list loads. Submitting validates the fields,
 * requires an ownership choice, sends the request and pops back on success.
 */
package `in`.pelravex.lending.kyc.screens.address

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.network.DropDownItem
import `in`.pelravex.lending.kyc.network.PelraVexPinCodeDetails
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import `in`.pelravex.lending.kyc.screens.address.adapter.SpinnerAdapter
import `in`.pelravex.lending.kyc.screens.address.viewmodel.AddressViewModel
import java.util.Locale
import kotlinx.android.synthetic.main.pelravex_fragment_address_verification.*
import unnamed.CommonHelpers

internal class PelraVexAddressVerificationFragment :
    PelraVexBaseFragment<AddressViewModel>() {

    /**
     * City from the stored address or the latest pin-code lookup in drop-down mode. It is used to
     * preselect the city once the state list reloads.
     */
    private var savedCity: String? = null
    /**
     * Assigned only when the state search succeeds, so a pin-code result can arrive before it
     * exists; hasStateAdapter guards that case.
     */
    private lateinit var stateSpinnerAdapter: SpinnerAdapter
    /**
     * Starts false, so the fragment behaves in text mode until the stored address arrives and
     * copies its showDropdown flag here. Request building, validation and pin-code handling all
     * branch on it.
     */
    private var useSpinners = false
    override val layoutId: Int = R.layout.pelravex_fragment_address_verification
    override val viewModelClass: Class<AddressViewModel> = AddressViewModel::class.java


    override fun init() {
        trackEvent("Address proof review edit", requireContext())
        setHasOptionsMenu(true)
        // The progress bar stays visible until the stored-address result arrives; both its success
        // and failure branches hide it.
        progressBar.visibility = View.VISIBLE
        observeAddress(viewModel.loadStates())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListeners() {

        btnNext.setOnClickListener {
            submitAddress()
        }
        spnState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val stateDropDownItem = spnState.selectedItem as DropDownItem
                // Position 0 is the inserted placeholder item, so only a real state clears the
                // error.
                if (position > 0) {
                    txtStateError.visibility = View.GONE
                }
                // The city list is reloaded on every state change, even at position 0, where the
                // placeholder value "blank" is passed as the state. savedCity is passed so a
                // remembered city gets preselected once the list arrives.
                loadCityList(savedCity, stateDropDownItem.value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //do nothing
            }
        }
    }


    private fun submitAddress() {
        // Validation runs before the ownership check, so a missing ownership choice is reported
        // only after all fields pass.
        if (!validateInputs()) return
        // Ownership code sent to the server: 1 = owned, 2 = rented
        val ownership = if (rtOwned.isChecked) {
            1
        } else if (rtRented.isChecked) {
            2
        } else {
            showToast("Select Ownership")
            return
        }

        val request: KycAddressVerificationRequest = buildRequest(ownership)
        observeSubmitResult(viewModel.verifyAddress(request))
    }


    private fun buildRequest(ownership: Int): KycAddressVerificationRequest {
        // Both locals are assigned in exactly one branch before use, which lateinit allows without
        // dummy initial values.
        lateinit var city: String
        lateinit var state: String
        if (useSpinners) {
            // In spinner mode the submitted value is the item's value, not its display text;
            // validation has already ruled out the placeholder positions.
            city = (spnCity.selectedItem as DropDownItem).value
            state = (spnState.selectedItem as DropDownItem).value
        } else {
            city = CommonHelpers.getEditTextValue(edtCity, "edtCity")
            state = CommonHelpers.getEditTextValue(edtState, "edtState")
        }

        return KycAddressVerificationRequest(
            line1 = CommonHelpers.getEditTextValue(edtAddress1, "edtAddress1"),
            line2 = CommonHelpers.getEditTextValue(edtAddress2, "edtAddress2"),
            city = city,
            state = state,
            pincode = CommonHelpers.getEditTextValue(edtPinCode, "edtPinCode"),
            showDropdown = false,
            residenceType = ownership
        )
    }


    private class PinCodeWatcher(val fragment: PelraVexAddressVerificationFragment) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // A lookup fires only when the length is exactly 6; for example, typing the sixth
            // digit of "123456" triggers it, and a seventh character does not. Each lookup
            // registers a new observer bound to the view lifecycle.
            if (editable != null && editable.length == 6) {
                fragment.viewModel.lookupPinCode(editable.toString())
                    .observe(fragment.viewLifecycleOwner, PinCodeResultObserver(fragment, this))
            }
        }
    }


    private class PinCodeResultObserver(
        private val hostFragment: Fragment, private val watcher: PinCodeWatcher
    ) : Observer<DataResult<PelraVexPinCodeDetails>> {

        override fun onChanged(result: DataResult<PelraVexPinCodeDetails>) {
            // The fragment held by the watcher gives this nested class access to the fragment's
            // private members. hostFragment is the same instance, passed only as a Fragment to the
            // toast helper.
            with(watcher.fragment) {
                when (result) {
                    is DataResult.Success -> {
                        val details = result.data
                        if (!useSpinners) {
                            edtCity.setText(details.city)
                            edtState.setText(details.state)
                        } else if (details.state.isNotEmpty() && hasStateAdapter()) {
                            savedCity = details.city
                            // Selecting the state fires the spinner's item listener, which loads
                            // cities for it and preselects savedCity.
                            spnState.setSelection(
                                stateSpinnerAdapter.findPosition(
                                    details.state
                                )
                            )
                            // Returning here skips the reset below, which would otherwise undo the
                            // selection just made.
                            return
                        }
                    }
                    is DataResult.Failure -> {
                        // A toast is shown only when the failure carries a non-empty message.
                        if (result.error.message.isNullOrEmpty().not()) {
                            CommonHelpers.showFailureToast(result, hostFragment)
                        }
                    }
                    else -> return
                }
                // Reached on a failure, or on a spinner-mode success that could not select a
                // state. The state goes back to the placeholder, so validation rejects the form
                // until the user picks one.
                if (useSpinners) {
                    spnState.setSelection(0)
                }
            }
        }
    }

    private fun attachPinCodeWatcher() {
        edtPinCode.addTextChangedListener(PinCodeWatcher(this))
    }

    /**
     * Tests whether the lateinit adapter has been set, because reading it before assignment would
     * throw.
     */
    private fun hasStateAdapter() = ::stateSpinnerAdapter.isInitialized


    private fun observeAddress(address: LiveData<DataResult<KycAddressVerificationRequest>>) {
        address.observe(viewLifecycleOwner, Observer<DataResult<KycAddressVerificationRequest>>
        { result: DataResult<KycAddressVerificationRequest> ->
            when (result) {
                is DataResult.Success -> {
                    progressBar.visibility = View.GONE
                    val addressData = result.data
                    edtAddress1.setText(addressData.line1)
                    edtAddress2.setText(addressData.line2)
                    // The pin code is filled before the watcher is attached below, so the stored
                    // value does not trigger a lookup.
                    edtPinCode.setText(addressData.pincode)
                    useSpinners = addressData.showDropdown
                    if (useSpinners) {
                        loadStateList(addressData.city, addressData.state)
                    } else {
                        edtCity.setText(addressData.city)
                        edtState.setText(addressData.state)
                    }
                    attachPinCodeWatcher()
                }
                is DataResult.Failure -> {
                    // The watcher is attached on failure too, so a pin code typed by hand still
                    // fills city and state in text mode.
                    attachPinCodeWatcher()
                    progressBar.visibility = View.GONE
                }
                else -> {}
            }
        })
    }


    private fun observeSubmitResult(submitResult: LiveData<DataResult<Message>>) {
        submitResult.observe(viewLifecycleOwner, Observer<DataResult<Message>> { result: DataResult<Message> ->
            when (result) {
                is DataResult.Success -> {
                    trackEvent("Address proof review edit submit", requireContext())
                    // Stores a flag on the view model's preferences before leaving the screen.
                    viewModel.pref.currentAddressStatus = true
                    findNavController().popBackStack()
                }
                is DataResult.Failure -> {
                    trackEvent("Address proof review edit submit failed", requireContext())
                    result.error.message?.run { showToast(this) }
                }
                else -> {}
            }
        })
    }


    private fun loadStateList(city: String?, selectedState: String?) {
        setVisibilities(View.GONE, edtCity, edtState)
        setVisibilities(View.VISIBLE, rlSpinnerCity, rlSpinnerState)
        // Keeps the stored city so that later city loads started by the state listener can
        // preselect it.
        savedCity = city
        observeSearchResult(viewModel.searchLocations("state"), city, selectedState)
        // Cities are requested directly here as well, so they can load without waiting for the
        // state spinner's listener.
        if (!selectedState.isNullOrEmpty()) {
            loadCityList(city, selectedState)
        }
    }

    private fun observeSearchResult(
        dropItems: LiveData<DataResult<List<DropDownItem>>>,
        city: String?, selectedState: String?
    ) {
        dropItems.observe(viewLifecycleOwner, { result ->
            when (result) {
                is DataResult.Success -> {
                    // The result list is cast and changed in place. The placeholder inserted at
                    // index 0 shifts the search results by one, so list indices match spinner
                    // positions.
                    val stateList: ArrayList<DropDownItem> = (result.data as ArrayList<DropDownItem>)
                    stateList.add(
                        0, DropDownItem(
                            value = "blank",
                            text = "Select a state.."
                        )
                    )
                    stateSpinnerAdapter = SpinnerAdapter(requireContext(), stateList)
                    with(spnState) {
                        adapter = stateSpinnerAdapter
                        if (!selectedState.isNullOrEmpty()) {
                            // The last item whose value matches ignoring case is chosen. For
                            // example, with the list [blank, A, B] and "b", findLast returns B and
                            // indexOf gives 2.
                            val selectedPosition = stateList.indexOf(stateList.findLast {
                                it.value.equals(selectedState, true)
                            })
                            setSelection(selectedPosition)
                        }
                    }
                }
                is DataResult.Failure -> {
                    result.error.message?.run { showToast(this) }
                }
                else -> {}
            }
        })
    }

    /**
     * Returns nothing useful; it starts a city search for the given state value and fills the city
     * spinner when results come back.
     */
    private fun loadCityList(city: String?, state: String) =
        viewModel.searchLocations("city", state)
            .observe(viewLifecycleOwner, Observer<DataResult<List<DropDownItem>>> { result: DataResult<List<DropDownItem>> ->
                when (result) {
                    is DataResult.Success -> {
                        setVisibilities(View.VISIBLE, lblCity, cityGroup)
                        val cityList: ArrayList<DropDownItem> =
                            result.data as java.util.ArrayList<DropDownItem>
                        cityList.add(
                            0, DropDownItem(
                                value = "blank",
                                text = "Select a city.."
                            )
                        )
                        with(spnCity) {
                            adapter = SpinnerAdapter(requireContext(), cityList)
                            if (!city.isNullOrEmpty()) {
                                val selectedPosition = cityList.indexOf(cityList.findLast {
                                    // Cities are matched by lowercasing both sides in the default
                                    // locale, while states use equals with ignoreCase.
                                    it.value.lowercase(Locale.getDefault()) ==
                                            city.lowercase(Locale.getDefault())
                                })
                                setSelection(selectedPosition)
                            }
                        }
                    }
                    is DataResult.Failure -> {
                        // On failure the city label and group are hidden, which leaves no visible
                        // city choice.
                        setVisibilities(View.GONE, lblCity, cityGroup)
                    }
                    else -> {}
                }
            })

    private fun validateInputs(): Boolean {
        if (edtAddress1.text.isNullOrEmpty()) {
            edtAddress1.error = "Please enter a valid address"
            return false
        } else if (edtAddress1.text!!.length < 6) {
            edtAddress1.error = "Address cannot be less that 6 characters"
            return false
        } else if (edtAddress2.text.isNullOrEmpty()) {
            edtAddress2.error = "Please enter a valid address"
            return false
        } else {
            // Spinner-mode branches return directly and clear the error labels they passed, so
            // stale state or city errors disappear once fixed.
            if (useSpinners) {
                val statePosition = spnState.selectedItemPosition
                val selectedState = spnState.selectedItem as DropDownItem?
                val selectedCity = spnCity.selectedItem as DropDownItem?
                val cityPosition = spnCity.selectedItemPosition
                // In drop-down mode placeholder positions are rejected and the pin code must be 6
                // characters, as in text mode.
                return if (statePosition <= 0) {
                    txtStateError.visibility = View.VISIBLE
                    false
                } else if (cityPosition <= 0) {
                    txtStateError.visibility = View.GONE
                    txtCityError.visibility = View.VISIBLE
                    false
                } else if (edtPinCode.text.isNullOrEmpty() || edtPinCode.text!!.length != 6) {
                    txtStateError.visibility = View.GONE
                    txtCityError.visibility = View.GONE
                    edtPinCode.error = "Please enter a valid Pincode"
                    false
                } else {
                    txtStateError.visibility = View.GONE
                    txtCityError.visibility = View.GONE
                    true
                }
            } else {
                // Text mode needs only non-empty city and state, plus a pin code of exactly 6
                // characters; passing all three falls through to the final true.
                if (edtCity.text.isNullOrEmpty()) {
                    edtCity.error = "Please enter a valid City"
                    return false
                } else if (edtState.text.isNullOrEmpty()) {
                    edtState.error = "Please enter a valid state"
                    return false
                } else if (edtPinCode.text.isNullOrEmpty() || edtPinCode.text!!.length != 6) {
                    edtPinCode.error = "Please enter a valid Pincode"
                    return false
                }
            }

        }
        return true
    }
}
