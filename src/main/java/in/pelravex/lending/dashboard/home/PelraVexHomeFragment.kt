/*
 * Drives the lending home dashboard: it loads the loan configuration, the user's details, the
 * current module and the loan list through HomeViewModel, and chooses which cards are visible
 * through the viewState integer. Loading starts in init with fetchConfig, and whether that request
 * succeeds or fails the chain reaches observeModuleInfo, which records module and stage on the
 * view model, picks a viewState, fills the stepper and then requests the loan list. The loan list
 * requests the approved loan only in the POST_OFFER stage, and bindApprovedLoan then fills either
 * the credit header or the total header. Results arrive as DataResult values, partly through
 * nested Observer classes that hold the fragment and call back into its private members, and every
 * observer is bound to viewLifecycleOwner. The Apply button either navigates at once or, for a
 * fresh journey with another loan type, fetches the loan and then the module info and navigates to
 * the module the server reports.
 */
package `in`.pelravex.lending.dashboard.home

import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.CurrentModule
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.models.Stepper
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.getUserName
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.booster.dashboard.adapter.StepperTimelineAdapter
import `in`.pelravex.lending.dashboard.home.viewmodel.HomeViewModel
import `in`.pelravex.lending.dashboard.network.BottomSheetLoanDetailsResponse
import unnamed.CommonHelpers

internal class PelraVexHomeFragment : PelraVexBaseFragment<HomeViewModel>() {

    // Screen state: -1 all hidden, 1 pre-offer, 2 post-offer, 4 eligibility, 6 rejected
    private val viewState = MutableLiveData<Int>(-1)
    /**
     * Written only by LoanListObserver: true when the loan list comes back empty, false when it
     * has at least one loan.
     */
    private var noLoans: Boolean = false
    override val layoutId: Int = R.layout.pelravex_fragment_home

