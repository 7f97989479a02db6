/*
 * Shows the user's GSTINs and lets them add one, skip the step, or move on to the next onboarding
 * module. init shows the progress bar and calls observeGstList. If any GSTIN is "in_progress",
 * that call jumps to a wait screen; otherwise it fills the list, and it enables Next only when
 * some GSTIN is "completed". Add is enabled only for a valid 15-character entry and runs
 * submitGstin, which verifies the entry and opens the username sheet. Next runs
 * observeSubmitResult, which on success runs observeModuleInfo to choose the next module. A true
 * loading value on the activity-scoped GstProgressViewModel runs init again.
 */
package `in`.pelravex.lending.gst.screens.gstlist

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.gst.R
import `in`.pelravex.lending.gst.api.GstInData
import `in`.pelravex.lending.gst.screens.gstlist.adapter.GstInfoAdapter
import `in`.pelravex.lending.gst.screens.gstlist.viewmodel.GstListViewModel
import `in`.pelravex.lending.gst.screens.gstlist.viewmodel.GstProgressViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_gst_list.*
import kotlinx.android.synthetic.main.pelravex_layout_gst_input.view.*
import org.json.JSONObject
import unnamed.showFailureToast

class PelraVexGstListFragment : PelraVexBaseFragment<GstListViewModel>() {
    override val layoutId: Int
        get() = R.layout.pelravex_fragment_gst_list
    override val viewModelClass: Class<GstListViewModel>
        get() = GstListViewModel::class.java
    private val gstListViewModel: GstListViewModel
        get() = viewModel
    /**
     * It is scoped to the activity, so any screen in the same activity that uses
     * GstProgressViewModel shares this instance and can ask this list to reload.
     */
    private val sharedViewModel: GstProgressViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GstProgressViewModel::class.java)
    }

    override fun init() {
        trackEvent("GST Intro start", requireContext())

        // The bar stays visible until observeGstList gets either a success or a failure, and both
        // branches hide it.
        progressBar.visibility = View.VISIBLE

        observeGstList()
    }

    override fun setListeners() {
        inputGstIn.edtGstNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The && chain stops early, so isValidGstin only runs on 15-character text. A
            // 14-character entry disables Add without calling it, and so does a null Editable.
            override fun afterTextChanged(s: Editable?) {
                // A GSTIN is 15 characters long
                inputGstIn.btnAdd.isEnabled =
                    s != null && s.length == 15 && gstListViewModel.isValidGstin(s.toString())
            }
        })

        btnSkipNow.setOnClickListener {
            trackEvent("GST Skipped", requireContext())
            // Skipping goes to the warning sheet instead of the next module, and no list or submit
            // request is made here.
            navigateTo(GstListFragmentDirections.toWarningSheet())
        }

        lblAddGst.setOnClickListener {
            // This only shows the input; nothing in this fragment hides it again.
            inputGstIn.visibility = View.VISIBLE
        }

        inputGstIn.btnAdd.setOnClickListener {
            submitGstin()
        }

        btnNext.setOnClickListener {
            trackEvent("GST Info submit start", requireContext())
            // The submit result is read from the LiveData returned by fetchStatusMessage. On
            // success, observeModuleInfo takes over to pick where the user goes next.
            observeSubmitResult()
        }


        // Reload the list whenever the shared screen signals it
        sharedViewModel.getLoading().observe(viewLifecycleOwner, Observer { status ->
            if (status) {
                // Only a true value reloads the list; false is ignored.
                init()
            }
        })
    }

    private fun observeSubmitResult() {
        gstListViewModel.fetchStatusMessage().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val response = result.data
                    trackEvent("GST Info submit success",requireContext())
                    observeModuleInfo()
                }
                is DataResult.Failure -> {
                    if (!result.error.message.isNullOrEmpty()) {
                        result.showFailureToast(this)
                    }
                    val error = result.error
                    val context = requireContext()
                    // The failure event carries the error message under "reason". It is tracked
                    // even when the message is empty and no toast was shown.
                    trackEvent(
                        "GST Info submit fail",
                        context,
                        JSONObject()
                            .also { it.put("reason", error.message) }
                    )
                }
                else -> {}
            }
        })
    }

    private fun observeModuleInfo() {
        gstListViewModel.getModuleInfo().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val nextModule = result.data
                    // A module name that matches no ModuleNames constant leaves the screen where
                    // it is.
                    val module = ModuleNames.named(nextModule.currentModule.moduleName) ?: return@Observer
                    // BANKCONNECT is the one module opened as a separate activity, through an
                    // intent tagged "GST". Every other known module goes through
                    // handleModuleNavigation.
                    when (module) {
                        ModuleNames.BANKCONNECT -> {
                            startSafeActivity(
                                Actions.openBankConnectIntent(requireContext()),
                                "GST"
                            )
                        }
                        else -> {
                            handleModuleNavigation(module)
                        }
                    }
                }
                is DataResult.Failure -> {
                    // A failure with a null message shows nothing.
                    result.error.message?.let { showToast(it) }
                }
                else -> {}
            }
        })
    }

    private fun populateGstList(list: List<GstInData>) {
        // Each call builds a new adapter and replaces the old one, so a reload shows exactly the
        // latest list.
        val adapter = GstInfoAdapter()
        // Tapping a row opens the username sheet for that row's GSTIN, the same destination a
        // successful verification reaches.
        adapter.onItemClick = {
            navigateTo(GstListFragmentDirections.toUsernameSheet(it.gstin))
        }
        adapter.setItems(list)
        rvGstList.adapter = adapter
    }

    private fun observeGstList() {
        gstListViewModel.getGstDetails().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val cacheData = result.data
                    // A GSTIN still being processed takes the user straight to the wait screen
                    when (val item = cacheData.gstins.find {
                        it.status == "in_progress"
                    }) {
                        // find returns the first "in_progress" entry. For example, with statuses
                        // [completed, in_progress] the user goes to the wait screen for the second
                        // GSTIN and the list is not populated. Without such an entry, every GSTIN
                        // is shown.
                        null -> populateGstList(cacheData.gstins)
                        else -> {
                            navigateTo(GstListFragmentDirections.toWait(item.gstin))
                        }
                    }

                    // Moving on is only allowed once at least one GSTIN is completed
                    val nextAllow = cacheData.gstins.find {
                        // This check still runs after the jump to the wait screen, so btnNext and
                        // progressBar are updated in both cases.
                        it.status == "completed"
                    }
                    if (nextAllow != null) {
                        btnNext.isEnabled = true
                    } else {
                        btnNext.isEnabled = false
                    }

                    progressBar.visibility = View.GONE
                }
                is DataResult.Failure -> {
                    val error = result.error
                    // Next stays disabled when the list can't be loaded, because there is no
                    // completed GSTIN to rely on.
                    btnNext.isEnabled = false
                    progressBar.visibility = View.GONE
                    error.message?.let { showToast(it) }
                }
                else -> {}
            }
        })
    }

    private fun submitGstin() {
        // Disabling Add blocks a second verification while one is pending. Both result branches
        // enable it again.
        inputGstIn.btnAdd.isEnabled = false
        progressBar.visibility = View.VISIBLE
        // The text is read once before the request, so later edits to the field don't change what
        // gets verified.
        val gstin = inputGstIn.edtGstNumber.text.toString()
        gstListViewModel.verifyGstin(gstin)
            .observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is DataResult.Success -> {
                        val response = result.data
                        // The GSTIN that was verified is passed on, whatever the field holds now.
                        navigateTo(
                            GstListFragmentDirections.toUsernameSheet(
                                gstin
                            )
                        )
                        inputGstIn.btnAdd.isEnabled = true
                        progressBar.visibility = View.GONE
                    }
                    is DataResult.Failure -> {
                        if (!result.error.message.isNullOrEmpty()) {
                            result.showFailureToast(this)
                        }
                        val error = result.error
                        // The reason appears under the input as well as in the toast. It is set
                        // only here and never hidden in this fragment.
                        inputGstIn.lblErrorReason.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        inputGstIn.lblErrorReason.text = error.message
                        inputGstIn.btnAdd.isEnabled = true
                    }
                    else -> {}
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
