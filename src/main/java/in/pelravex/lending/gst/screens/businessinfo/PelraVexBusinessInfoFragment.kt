package `in`.pelravex.lending.gst.screens.businessinfo

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.getDateStringFromDate
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.gst.R
import `in`.pelravex.lending.gst.api.BusinessInfoResponse
import `in`.pelravex.lending.gst.api.BusinessPanVerifyResponse
import `in`.pelravex.lending.gst.api.UpdateBusinessInfoRequest
import `in`.pelravex.lending.gst.screens.businessinfo.viewmodel.BusinessInfoViewModel
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * User inputs their business info in this module
 * We ask for business name, business type, DOI, business PAN and income slab
 * <p>
 * The saved business info is fetched to prefill the form, and a business PAN
 * is verified with the backend, which returns the business name for a valid PAN.
 * <p>
 * 1. If proprietorship then the business PAN is hidden and the user enters the business name
 * 2. Other than proprietorship the business PAN is shown and the business name comes from its
 *    verification, or is entered by the user if none was found
 */
internal class PelraVexBusinessInfoFragment :
    PelraVexBaseFragment<BusinessInfoViewModel>() {

    override val viewModelClass: Class<BusinessInfoViewModel>
        get() = BusinessInfoViewModel::class.java

    override val layoutId = R.layout.pelravex_fragment_business_info

    override fun init() {
        // The saved business info is loaded only after the backend confirms business info is the
        // current module; any other module navigates away first.
        observeNextModuleState(viewModel.getCurrentModuleInfo())
    }

    private fun observeBusinessInfo(businessInfo: LiveData<DataResult<BusinessInfoResponse>>) {

        trackEvent("Business Info start", requireContext())

        businessInfo.observe(viewLifecycleOwner, Observer { businessInfoResponse ->

            when (businessInfoResponse) {

                is DataResult.Success -> {
                    businessInfoResponse.data.run {
                        populateBusinessTypes(this)
                        if (this.constitution.isNotEmpty()) {
                            val selection = resources.getStringArray(R.array.type_of_business)
                            // The index comes from R.array.type_of_business, so it matches the
                            // spinner position only when that array holds the same entries in the
                            // same order as the adapter built in populateBusinessTypes,
                            // placeholder first.
                            requireView().findViewById<Spinner>(R.id.spnTypeOfBusiness)
                                .setSelection(selection.indexOf(this.constitution))
                        }
                        if (this.dateOfIncorporation.isNotEmpty()) {
                            requireView().findViewById<EditText>(R.id.edtDate)
                                .setText(this.dateOfIncorporation.getDateStringFromDate("dd"))
                            requireView().findViewById<EditText>(R.id.edtMonth)
                                .setText(this.dateOfIncorporation.getDateStringFromDate("MM"))
                            requireView().findViewById<EditText>(R.id.edtYear)
                                .setText(this.dateOfIncorporation.getDateStringFromDate("yyyy"))
                        }
                        if (this.last12MonthsSale.isNotEmpty()) {
                            val chipGroup =
                                requireView().findViewById<ChipGroup>(R.id.cgAnualIncome)
                            for (i in 0 until chipGroup.childCount) {
                                val chip = chipGroup.getChildAt(i) as Chip
                                if (chip.text.toString() == this.last12MonthsSale) {
                                    chip.isChecked = true
                                }
                            }
                        }

                        /**
                         * Depending on constitution we will get the pan in
                         * case of proprietorship. Otherwise it will have businessPan
                         * <p>
                         * So we set this in viewmodel, and use this later to prefill the
                         * fields when the type of business is selected.
                         */
                        if ("proprietorship" == (this.constitution.lowercase(Locale.getDefault()))) {
                            viewModel.pan = this.firmName
                        } else {
                            viewModel.gstNumber = this.businessPAN
                        }
                    }
                }

                is DataResult.Failure -> {
                    // A failure without a message shows nothing.
                    businessInfoResponse.error.message?.let { showToast(it) }
                }
                else -> {}
            }
        })
    }

    /**
     * Populate list of business types from http response
     */
    private fun populateBusinessTypes(businessData: BusinessInfoResponse) {
        // The placeholder is inserted at index 0 of the list taken from the response, so spinner
        // position 0 never names a real business type; submit and the selection listener both
        // treat position 0 as no choice.
        val businessTypes = businessData.constitutionList as ArrayList<String>
        businessTypes.add(0, "Select type of business")
        val adapter = ArrayAdapter(requireContext(), R.layout.pelravex_layout_spinner_list_item, businessTypes)
        requireView().findViewById<Spinner>(R.id.spnTypeOfBusiness).adapter = adapter
    }

    /**
     * Days of month ranges from 1 to 31
     * If user has entered the day within range then the error is cleared and the month gets focus,
     * otherwise an error is shown
     */
    private fun validateDay(date: String) {
        val dayOfMonth = date.toInt()
        val edtDate = requireView().findViewById<EditText>(R.id.edtDate)

        // The bound is 31 for every month, so a day is not checked against the length of the
        // chosen month.
        if (1 > dayOfMonth || 31 < dayOfMonth) {
            edtDate.error = "Not a valid date"
        } else {
            edtDate.error = null
            val edtMonth = requireView().findViewById<EditText>(R.id.edtMonth)
            edtMonth.requestFocus()
        }
    }

    /**
     * If the business name field is visible then the user has to type the name
     * Valid business name must contain at least 6 characters or else
     * return with false
     */

    private fun validateBusinessName(isValidated: Boolean): Boolean {
        val edtBusinessName = requireView().findViewById<EditText>(R.id.edtBusinessName)
        var valid = isValidated
        if (edtBusinessName.visibility == VISIBLE) {
            // A name of exactly 6 characters passes, while 5 or fewer fails.
            if (edtBusinessName.text.isNullOrEmpty() || edtBusinessName.text.toString().length < 6) {
                edtBusinessName.error = "Please enter full business name"
                valid = false
            } else {
                edtBusinessName.error = null
                return valid
            }
        }
        return valid
    }

    /**
     * Month of date ranges from 1 to 12
     * If user has inputed a valid month then the error is cleared and the year gets focus,
     * otherwise an error is shown
     */
    private fun validateMonth(month: String) {
        val monthOfYear = month.toInt()
        val edtMonth = requireView().findViewById<EditText>(R.id.edtMonth)

        if (1 > monthOfYear || 12 < monthOfYear) {
            edtMonth.error = "Not a valid month"
        } else {
            edtMonth.error = null
            val edtYear = requireView().findViewById<EditText>(R.id.edtYear)
            edtYear.requestFocus()
        }
    }

    /**
     * Return the text of the first checked income slab chip
     */
    private fun getSelectedIncomeSlab(): String {
        val chipGroup = requireView().findViewById<ChipGroup>(R.id.cgAnualIncome)
        // The caller must ensure at least one chip is checked, because indexing an empty
        // checkedChipIds list throws; submit checks this before calling.
        return chipGroup.findViewById<Chip>(chipGroup.checkedChipIds[0]).text.toString()
    }

    /**
     * If user has input a valid business pan then it will return true otherwise false
     */
    private fun validateBusinessPan(isValidated: Boolean): Boolean {
        var valid = isValidated
        if (requireView().findViewById<RelativeLayout>(R.id.rvBusinessPan).visibility == VISIBLE) {
            val edtBusinessPan = requireView().findViewById<EditText>(R.id.edtBusinessPan)
            if (edtBusinessPan.text.isNullOrEmpty() || !viewModel.validatePan(edtBusinessPan.text.toString())) {
                edtBusinessPan.error = "Please enter a business PAN"
                valid = false
            } else {
                edtBusinessPan.error = null
                return valid
            }
        }
        return valid
    }

    /**
     * Year must be within the last 100 years, up to the current year
     * Calendar.getInstance().get(Calendar.YEAR) returns the current year  in integer format.
     * <p>
     * Compare that with user input
     */
    private fun validateYear(year: String) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val lower = currentYear - 100
        val upper = currentYear
        val yearOfDate = year.toInt()
        val edtYear = requireView().findViewById<EditText>(R.id.edtYear)
        // Both bounds are inclusive, so 101 different years are accepted, ending with the current
        // one.
        if (lower > yearOfDate || upper < yearOfDate) {
            edtYear.error = "Please enter a valid year"
        } else {
            edtYear.error = null
        }
    }

    /**
     * Validates all inputs from user and submits the business info
     * If any of the user input is missing or invalid then an appropriate message is shown instead
     * <p>
     * Input:
     *      - Type of business
     *      - IncorporationDate
     *      - Income Slab
     *      - Business Name
     *      - Business PAN
     */
    private fun submit() {
        // This returns empty when a day, month or year field carries an error, in which case it
        // has already shown its own toast, or when the date is incomplete.
        val incorporationDate = getIncorporationDate()
        val annualIncomeSlabId = requireView().findViewById<ChipGroup>(R.id.cgAnualIncome).checkedChipIds
        // Both validators always run, so both fields can show their errors at once; the result is
        // false if either one fails.
        val isBusinessPanValid = validateBusinessName(true).run { validateBusinessPan(this)}

        var isDataValid = isBusinessPanValid
        // Only the first missing item in this chain is reported, but every branch marks the data
        // invalid.
        if (requireView().findViewById<Spinner>(R.id.spnTypeOfBusiness).selectedItemPosition == 0) {
            showToast("Please select type of business")
            isDataValid = false
        } else if (incorporationDate.isEmpty()) {
            showToast("Please Enter Date of incorporation")
            isDataValid = false
        } else if (annualIncomeSlabId.isEmpty()) {
            showToast("Please select your annual income slab")
            isDataValid = false

        }

        if (isDataValid) {
            var businessName: String

            /**
             * The business name field is editable only in case of proprietorship
             * Otherwise businessName gets auto populated from businessPan.
             */
            val edtBusinessName = requireView().findViewById<EditText>(R.id.edtBusinessName)
            if (edtBusinessName.visibility == VISIBLE) {
                businessName = edtBusinessName.text.toString()
            } else {
                // When the name field is hidden, the name is the one shown from the PAN
                // verification result.
                businessName = requireView().findViewById<TextView>(R.id.txtBusinessName).text.toString()
            }

            val annualIncomeSlab = getSelectedIncomeSlab()

            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = VISIBLE

            val businessType= requireView().findViewById<Spinner>(R.id.spnTypeOfBusiness).selectedItem.toString()
            // For proprietorship this field was cleared on selection and stays hidden, so an empty
            // PAN is sent.
            val businessPan= requireView().findViewById<EditText>(R.id.edtBusinessPan).text.toString()

            observeSubmitResult(
                viewModel.fetchMessage(
                    request = UpdateBusinessInfoRequest(
                        businessType,
                        businessPan,
                        incorporationDate,
                        businessName,
                        annualIncomeSlab
                    )
                )
            )
        }
    }

    /**
     * Get the current module state when the screen starts
     * <p>
     * Switch current module case accordingly:
     *      - business info: load the saved business info
     *      - gst analysis: open the gst analysis screen
     *      - any other module in ModuleNames enum
     */
    private fun observeNextModuleState(fetchModuleState: LiveData<DataResult<CurrentModuleInfo>>) {
        fetchModuleState.observe(viewLifecycleOwner, Observer { response ->
            if (response is DataResult.Failure) {
                response.error.message?.let { showToast(it) }
            } else if (response is DataResult.Success) {
                // A module name that matches no ModuleNames constant leaves the screen where it is.
                val currentModuleInfo = ModuleNames.named(response.data.currentModule.moduleName) ?: return@Observer
                when (currentModuleInfo) {
                    ModuleNames.BUSINESS_INFO -> {
                        observeBusinessInfo(viewModel.getBusinessInfo())
                    }
                    ModuleNames.GST -> {
                        navigateTo(BusinessInfoFragmentDirections.toGstList())
                    }
                    else -> {
                        handleModuleNavigation(currentModuleInfo)
                    }
                }
            }
        })
    }

    /**
     * After successful finish of business info module
     * Get next module state
     * <p>
     * Switch next module case accordingly:
     *      - next module = gst analysis
     *      - next module = bank connect
     *      - any other module in ModuleNames enum
     */
    private fun observeBankConnectModuleState(fetchModuleState: LiveData<DataResult<CurrentModuleInfo>>) {
        fetchModuleState.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is DataResult.Success -> {
                    val currentModuleInfo = ModuleNames.named(response.data.currentModule.moduleName) ?: return@Observer
                    when (currentModuleInfo) {
                        ModuleNames.GST -> {
                            navigateTo(BusinessInfoFragmentDirections.toGstList())
                        }
                        ModuleNames.BANKCONNECT -> {
                            startSafeActivity(
                                Actions.openBankConnectIntent(requireContext()),
                                "BusinessInfo"
                            )
                        }
                        else -> {
                            handleModuleNavigation(currentModuleInfo)
                        }
                    }
                }
                is DataResult.Failure -> {
                    response.error.message?.let { showToast(it) }
                }
                else -> {}
            }

        })
    }

    private fun observeSubmitResult(submitBusinessInfo: LiveData<DataResult<Message>>) {
        submitBusinessInfo.observe(viewLifecycleOwner, Observer {
            // The progress bar is hidden for both success and failure, before the result is
            // handled.
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = GONE

            when (it) {
                is DataResult.Success -> {
                    trackEvent("Business Info success", requireContext())
                    // After a successful submit the module state is fetched again to decide the
                    // next screen.
                    observeBankConnectModuleState(viewModel.getCurrentModuleInfo())

                }
                is DataResult.Failure -> {
                    val context = requireContext()
                    val data = JSONObject()
                    // With org.json, putting a null value removes the key, so a null message
                    // leaves "result" out of the event data.
                    data.put("result",it.error.message)
                    trackEvent("Business Info fail", context, data)

                    it.error.message?.let { message -> showToast(message) }
                }
                else -> {}
            }
        })
    }

    /**
     * Builds the date of incorporation as year-month-day from the three fields
     * List of possible errors are:
     *      - Invalid day
     *      - Invalid month
     *      - Invalid year
     */
    private fun getIncorporationDate(): String {
        var incorporationDate = ""
        val edtDate = requireView().findViewById<EditText>(R.id.edtDate)
        val edtMonth = requireView().findViewById<EditText>(R.id.edtMonth)
        val edtYear = requireView().findViewById<EditText>(R.id.edtYear)

        if (edtDate.error.isNullOrEmpty() && edtMonth.error.isNullOrEmpty() && edtYear.error.isNullOrEmpty()
        ) {
            // Fields are joined as typed without padding, e.g. day 05, month 03, year 2015 gives
            // 2015-03-05.
            if (edtDate.text.isNotEmpty() && edtMonth.text.isNotEmpty() && edtYear.text.length == 4) {
                incorporationDate = "${edtYear.text}-${edtMonth.text}-${edtDate.text}"
            }
        } else {
            showToast("Please enter a valid DOI")
        }
        return incorporationDate
    }

    /**
     * Sets the click, text change and selection listeners
     * <p>
     * On a change of type of business the PAN and name fields are cleared, then:
     * 1. If proprietorship then the business name field is shown, prefilled from the saved info, and the PAN is hidden
     * 2. Other than proprietorship the business PAN is shown, prefilled from the saved info, and the name fields are hidden
     */
    override fun setListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnNext).setOnClickListener {
            submit()
        }
        val edtDate = requireView().findViewById<EditText>(R.id.edtDate)

        edtDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A day is checked only once exactly two digits are typed, and a longer entry
                // moves focus on to the month.
                if (editable != null && editable.length == 2) {
                    validateDay(editable.toString())
                } else if (editable?.length!! > 2) {
                    val edtMonth = requireView().findViewById<EditText>(R.id.edtMonth)
                    edtMonth.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val edtMonth = requireView().findViewById<EditText>(R.id.edtMonth)

        edtMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A month is checked only once exactly two digits are typed, and a longer entry
                // moves focus on to the year.
                if (editable != null && editable.length == 2) {
                    validateMonth(editable.toString())
                } else if (editable?.length!! > 2) {
                    val edtYear = requireView().findViewById<EditText>(R.id.edtYear)
                    edtYear.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val edtYear = requireView().findViewById<EditText>(R.id.edtYear)
        edtYear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A year is checked only once four digits are typed, so shorter entries carry no
                // error and are not rejected.
                if (editable != null && editable.length == 4) {
                    validateYear(editable.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        /**
         * With change on edtBusinessPan we will try to verify the PAN with the Backend
         * once a valid 10 character PAN has been typed
         */
        val edtBusinessPan = requireView().findViewById<EditText>(R.id.edtBusinessPan)
        edtBusinessPan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any earlier error is cleared on each edit and is set again below only when 10
                // characters fail validatePan.
                requireView().findViewById<EditText>(R.id.edtBusinessPan).error = null
                // Each time a valid 10 character PAN appears, a new request is made and a new
                // observer is attached.
                if (editable != null && editable.length == 10 && viewModel.validatePan(editable.toString())) {
                    requireView().findViewById<ProgressBar>(R.id.progressBarPan).visibility = VISIBLE
                    observeBusinessPanVerification(
                        viewModel.fetchPanDetails(
                            editable.toString()
                        )
                    )
                } else if (editable != null && editable.length == 10) {
                    edtBusinessPan.error = "Enter a valid Business PAN"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<Spinner>(R.id.spnTypeOfBusiness).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val edtBusinessPan = requireView().findViewById<EditText>(R.id.edtBusinessPan)
                    // Both fields are cleared on every selection, including the placeholder, so
                    // nothing typed under the previous type is submitted.
                    edtBusinessPan.text?.clear()
                    val edtBusinessName = requireView().findViewById<EditText>(R.id.edtBusinessName)
                    edtBusinessName.text?.clear()
                    // Position 0 is the placeholder, so visibilities are left as they were until a
                    // real type is chosen.
                    if (parent?.selectedItemPosition != 0) {
                        // Choosing proprietorship wipes the stored business PAN, and any other
                        // type wipes the stored proprietor name, so switching type once drops the
                        // other prefill for the rest of this screen.
                        if (parent?.selectedItem.toString().lowercase(Locale.getDefault()) == "proprietorship") {
                            viewModel.gstNumber = ""
                            edtBusinessName.setText(viewModel.pan)
                            setVisibilities(VISIBLE, requireView().findViewById<TextView>(R.id.lblBusinessName), edtBusinessName)
                            setVisibilities(GONE, requireView().findViewById<TextView>(R.id.lblBusinessPan), requireView().findViewById<RelativeLayout>(R.id.rvBusinessPan),
                                requireView().findViewById<TextView>(R.id.txtBusinessName))
                        } else {
                            viewModel.pan = ""
                            // Setting the text fires the PAN watcher, so a saved 10 character PAN
                            // that passes validatePan is sent for verification straight away.
                            edtBusinessPan.setText(viewModel.gstNumber)
                            setVisibilities(GONE, requireView().findViewById<TextView>(R.id.lblBusinessName), edtBusinessName,
                                requireView().findViewById<TextView>(R.id.txtBusinessName)
                            )
                            setVisibilities(VISIBLE, requireView().findViewById<TextView>(R.id.lblBusinessPan), requireView().findViewById<RelativeLayout>(R.id.rvBusinessPan))
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Observer for businessPan validation.
     * It will show the business name from the backend in case of successful verification,
     * otherwise the user can type the business name
     */
    private fun observeBusinessPanVerification(verifyBusinessPan: LiveData<DataResult<BusinessPanVerifyResponse>>
    ) {
        verifyBusinessPan.observe(viewLifecycleOwner, Observer { response ->

            when (response) {
                is DataResult.Success -> {
                    // The PAN progress bar is hidden on both success and failure, so it never
                    // stays visible after a response.
                    requireView().findViewById<ProgressBar>(R.id.progressBarPan).visibility = GONE
                    response.data.run {
                        // An empty name means the backend found no business name for the PAN, so
                        // the user has to type it.
                        if (this.name.isNotEmpty()) {
                            setVisibilities(GONE,
                                requireView().findViewById<TextView>(R.id.lblBusinessName),
                                requireView().findViewById<EditText>(R.id.edtBusinessName)
                            )

                            requireView().findViewById<TextView>(R.id.txtBusinessName).apply {
                                text = this@run.name
                                visibility = VISIBLE
                            }
                        } else {
                            setVisibilities(VISIBLE, requireView().findViewById<TextView>(R.id.lblBusinessName), requireView().findViewById<EditText>(R.id.edtBusinessName))
                            requireView().findViewById<TextView>(R.id.txtBusinessName).visibility=GONE
                        }
                    }
                }
                is DataResult.Failure -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBarPan).visibility = GONE
                    response.error.message?.let { showToast(it) }
                }
                else -> {}
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
