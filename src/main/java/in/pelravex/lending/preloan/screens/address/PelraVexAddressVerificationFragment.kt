/*
 * Collects a current or business address for a loan application, checks it and sends it, then
 * moves to whatever module the server reports next. In dropdown mode, state and city come from
 * spinners. The state list loads first, and picking a state loads that state's cities. A full pin
 * code lookup can preselect both: it stores the city in selectedCity and sets the state spinner,
 * whose listener then loads the cities. In text mode the same lookup fills the city and state
 * fields directly. On submit, validateAddress must pass and an ownership chip must be checked
 * before buildRequest reads the fields, and addressType decides whether verifyAddress or
 * submitAddress gets the request.
 */
package `in`.pelravex.lending.preloan.screens.address

import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.network.DropDownItem
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import `in`.pelravex.lending.preloan.screens.address.adapter.SpinnerAdapter
import `in`.pelravex.lending.preloan.screens.address.viewmodel.AddressViewModel
import `in`.pelravex.lending.preloan.screens.address.viewmodel.AddressVerificationViewModel

import unnamed.CommonHelpers

/**
 * The inherited viewModel, of type viewModelClass, makes every network call here: state and city
 * lists, pin code lookups, both submit paths and the next-module lookup.
 */
class PelraVexAddressVerificationFragment : PelraVexBaseFragment<AddressVerificationViewModel>() {

    override val layoutId = R.layout.pelravex_fragment_preloan_address