    override val viewModelClass: Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Starts the first load. It shows the progress bar and resets viewState to -1, because
     * viewState belongs to the fragment rather than its view and can still hold a value from an
     * earlier view. It then starts the config request whose result drives the rest of the chain.
     */
    override fun init() {
        if (viewModel.module == ModuleNames.FRESH) {
            // The Dashboard event is sent only when the view model already holds FRESH at this
            // point; observeModuleInfo replaces viewModel.module later, once the server answers.
            trackEvent("Dashboard", requireContext(), null)
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewState.value = -1
        observeLoanDetails()

        // Credit-line loans never show the view-loan-details link; handleModuleState also hides it
        // for the ACTIVE module.
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<TextView>(R.id.lblViewLoanDetails).visibility = if (viewModel.isCreditLine()) View.GONE else View.VISIBLE
    }

    override fun setListeners() {
        // LiveData hands its latest value to an observer as soon as the observer becomes active,
        // so the -1 set in init is applied even if this observer is registered after init runs. A
        // value with no branch here, such as the 0 that LoanListObserver sets for an empty list,
        // leaves every visibility as it was.
        viewState.observe(viewLifecycleOwner) {
            when (it) {
                -1 -> setVisibilities(
                    View.GONE,
                    requireView().findViewById(R.id.clRejectedLoan),
                    requireView().findViewById(R.id.clEligibilityLoan),
                    requireView().findViewById(R.id.clLoanHeader),
                    requireView().findViewById(R.id.clLoanStepper),
                    requireView().findViewById(R.id.lblBanner),
                    requireView().findViewById(R.id.lblBannerDesc),
                    requireView().findViewById<CardView>(R.id.loanAmountCard),
                )
                1 -> {
                    setVisibilities(
                        View.VISIBLE,
                        requireView().findViewById(R.id.clLoanStepper),
                        requireView().findViewById(R.id.lblBanner),
                        requireView().findViewById<CardView>(R.id.loanAmountCard)
                    )
                    setVisibilities(
                        View.GONE,
                        requireView().findViewById(R.id.clRejectedLoan),
                        requireView().findViewById(R.id.clEligibilityLoan),
                        requireView().findViewById(R.id.clLoanHeader),
                        requireView().findViewById(R.id.lblBannerDesc),
                    )
                }
                2 -> {
                    setVisibilities(
                        View.VISIBLE,
                        requireView().findViewById(R.id.clLoanStepper),
                        requireView().findViewById(R.id.clLoanHeader),
                        requireView().findViewById(R.id.lblBanner),
                        requireView().findViewById(R.id.lblBannerDesc)
                    )
                    setVisibilities(
                        View.GONE,
                        requireView().findViewById(R.id.clRejectedLoan),
                        requireView().findViewById(R.id.clEligibilityLoan),
                        requireView().findViewById<CardView>(R.id.loanAmountCard)
                    )
                }
                4 -> {
                    requireView().findViewById<View>(R.id.clEligibilityLoan).visibility = View.VISIBLE
                    setVisibilities(
                        View.GONE,
                        requireView().findViewById(R.id.clRejectedLoan),
                        requireView().findViewById(R.id.clLoanStepper),
                        requireView().findViewById(R.id.clLoanHeader),
                        requireView().findViewById(R.id.lblBanner),
                        requireView().findViewById(R.id.lblBannerDesc),
                        requireView().findViewById<CardView>(R.id.loanAmountCard)
                    )
                }
                6 -> {
                    requireView().findViewById<View>(R.id.clRejectedLoan).visibility = View.VISIBLE
                    setVisibilities(
                        View.GONE,
                        requireView().findViewById(R.id.clEligibilityLoan),
                        requireView().findViewById(R.id.clLoanStepper),
                        requireView().findViewById(R.id.clLoanHeader),
                        requireView().findViewById(R.id.lblBanner),
                        requireView().findViewById(R.id.lblBannerDesc),
                        requireView().findViewById<CardView>(R.id.loanAmountCard)
                    )
                }
            }
        }

        // This lookup goes through clLoanHeader and totalContainer and opens the loan offer sheet.
        // view?.navigateTo does nothing once the fragment's view is gone.
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).findViewById<TextView>(R.id.lblViewLoanDetails).setOnClickListener {
            view?.navigateTo(BorrowFragmentDirections.toLoanOfferBottomSheet())
        }

        // The choice depends on viewModel.module and the lendingLoanType preference. For example,
        // FRESH with "personal_loan" goes straight to the loan amount screen, while FRESH with any
        // other type first loads the loan and asks the server for the current module.
        requireView().findViewById<View>(R.id.clLoanStepper).findViewById<MaterialButton>(R.id.btnApply).setOnClickListener {
            if (viewModel.module == ModuleNames.FRESH) {
                if (viewModel.pref.lendingLoanType == "business_loan" || viewModel.pref.lendingLoanType == "personal_loan") {
                    navigateTo(BorrowFragmentDirections.toLoanAmountFragment())
                } else {
                    loadLoans()
                }
            } else {
                // For every non-FRESH module, navigation uses the module that observeModuleInfo
                // last stored.
                handleModuleNavigation(viewModel.module)
            }
        }

        requireView().findViewById<CardView>(R.id.loanAmountCard).setOnClickListener {
            navigateTo(BorrowFragmentDirections.toLoanDetailsBottomSheet())
        }

        // This searches the whole view for the first lblViewLoanDetails. A View keeps only one
        // click listener, so if this finds the same view as the header lookup above, this listener
        // replaces that one and the link opens the loan details sheet.
        requireView().findViewById<TextView>(R.id.lblViewLoanDetails).setOnClickListener {
            navigateTo(BorrowFragmentDirections.toLoanDetailsBottomSheet())
        }
    }

