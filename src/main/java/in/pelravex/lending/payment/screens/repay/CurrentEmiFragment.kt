/*
 * Shows the loan's current EMIs as a list whose rows start a payment. Once the view exists, it
 * observes the view model's payment status, but only when a loan is active. ResultObserver filters
 * the EMI list and shows one of three things: the list, a single due-EMI card or an empty state.
 * Clicking a row saves that row's payment ID, sets loading on and moves the parent fragment's
 * navigation to the payment screen.
 */
package `in`.pelravex.lending.payment.screens.repay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.RepayDetails
import `in`.pelravex.lending.core.database.entities.UpcomingEmi
import `in`.pelravex.lending.core.utils.amountString
import `in`.pelravex.lending.core.utils.dateString
import `in`.pelravex.lending.core.utils.monthString
import `in`.pelravex.lending.core.utils.tenureText
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.payment.R
import `in`.pelravex.lending.payment.d.EmiDetailsResponse
import `in`.pelravex.lending.payment.screens.repay.adapters.CurrentEmiAdapter
import `in`.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModel
import unnamed.CommonHelpers

class CurrentEmiFragment : Fragment() {

	/**
	 * Scoped to this fragment and created lazily, so it is first built when observeIfLoaded runs
	 * in onActivityCreated.
	 */
	private val viewModel by lazy { ViewModelProvider(this).get(RepayViewModel::class.java) }

	/**
	 * Lives longer than each view; it is attached in setupAdapter and detached in onDestroyView.
	 */
	private val adapter = CurrentEmiAdapter()

	companion object {

		// Java callers see the companion's invoke as create(), and Kotlin callers write
		// CurrentEmiFragment().
		@JvmName("create")
		operator fun invoke() = CurrentEmiFragment()
	}

	private fun observeData() {
		// Observing with viewLifecycleOwner ties the subscription to this view, so it ends when
		// the view is destroyed.
		viewModel.loadPaymentStatus().observe(viewLifecycleOwner, ResultObserver(this, this))
	}

	private fun observeIfLoaded() {
		if (viewModel.hasActiveLoan()) {
			observeData()
		}
	}

	private fun setupAdapter() {
		// The clicked index is cast to RepayDetails, so every adapter item must be one.
		adapter.onItemClick = { _, i ->
			trackEvent("EMI pay clicked", requireContext())
			val paymentId = (adapter.items[i] as RepayDetails).loanPaymentID
			viewModel.savePaymentId(paymentId)
			viewModel.setLoading(true)
			parentFragment?.findNavController()?.navigate(RepayFragmentDirections.toCashFreePayment())
		}

		requireView().findViewById<RecyclerView>(R.id.rvPaymentList).adapter = adapter
	}

	private fun setupListeners() {

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_current_emi, container, false)
	}

	/**
	 * LiveData delivers values only once the view is started, so results reach ResultObserver
	 * after setupAdapter has attached the adapter.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		observeIfLoaded()
		setupAdapter()
		setupListeners()
	}

    override fun onDestroyView() {
        // Detaching lets the old view be freed while the adapter field lives on.
        view?.findViewById<RecyclerView>(R.id.rvPaymentList)?.adapter = null
        super.onDestroyView()
    }

	/**
	 * A null EMI leaves the card's labels as they were.
	 */
	private fun bindDueEmi(upcomingEmi: UpcomingEmi?) {
		upcomingEmi?.let { dueEmi ->
			requireView().run {
				findViewById<View>(R.id.dueEmi).apply {
					findViewById<TextView>(R.id.lblDate).text = dueEmi.dateString
					findViewById<TextView>(R.id.lblMonth).text = dueEmi.monthString
					findViewById<TextView>(R.id.lblEmiAmount).text = dueEmi.amountString
					findViewById<TextView>(R.id.lblInstalment).text = dueEmi.tenureText
				}
			}
		}
	}

	/**
	 * Both parameters receive the same fragment; result.data is cast to EmiDetailsResponse, so T
	 * must match it.
	 */
	class ResultObserver<T>(
		private val fragment: Fragment,
		private val owner: CurrentEmiFragment
	) : Observer<DataResult<T>> {

		override fun onChanged(result: DataResult<T>) {
			when(result) {
				is DataResult.Success -> {
					val emiDetailsResponse = result.data as EmiDetailsResponse
					// EMIs whose status is 2 are dropped; a null status is kept.
					val filtered = emiDetailsResponse.emiList
						.filter { emi ->
							emi.status == null || emi.status != 2
						}

					if (filtered.isNotEmpty()) {
						owner.requireView().findViewById<Group>(R.id.emptyGroup).visibility = View.GONE
						owner.requireView().findViewById<View>(R.id.dueEmi).visibility = View.GONE
						owner.adapter.items = filtered
						owner.requireView().findViewById<RecyclerView>(R.id.rvPaymentList).visibility = View.VISIBLE
					} else {
						// With no listed EMIs, a non-null upcoming EMI fills and shows the due
						// card; otherwise the empty group is shown.
						if (emiDetailsResponse.upcoming != null) {
							owner.requireView().findViewById<RecyclerView>(R.id.rvPaymentList).visibility = View.GONE
							owner.requireView().findViewById<Group>(R.id.emptyGroup).visibility = View.GONE
							owner.bindDueEmi(emiDetailsResponse.upcoming)
							owner.requireView().findViewById<View>(R.id.dueEmi).visibility = View.VISIBLE
						} else {
							owner.requireView().findViewById<View>(R.id.dueEmi).visibility = View.GONE
							owner.requireView().findViewById<Group>(R.id.emptyGroup).visibility = View.VISIBLE
							owner.requireView().findViewById<RecyclerView>(R.id.rvPaymentList).visibility = View.VISIBLE
							owner.adapter.items = filtered
						}
					}
				}
				is DataResult.Failure -> {
					val errorResponse = result.error
					// A failure with no message shows no toast, and other result types fall
					// through the empty else branch.
					if (!errorResponse.message.isNullOrEmpty()) {
						CommonHelpers.showFailureToast(result, fragment)
					}
				}
				else -> {

				}
			}
		}
	}
}
