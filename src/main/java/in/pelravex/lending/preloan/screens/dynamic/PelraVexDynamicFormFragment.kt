/*
 * Renders one step of a server-described loan form inside a stepper and submits it when the user
 * moves on. On init the step index comes from the fragment arguments. If the view model already
 * holds the screen for that index, it is rendered at once; otherwise screens are loaded first and
 * the form is rendered when loading succeeds. Rendering appends a page header, then each section's
 * header and one view per field, all into the llLayout container that the validator later walks.
 * Next and Complete both validate that container, submit the page and then advance; Complete also
 * follows the server's current-module navigation after a successful submit. Contact picks and
 * permission results go to callbacks that default to no-ops until a component replaces them.
 */
package `in`.pelravex.lending.preloan.screens.dynamic

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.preloan.PelraVexPreLoanActivity
import `in`.pelravex.lending.preloan.PreLoanViewModel
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.HeaderField
import `in`.pelravex.lending.preloan.payload.PreLoanScreenUiFormat
import `in`.pelravex.lending.preloan.payload.Section
import `in`.pelravex.lending.preloan.screens.validator.DynamicValidator
import `in`.pelravex.lending.preloan.screens.viewcomponents.PageHeaderComponent
import `in`.pelravex.lending.preloan.screens.viewcomponents.SectionHeaderComponent
import org.json.JSONObject

class PelraVexDynamicFormFragment : PelraVexBaseFragment<PreLoanViewModel>(), BlockingStep {

    /**
     * Position of this fragment's screen in the view model's screen list, used for lookup,
     * submission and back navigation.
     */
    private var stepIndex: Int = 0
    /**
     * Replaced through setContactCallback; until then, contact rows read in onActivityResult are
     * discarded.
     */
    private var contactCallback: ((Pair<String, String>) -> Unit) = ContactSelectedNoOp
    /**
     * Replaced through setPermissionCallback; it receives only the request code, not the grant
     * results.
     */
    private var permissionCallback: ((Int) -> Unit) = RequestCodeNoOp

    override val layoutId = R.layout.pelravex_fragment_dynamic_form
    override val viewModelClass = PreLoanViewModel::class.java
    override fun init() {
        trackEvent("Loan form start", requireContext())
        // Without the "pelravex-dynamic-step" argument this fragment shows the first step, index 0.
        stepIndex = arguments?.getInt("pelravex-dynamic-step") ?: 0
        // Needed so that onOptionsItemSelected receives the toolbar home button press.
        setHasOptionsMenu(true)
        val cachedScreen = viewModel.getScreen(stepIndex)
        // A cached screen is rendered immediately; otherwise rendering waits for loadScreens to
        // report success.
        if (cachedScreen == null)  observeFormLoaded() else renderForm(cachedScreen)
    }

    /**
     * Only one contact callback is kept, so a later call replaces the earlier one.
     */
    fun setContactCallback(callback: ((Pair<String, String>) -> Unit)) {
        this.contactCallback = callback
    }