    /**
     * Shows the progress bar until LoanObserver receives a success or failure; Loading or other
     * results leave it visible.
     */
    private fun loadLoans() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.fetchLoan().observe(viewLifecycleOwner, LoanObserver(this))
    }

    /**
     * Handles the loan fetched after Apply is pressed. On success it requests the module info and
     * passes itself as the outer observer, so ModuleInfoObserver can reach the home fragment and
     * navigate. On failure it hides the progress bar and shows a toast only when the error has a
     * message.
     */
    class LoanObserver(private val fragment: PelraVexHomeFragment) : Observer<DataResult<Loan>> {
        override fun onChanged(result: DataResult<Loan>) {
            when (result) {
                is DataResult.Success -> {
                    fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    fragment.viewModel.fetchModuleInfo().observe(fragment.viewLifecycleOwner,ModuleInfoObserver(fragment, this))
                }
                is DataResult.Failure -> {
                    fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    result.error.message?.let { fragment.showToast(it) }
                }
                else -> {}
            }
        }
        /**
         * The plain Fragment is used only for the failure toast. Navigation goes through
         * outer.fragment, which is the home fragment that LoanObserver holds.
         */
        class ModuleInfoObserver(
            private val fragment: Fragment,
            private val outer: LoanObserver
        ) : Observer<DataResult<CurrentModuleInfo>> {
            override fun onChanged(result: DataResult<CurrentModuleInfo>) {
                when (result) {
                    is DataResult.Success -> {
                        val currentModule = result.data.currentModule
                        // Navigation goes to the module the server reports as current. An unknown
                        // moduleName leads to no navigation.
                        ModuleNames.named(currentModule.moduleName)
                            ?.let { outer.fragment.handleModuleNavigation(it) }
                    }
                    is DataResult.Failure -> {
                        // CommonHelpers.showFailureToast is called only for a non-null, non-empty
                        // message, so errors without text stay silent.
                        if (!result.error.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(result, fragment)
                        }
                        result.error
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeLoanDetails() {
        viewModel.fetchConfig().observe(viewLifecycleOwner, LoanDetailsObserver(this, this, this))
    }

    /**
     * Uses fragment only for the failure toast and homeFragment for binding data and starting the
     * next request; the third constructor argument is not kept.
     */
    class LoanDetailsObserver(private val fragment: Fragment, private val homeFragment: PelraVexHomeFragment, fragment1: PelraVexHomeFragment) : Observer<DataResult<BottomSheetLoanDetailsResponse>> {

        override fun onChanged(result: DataResult<BottomSheetLoanDetailsResponse>) {
            when (result) {
                is DataResult.Success -> {
                    homeFragment.bindLoanDetails(result.data)
                }
                is DataResult.Failure -> {
                    if (!result.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(result, fragment)
                    }
                    result.error
                    homeFragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // Even when the config fails, the module info is still requested, so the
                    // screen can still pick a viewState and a stepper without the loan amount.
                    homeFragment.observeModuleInfo(homeFragment.viewModel.fetchModuleInfo())
                }
                else -> {}
            }
        }
    }

    /**
     * Stores hookTitle on the view model and shows the amount. It then starts two independent
     * requests, user details for the banner and module info for the screen state, and their
     * results may arrive in either order.
     */
    private fun bindLoanDetails(loanDetails: BottomSheetLoanDetailsResponse) {
        viewModel.setIgnoredValue(loanDetails.hookTitle)
        // The loan amount, formatted through toAmountString.
        requireView().findViewById<TextView>(R.id.txtLoanAmount).text = loanDetails.loanAmount.toAmountString()
        observeUserData(viewModel.fetchUserDetails())
        refreshModuleInfo(loanDetails.loanAmount)
    }

    private fun refreshModuleInfo(amount: Double) {
        observeModuleInfo(viewModel.fetchModuleInfo())
    }

    /**
     * Each call adds a new LoanListObserver on the LiveData that fetchLoanList returned, bound to
     * the view lifecycle.
     */
    private fun observeLoanList(loanResult: LiveData<DataResult<List<Loan>>>)  = loanResult.observe(viewLifecycleOwner, LoanListObserver(this))

    class LoanListObserver(private val fragment: PelraVexHomeFragment) : Observer<DataResult<List<Loan>>> {
        override fun onChanged(result: DataResult<List<Loan>>) {
            when (result) {
                is DataResult.Success -> {
                    fragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // An empty list sets viewState to 0, which the visibility observer has no
                    // branch for, so the cards keep their current visibility.
                    if (result.data.isEmpty()) {
                        fragment.noLoans = true
                        fragment.viewState.value = 0
                    } else {
                        fragment.noLoans = false
                        (fragment.viewModel.loanLiveData as MutableLiveData<Loan>).value = result.data[0]
                        // stage was assigned in observeModuleInfo before fetchLoanList was
                        // observed, so it already holds the moduleType from the same module-info
                        // result.
                        if (fragment.viewModel.stage == "POST_OFFER") {
                            fragment.viewModel.fetchApprovedLoan().observe(fragment.viewLifecycleOwner, ApprovedLoanObserver(fragment, this))
                        }
                    }
                }
                is DataResult.Failure -> {
                    result.error.message?.let { fragment.showToast(it) }
                }
                else -> {}
            }
        }

        class ApprovedLoanObserver(private val fragment: Fragment, private val outer: LoanListObserver) : Observer<DataResult<ApprovedLoan>> {
            override fun onChanged(result: DataResult<ApprovedLoan>) {
                when (result) {
                    is DataResult.Success -> {
                        outer.fragment.bindApprovedLoan(result.data)
                    }
                    is DataResult.Failure -> {
                        if (!result.error.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(result, fragment)
                        }
                        result.error
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Credit lines and overdrafts get the compact credit group, and every other loan gets the full
     * total container. In both cases the approved amount is then stored on the view model.
     */
    private fun bindApprovedLoan(data: ApprovedLoan) {
        if (viewModel.isCreditLine() || viewModel.isOverdraft()) {
            bindCreditContainer(data)
        } else {
            bindTotalContainer(data)
        }

        viewModel.setActiveLoanAmount(data.amount)
    }

    private fun bindTotalContainer(data: ApprovedLoan) {
        // This replaces the banner text that observeUserData sets with a message that includes the
        // lender name. The message is parsed as HTML, so markup in it is rendered rather than
        // shown as text.
        requireView().findViewById<TextView>(R.id.lblBannerDesc).text = Html.fromHtml(viewModel.getEligibilityMessage(data.lenderName))
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<Group>(R.id.groupCredit).visibility = View.GONE
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).findViewById<TextView>(R.id.txtPrincipalTop).text = data.amountString
        // For example, an annualInterest of 12.5 is shown as "12.5% p.a", and a tenure of 6 as "6
        // months".
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).findViewById<TextView>(R.id.tvInterestRate).text = data.annualInterest.toString() + "% p.a"
        // Only the first EMI entry is shown. An empty emiDetailsEntity list makes this index throw
        // IndexOutOfBoundsException.
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).findViewById<TextView>(R.id.tvEmiCharge).text = data.emiDetailsEntity[0].amount.toAmountString().toString()
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).findViewById<TextView>(R.id.tvTenureRate).text = data.tenure.toString() + " months"

        // Glide loads the lender logo asynchronously into ivLender and uses the fragment's
        // context.
        Glide.with(requireContext()).load(data.lenderLogoURL).into(requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).findViewById<ImageView>(R.id.ivLender))
    }

    /**
     * Shows groupCredit and hides totalContainer, the reverse of bindTotalContainer, so only one
     * of the two header layouts is visible at a time.
     */
    private fun bindCreditContainer(data: ApprovedLoan) {
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<Group>(R.id.groupCredit).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).visibility = View.GONE
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.creditContainer).findViewById<TextView>(R.id.txtCreditAmount).text = data.amountString
        requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.creditContainer).findViewById<TextView>(R.id.txtLenderName).text = data.lenderName
    }

    /**
     * On success it writes the greeting with the user's name and the eligibility message without a
     * lender. If bindTotalContainer runs later, it overwrites lblBannerDesc with the
     * lender-specific message.
     */
    private fun observeUserData(userData: LiveData<DataResult<UserDetails>>) {
        userData.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    requireView().findViewById<TextView>(R.id.lblBanner).text = getString(R.string.text_congratulations_name, it.data.name.getUserName())
                    requireView().findViewById<TextView>(R.id.lblBannerDesc).text = viewModel.getEligibilityMessage(null)
                }
                is DataResult.Failure -> it.error.message?.let { error -> showToast(error) }
                else -> {}
            }
        }
    }

    private fun observeModuleInfo(moduleInfo: LiveData<DataResult<CurrentModuleInfo>>) {
        moduleInfo.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    val currentModule = it.data.currentModule
                    // ModuleNames.valueOf throws IllegalArgumentException when moduleName matches
                    // no constant, unlike ModuleNames.named in ModuleInfoObserver, which returns
                    // null for that case.
                    viewModel.module = ModuleNames.valueOf(currentModule.moduleName)
                    viewModel.stage = it.data.moduleType
                    // This compares the raw server string with "FRESH", while the view model
                    // already holds the parsed enum from the line above.
                    if (currentModule.moduleName == "FRESH" &&
                        (viewModel.pref.lendingLoanType == "business_loan" ||
                                viewModel.pref.lendingLoanType == "personal_loan")) {
                        navigateTo(BorrowFragmentDirections.toLoanAmountFragment())
                        // return@observe leaves only this lambda, so neither the loan list,
                        // viewState nor handleModuleState is updated for this result.
                        return@observe
                    } else {
                        // The loan list is requested before viewState is chosen. Its result
                        // arrives later through LoanListObserver, which then reads the stage set
                        // above.
                        observeLoanList(viewModel.fetchLoanList())
                        when {
                            viewModel.module == ModuleNames.REJECTED -> {
                                viewState.value = 6
                                requireView().findViewById<View>(R.id.clRejectedLoan).findViewById<TextView>(R.id.lblRejectedTitle).text = currentModule.title
                                requireView().findViewById<View>(R.id.clRejectedLoan).findViewById<TextView>(R.id.lblRejectedDesc).text = currentModule.description
                            }
                            else -> {
                                requireView().findViewById<View>(R.id.clLoanStepper).findViewById<Button>(R.id.btnApply).text = currentModule.actionText
                                // The cast requires the server's stepper list to be an ArrayList
                                // at runtime, otherwise it throws ClassCastException.
                                val stepper = it.data.stepper as ArrayList<Stepper>
                                // A moduleType that is neither "PRE_OFFER" nor "POST_OFFER" leaves
                                // viewState unchanged, but the stepper is still rendered.
                                if (it.data.moduleType == "PRE_OFFER") {
                                    viewState.value = 1
                                }
                                else if (it.data.moduleType == "POST_OFFER") {
                                    viewState.value = 2
                                }
                                renderStepper(stepper)
                            }
                        }
                        // This runs for REJECTED as well as for the stepper case, after viewState
                        // has been set.
                        handleModuleState(currentModule)
                    }
                }
                is DataResult.Failure -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * Maps the module's state string onto view-model flags. Only "FAILED" and "WAIT" are acted on
     * for KYC, BANK and ENACH, and any other state or module changes nothing except ACTIVE and
     * CLOSED.
     */
    private fun handleModuleState(currentModule: CurrentModule) {
        when (ModuleNames.valueOf(currentModule.moduleName)) {
            ModuleNames.KYC -> {
                if (currentModule.state == "FAILED") {
                    // The refreshed status value itself is ignored. Each emission of this LiveData
                    // clears KYC processing and marks a re-upload, so repeated emissions repeat
                    // both calls.
                    viewModel.refreshStatus().observe(viewLifecycleOwner) {
                        viewModel.setKycProcessing(false)
                        viewModel.markKycReupload()
                    }
                } else if (currentModule.state == "WAIT") {
                    viewModel.setAwaitState(currentModule.title, currentModule.description)
                    viewModel.setKycProcessing(true)
                }
            }
            ModuleNames.BANK -> {
                if (currentModule.state == "FAILED") {
                    // FAILED and WAIT set the two bank flags to opposite values, so processing and
                    // failed are never true together after this branch.
                    viewModel.setBankProcessing(false)
                    viewModel.setBankFailed(true)
                } else if (currentModule.state == "WAIT") {
                    viewModel.setBankProcessing(true)
                    viewModel.setBankFailed(false)
                }
            }
            ModuleNames.ENACH -> {
                if (currentModule.state == "FAILED") {
                    viewModel.setEnachProcessing(false)
                } else if (currentModule.state == "WAIT") {
                    viewModel.setEnachProcessing(true)
                }
            }
            ModuleNames.ACTIVE -> {
                requireView().findViewById<View>(R.id.clLoanHeader).findViewById<View>(R.id.totalContainer).findViewById<TextView>(R.id.lblViewLoanDetails).visibility = View.GONE
            }

            ModuleNames.CLOSED -> {
                viewModel.markLoanJourneyCompleted()
            }
            else -> { }
        }
    }

    /**
     * A new StepperTimelineAdapter is built on each call, replacing the previous adapter and its
     * list.
     */
    private fun renderStepper(stepper: ArrayList<Stepper>) {
        val adapter = StepperTimelineAdapter(stepper)
        val rvTimeline = requireView().findViewById<View>(R.id.clLoanStepper).findViewById<RecyclerView>(R.id.rvTimeline)
        rvTimeline.adapter = adapter
        // Turning off nested scrolling lets the timeline move with its scrolling parent instead of
        // consuming scroll gestures itself.
        requireView().findViewById<View>(R.id.clLoanStepper).findViewById<RecyclerView>(R.id.rvTimeline).isNestedScrollingEnabled = false
    }

}