    override val viewModelClass = AddressVerificationViewModel::class.java
    /**
     * showDropdown picks spinner or text mode in init, validation, request building and the pin
     * code lookup; addressType 0 means current address and any other value means business address.
     */
    private val args: AddressFragmentArgs by navArgs()
    /**
     * Assigned only when the state list loads successfully in dropdown mode, so code outside that
     * path must check isInitialized before using it.
     */
    private lateinit var stateSpinnerAdapter: SpinnerAdapter
    /**
     * Set by a successful pin code lookup and read when a state selection loads cities, so the
     * city from the pin code can be preselected in the new list.
     */
    private var selectedCity: String? = null
    private val sharedViewModel : AddressViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
    }

    /**
     * In dropdown mode only the state list is requested here; cities wait for a state to be
     * chosen.
     */
    override fun init() {
        setHasOptionsMenu(true)
        if (args.showDropdown) {
            showCityFields()
            observeStates()
        }else{
            // Text mode shows the free-text city and state fields and hides both spinners.
            setVisibilities(
                View.VISIBLE,
                requireView().findViewById<AppCompatEditText>(R.id.edtCity),
                requireView().findViewById<AppCompatEditText>(R.id.edtState)
            )

            setVisibilities(
                View.GONE,
                requireView().findViewById<AppCompatSpinner>(R.id.spnCity),
                requireView().findViewById<AppCompatSpinner>(R.id.spnState)
            )
        }

        // Only the value 0 gives the current-address label; every other value is treated as a
        // business address.
        if (args.addressType == 0) {
            requireView().findViewById<TextView>(R.id.lblInfo).text = "Current Address"
        }else{
            requireView().findViewById<TextView>(R.id.lblInfo).text = "Business Address"

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The toolbar home button only reaches this method because init calls setHasOptionsMenu(true);
     * it is handled as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeStates() {
        viewModel
            .fetchAddressOptions("state")
            .observe(viewLifecycleOwner, Observer { dataResult ->
                when (dataResult) {
                    is DataResult.Success -> {
                        val response = dataResult.data

                        // The loaded list is changed in place so that a placeholder sits at index
                        // 0, which is why validation treats position 0 as no real state chosen.
                        response as ArrayList<DropDownItem>
                        response.add(0, DropDownItem(text = "blank", value = "Select a state.."))
                        stateSpinnerAdapter = SpinnerAdapter(requireContext(), response)
                        requireView().findViewById<AppCompatSpinner>(R.id.spnState).adapter = stateSpinnerAdapter
                        // The selection listener is attached only after the adapter holds the
                        // loaded states, so a selection never reads an empty spinner.
                        setupStateSpinner()
                    }

                    is DataResult.Failure -> {
                        val error = dataResult.error.message
                        // A failure with a blank message shows nothing, and the state spinner is
                        // left without an adapter or listener.
                        if (!error.isNullOrEmpty()) CommonHelpers.showFailureToast(dataResult, this)
                    }
                    else -> {}
                }
            })
    }

    /**
     * Pin code lookups are enabled in both modes; the Next button starts the validate-then-submit
     * path.
     */
    override fun setListeners() {
        setPinCodeWatcher()

        requireView().findViewById<MaterialButton>(R.id.btnNext).setOnClickListener {
            submitAddress()
        }
    }

    private fun setupStateSpinner() {

        requireView().findViewById<AppCompatSpinner>(R.id.spnState)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // The selected item is read from the spinner itself, so for position 0 it is the
                // placeholder and its value is passed on to the city request.
                val selectedState : DropDownItem = requireView().findViewById<AppCompatSpinner>(R.id.spnState).selectedItem as DropDownItem
                // The state error is cleared only for a real state; choosing the placeholder
                // leaves it as it was.
                if (position > 0) requireView().findViewById<TextView>(R.id.txtStateError).setVisibility(
                    View.GONE
                )

                // Every selection starts a new city request, and selectedCity holds whatever the
                // latest pin code lookup stored, or null.
                observeCities(selectedCity, selectedState.value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Only the spinner containers are shown here; the city label and group stay hidden until a
     * city list loads successfully.
     */
    private fun showCityFields() {
        setVisibilities(
            View.GONE, requireView().findViewById<AppCompatEditText>(R.id.edtCity), requireView().findViewById<AppCompatEditText>(R.id.edtState))
        setVisibilities(
            View.VISIBLE,
            requireView().findViewById<RelativeLayout>(R.id.rlSpinnerCity),
            requireView().findViewById<RelativeLayout>(R.id.rlSpinnerState)
        )
    }

    private fun observeCities(city: String?, state: String?) {
        viewModel
            .fetchAddressOptions("city", state)
            .observe(viewLifecycleOwner, Observer { dataResult ->
                when (dataResult) {
                    is DataResult.Success -> {
                        showCityInput()
                        val response = dataResult.data

                        response as ArrayList<DropDownItem>
                        // As with states, index 0 becomes a placeholder, so a city position of 0
                        // or less counts as no city chosen.
                        response.add(0, DropDownItem(text = "blank", value = "Select a city.."))
                        val cityAdapter = SpinnerAdapter(requireContext(), response)
                        requireView().findViewById<AppCompatSpinner>(R.id.spnCity).adapter = cityAdapter
                        // Preselection matches on value, ignoring case, and takes the last match.
                        // For example, pin city "Pune" against [placeholder, Mumbai, pune] matches
                        // index 2, and that index is selected. With no match the position is -1.
                        if(!city.isNullOrEmpty()){
                            val selectedCity: DropDownItem? = response.findLast {
                                it.value.equals(city, true)
                            }
                            val position = selectedCity?.let { response.indexOf(it) } ?: -1
                            requireView().findViewById<AppCompatSpinner>(R.id.spnCity).setSelection(position)
                        }
                    }

                    is DataResult.Failure -> {
                        val error = dataResult.error.message
                        if (!error.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(dataResult, this)
                        }
                        // When cities fail to load, the whole city section is hidden again.
                        setVisibilities(
                            View.GONE, requireView().findViewById<TextView>(R.id.lblCity), requireView().findViewById<LinearLayout>(R.id.cityGroup)
                        )
                    }
                    else -> {}
                }
            })
    }

    private fun showCityInput() {
        setVisibilities(
            View.VISIBLE, requireView().findViewById<TextView>(R.id.lblCity), requireView().findViewById<LinearLayout>(R.id.cityGroup)
        )
    }

    /**
     * Should run only after validateAddress has passed, because in dropdown mode both spinners'
     * selected items are cast to non-null DropDownItem values. chipPosition is the ownership code
     * chosen in submitAddress.
     */
    private fun buildRequest(chipPosition:Int): KycAddressVerificationRequest {
        val city: String
        val state: String
        if (args.showDropdown) {
            val cityDD : DropDownItem = requireView().findViewById<AppCompatSpinner>(R.id.spnCity)
                .selectedItem as DropDownItem

            val stateDD : DropDownItem = requireView().findViewById<AppCompatSpinner>(R.id.spnState)
                .selectedItem as DropDownItem

            city = cityDD.value
            state = stateDD.value
        } else {
            city = CommonHelpers.getEditTextValue(requireView().findViewById<AppCompatEditText>(R.id.edtCity), "edtCity")
            state = CommonHelpers.getEditTextValue(requireView().findViewById<AppCompatEditText>(R.id.edtState), "edtState")
        }

        // The request always carries showDropdown as false, whatever the screen mode; the loan id
        // comes from the view model.
        return KycAddressVerificationRequest(
            line1 = CommonHelpers.getEditTextValue(requireView().findViewById<AppCompatEditText>(R.id.edtAddress1), "edtAddress1"),
            line2 = CommonHelpers.getEditTextValue(requireView().findViewById<AppCompatEditText>(R.id.edtAddress2), "edtAddress2"),
            city = city,
            state = state,
            pincode = CommonHelpers.getEditTextValue(requireView().findViewById<AppCompatEditText>(R.id.edtPinCode), "edtPinCode"),
            showDropdown = false,
            residenceType = chipPosition,
            loanApplicationId = viewModel.activeLoanId
        )
    }

    private fun validateAddress(): Boolean {
        val edtAddress1 =   requireView().findViewById<AppCompatEditText>(R.id.edtAddress1)

        if (edtAddress1.text.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.edtAddress1).error = "Please enter a valid address"
            return false
        }
        // The length check uses the raw text, so "12 Ab" (5 characters) fails and "12 Abc" (6)
        // passes.
        if ( requireView().findViewById<AppCompatEditText>(R.id.edtAddress1).text!!.length < 6) {
            requireView().findViewById<AppCompatEditText>(R.id.edtAddress1).error = "Address cannot be less that 6 characters"
            return false
        }

        if ( requireView().findViewById<AppCompatEditText>(R.id.edtAddress2).text.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.edtAddress2).error = "Please enter a valid address"
            return false
        }

        if (args.showDropdown) {
            // In dropdown mode this branch always returns, so it checks the pin code length
            // itself.
            val stateIndex = requireView().findViewById<AppCompatSpinner>(R.id.spnState).selectedItemPosition
            val state: DropDownItem? = (requireView().findViewById<AppCompatSpinner>(R.id.spnState)
                .selectedItem as DropDownItem?)

            val city: DropDownItem? = (requireView().findViewById<AppCompatSpinner>(R.id.spnCity)
                .selectedItem as DropDownItem?)
            val ciyIndex = requireView().findViewById<AppCompatSpinner>(R.id.spnCity).selectedItemPosition

            // A position of 0 is the placeholder and -1 means no selection, so both count as no
            // state chosen.
            if (stateIndex <= 0) {
                requireView().findViewById<TextView>(R.id.txtStateError).visibility = View.VISIBLE
                return false
            } else {
                requireView().findViewById<TextView>(R.id.txtStateError).visibility = View.GONE
                if (ciyIndex <= 0) {
                    requireView().findViewById<TextView>(R.id.txtCityError).visibility = View.VISIBLE
                    return false
                }
                requireView().findViewById<TextView>(R.id.txtCityError).visibility = View.GONE
                val edtPinCode = requireView().findViewById<AppCompatEditText>(R.id.edtPinCode)
                // The pin code must be exactly 6 characters; "41100" and "4110011" both fail.
                if (edtPinCode.text.isNullOrEmpty() || edtPinCode.text!!.length != 6) {
                    edtPinCode.error = "Please enter a valid Pincode"
                    return false
                }
                return true
            }
        } else {
            // In text mode city and state only need to be non-empty, then the pin code gets the
            // same 6-character rule as in dropdown mode.
            if (requireView().findViewById<AppCompatEditText>(R.id.edtCity).text.isNullOrEmpty()) {
                if (args.showDropdown){
                    return true
                }else {
                    requireView().findViewById<AppCompatEditText>(R.id.edtCity).error = "Please enter a valid City"
                    return false
                }
            }
            if (requireView().findViewById<AppCompatEditText>(R.id.edtState).text.isNullOrEmpty()) {
                if (args.showDropdown){
                    return true
                }else {
                    requireView().findViewById<AppCompatEditText>(R.id.edtState).error = "Please enter a valid state"
                    return false
                }
            }

            if (requireView().findViewById<AppCompatEditText>(R.id.edtPinCode).text.isNullOrEmpty() || requireView().findViewById<AppCompatEditText>(R.id.edtPinCode).text!!.length != 6) {
                requireView().findViewById<AppCompatEditText>(R.id.edtPinCode).error = "Please enter a valid Pincode"
                return false
            }

            return true
        }
    }

    private fun submitAddress() {

        // Validation runs before the ownership check, so field errors appear before the ownership
        // toast; if both chips are checked, owned wins.
        if (!validateAddress()) return

        // 1 = owned, 2 = rented
        val ownedOrRented = if (requireView().findViewById<Chip>(R.id.rtOwned).isChecked) {
            1
        } else if (requireView().findViewById<Chip>(R.id.rtRented).isChecked) {
            2
        } else {
            showToast(this, "Select Ownership")
            return
        }

        val request = buildRequest(ownedOrRented)

        // Both branches send the same request and, on success, move on through observeModuleInfo.
        if (args.addressType == 0){
            viewModel
                .verifyAddress(request)
                .observe(viewLifecycleOwner, Observer { dataResult ->
                    when (dataResult) {
                        is DataResult.Success -> {
                            val response = dataResult.data
                            observeModuleInfo()
                        }
                        is DataResult.Failure -> {
                            val error = dataResult.error.message
                            if (!error.isNullOrEmpty()) CommonHelpers.showFailureToast(dataResult, this)
                        }
                        else -> {}
                    }
                })
        }else {
            viewModel
                .submitAddress(request)
                .observe(viewLifecycleOwner, Observer { dataResult ->

                    when (dataResult) {
                        is DataResult.Success -> {
                            val response = dataResult.data
                            observeModuleInfo()
                        }

                        is DataResult.Failure -> {
                            val error = dataResult.error.message
                            if (!error.isNullOrEmpty()) CommonHelpers.showFailureToast(dataResult, this)
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * Runs only after a submit succeeds, and asks the server which module the user should see
     * next.
     */
    private fun observeModuleInfo() {
        viewModel.getCurrentModuleInfo().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val currentModuleInfo = result.data
                    // A moduleName that is not exactly the name of a ModuleNames constant falls
                    // back to the empty module (the dashboard).
                    handleModuleNavigation(
                        this, ModuleNames.named(currentModuleInfo.currentModule.moduleName) ?: ModuleNames.EMPTY
                    )
                }
                is DataResult.Failure -> {
                    val error = result.error.message
                    if (!error.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(result, this)
                    }
                }
                else -> {}
            }
        })
    }

    // Looks up city and state once a full 6-digit pin code has been entered
    private fun setPinCodeWatcher() {
        // The listener is added each time setListeners runs, and each lookup observes a new
        // LiveData tied to the view lifecycle.
        requireView().findViewById<AppCompatEditText>(R.id.edtPinCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.length?.let {
                    // A lookup runs only when the text is exactly 6 characters long. Typing
                    // "41100" does nothing, adding "1" to make "411001" fetches, and a 7th
                    // character does not fetch again.
                    if (s.length == 6) {
                        viewModel.fetchPinCodeInfo(s.toString()).observe(viewLifecycleOwner, Observer {
                            when (it) {
                                is DataResult.Success -> {
                                    val pinCodeDetails = it.data
                                    if (args.showDropdown) {
                                        if (pinCodeDetails.state.isNotEmpty()) {
                                            // The city is stored instead of selected here, because
                                            // the city list does not exist until the state
                                            // selection below loads it.
                                            selectedCity = pinCodeDetails.city
                                            // stateSpinnerAdapter is assigned only after the state
                                            // list has loaded, so the selection is skipped until
                                            // that fetch has succeeded.
                                            if (::stateSpinnerAdapter.isInitialized) requireView().findViewById<AppCompatSpinner>(R.id.spnState)
                                                .setSelection(stateSpinnerAdapter.indexOfName(pinCodeDetails.state))
                                        } else {
                                            // An empty state from the lookup resets the state
                                            // spinner to its placeholder.
                                            requireView().findViewById<AppCompatSpinner>(R.id.spnState).setSelection(0)
                                        }
                                    }else{
                                        // In text mode the lookup overwrites whatever the user
                                        // typed in city and state.
                                        requireView().findViewById<AppCompatEditText>(R.id.edtCity).setText(pinCodeDetails.city)
                                        requireView().findViewById<AppCompatEditText>(R.id.edtState).setText(pinCodeDetails.state)
                                    }
                                }
                                is DataResult.Failure -> {
                                    val error = it.error.message
                                    if (!error.isNullOrEmpty()) {
                                        CommonHelpers.showFailureToast(it, this@PelraVexAddressVerificationFragment)
                                    }
                                    // A failed lookup in dropdown mode also resets the state
                                    // spinner to the placeholder, so a state chosen earlier is
                                    // dropped.
                                    if (args.showDropdown) requireView().findViewById<AppCompatSpinner>(R.id.spnState).setSelection(0)
                                }
                                else -> {}
                            }
                        })
                    }
                }
            }
        })
    }
}