    fun setPermissionCallback(callback: ((Int) -> Unit)) {
        this.permissionCallback = callback
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that carries no data Uri, such as a cancelled pick, is ignored.
        data?.data?.also {
            readContactsFromUri(requestCode, it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The callback learns only which request finished, not whether the permission was granted.
        permissionCallback.invoke(requestCode)
    }

    override fun setListeners() {}

    override fun onSelected() {}

    /**
     * Returning null lets the stepper proceed; field checks are done by DynamicValidator in the
     * click handlers instead.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onError(error: VerificationError) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                (activity as PelraVexPreLoanActivity).onStepBack(stepIndex)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        // The validator receives the same container that renderForm filled with field views.
        val llLayout = requireView().findViewById<LinearLayout>(R.id.llLayout)
        val validator = DynamicValidator(llLayout)
        validator.apply {
            onValidationCheck = {
                if (it) {
                    // The stepper completes only after the submission LiveData emits, so the step
                    // blocks until then; the emitted value itself is not inspected.
                    viewModel.submitPage(stepIndex).observe(viewLifecycleOwner) {
                        // The page message result drives success tracking and module navigation in
                        // observeSubmitResult.
                        observeSubmitResult(viewModel.getPageMessage(stepIndex))
                        callback?.complete()
                    }
                } else {
                    showToast("Please fix the validations")
                }
            }
            // Starts validation; the outcome arrives through onValidationCheck, which is assigned
            // just above and must be set before this call.
            toValidate()
        }
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        val llLayout = requireView().findViewById<LinearLayout>(R.id.llLayout)
        val validator = DynamicValidator(llLayout)
        validator.apply {
            onValidationCheck = {
                if (it) {
                    // Unlike Complete, Next advances on any emission without observing the page
                    // message or navigating modules.
                    viewModel.submitPage(stepIndex).observe(viewLifecycleOwner) {
                        callback?.goToNextStep()
                    }
                } else {
                    showToast("Please fix the validations")
                }
            }
            toValidate()
        }
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        // Back moves to the previous step without validating or submitting the current page.
        callback?.goToPrevStep()
    }

    private fun observeModuleNavigation(moduleData: LiveData<DataResult<CurrentModuleInfo>>) {
        // Progress and any other states fall to the empty branch and show nothing.
        moduleData.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // A server module name that matches no ModuleNames constant shows an error
                    // toast.
                    val moduleName = it.data.currentModule.moduleName
                    val module = ModuleNames.named(moduleName)
                    if (module != null) handleModuleNavigation(module) else showToast("Something went wrong")
                }
                is DataResult.Failure -> {
                    // A failure whose message is null shows no toast.
                    it.error.message?.let { error -> showToast(error) }
                }
                else -> {}
            }
        }
    }

    private fun observeFormLoaded() {
        // On failure only a toast is shown and the form stays empty; on success, if no screen
        // exists for this index, nothing is rendered either.
        viewModel.loadScreens().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                viewModel.getScreen(stepIndex)?.let {
                    renderForm(it)
                }
            } else {
                showToast("Something went wrong")
            }
        }
    }

    private fun observeSubmitResult(submitFormLiveData: LiveData<DataResult<Message>>) {
        submitFormLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Progress -> {
                }
                is DataResult.Success -> {
                    trackEvent("Loan form success", requireContext())
                    // After a successful submit, the server's current module decides where the
                    // user goes next, not the stepper.
                    observeModuleNavigation(viewModel.getCurrentModuleInfo())
                }
                is DataResult.Failure -> {
                    // The error message is attached to the tracking event as its reason property.
                    trackEvent("Loan form fail", requireContext(), JSONObject().apply {
                        put("reason", it.error.message)
                    })
                    it.error.message?.let { error -> showToast(error) }
                }
            }
        }
    }

    /**
     * Views are appended in payload order: the page header first, then each section's header
     * followed by that section's fields.
     */
    private fun renderForm(dynamicFormData: PreLoanScreenUiFormat) {
        renderPageHeader(dynamicFormData.title, dynamicFormData.subTitle)
        dynamicFormData.sections.forEach { renderSection(it) }
    }

    private fun renderSection(section: Section) {
        renderSectionHeader(section.section, section.sectionDesc)
        section.fields.forEach {
            // Each field gets its own factory, and the field's inputType chooses the view type.
            val factory = ViewComponentFactory(requireContext(), it)
            requireView().findViewById<LinearLayout>(R.id.llLayout)
                .addView(factory.getViewComponent())
        }
    }

    private fun renderSectionHeader(
        sectionTitle: String,
        sectionDesc: String
    ) {
        val ctx = requireContext()
        SectionHeaderComponent(ctx, HeaderField(sectionTitle, sectionDesc)).apply {
            requireView().findViewById<LinearLayout>(R.id.llLayout).addView(this)
        }
    }

    private fun renderPageHeader(
        pageTitle: String,
        pageSubTitle: String,
    ) {
        val ctx = requireContext()
        PageHeaderComponent(ctx, HeaderField(pageTitle, pageSubTitle)).apply {
            requireView().findViewById<LinearLayout>(R.id.llLayout).addView(this)
        }
    }

    private fun readContactsFromUri(requestCode: Int, uri: Uri) {
        // Queries every column of the picked Uri; a missing context or resolver gives a null
        // cursor, and then nothing is read.
        val cursor = context?.contentResolver?.query(uri, null, null, null, null)
        cursor?.also {
            readContacts(requestCode, it)
        }
        // Closed here because readContacts only reads from the cursor.
        cursor?.close()
    }

    private fun readContacts(requestCode: Int, cursor: Cursor) {
        cursor.moveToFirst()
        // Each row of the cursor produces one callback call with a pair holding the display name
        // first and the number second.
        do {
            // Column indexes are looked up by the Phone data kind's column names, so the rows need
            // those columns.
            val numberIndex: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val nameIndex: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val number = cursor.getString(numberIndex)
            val name = cursor.getString(nameIndex)
            val nameNum  = Pair(name, number)
            contactCallback(nameNum)
        } while (cursor.moveToNext())
    }

}
