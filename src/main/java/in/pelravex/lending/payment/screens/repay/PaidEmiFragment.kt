/*
 * Lists the loan's paid EMIs. When the view is ready, it logs a screen event and, only if a loan
 * is active, observes the view model's payment status. ResultObserver either fills the list from
 * paidEmis() or hides the list and shows the empty group. The adapter is a field: it is attached
 * to the RecyclerView after observing starts and detached when the view is destroyed.
 */
package `in`.pelravex.lending.payment.screens.repay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.payment.R
import `in`.pelravex.lending.payment.d.EmiDetailsResponse
import `in`.pelravex.lending.payment.screens.repay.adapters.RepayInfoAdapter
import `in`.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModel
import unnamed.CommonHelpers

class PaidEmiFragment : Fragment() {

	/**
	 * Scoped to this fragment, so it is a separate instance from the one CurrentEmiFragment gets.
	 */
	private val viewModel by lazy { ViewModelProvider(this).get(RepayViewModel::class.java) }

	private val adapter = RepayInfoAdapter()

	companion object {

		@JvmName("create")
		operator fun invoke() = PaidEmiFragment()
	}

	private fun observeData() {
		// Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
		viewModel.loadPaymentStatus().observe(viewLifecycleOwner, ResultObserver(this, this))
	}

	private fun trackAndObserve() {
		// The event is logged even when there is no active loan.
		trackEvent("Paid EMI screen", requireContext())

		if (viewModel.hasActiveLoan()) {
			observeData()
		}
	}

	private fun setupAdapter() {
		requireView().findViewById<RecyclerView>(R.id.rvRepayList).adapter = adapter
	}

	private fun setupListeners() {

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_paid_emi, container, false)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Observing before setupAdapter is fine, since LiveData delivers only after start, by
		// which time the adapter is attached.
		trackAndObserve()
		setupAdapter()
		setupListeners()
	}

    override fun onDestroyView() {
        // Releases the view from the adapter, which lives as long as the fragment.
        view?.findViewById<RecyclerView>(R.id.rvRepayList)?.adapter = null
        super.onDestroyView()
    }

	class ResultObserver<T>(
		private val fragment: Fragment,
		private val owner: PaidEmiFragment
	) : Observer<DataResult<T>> {

		override fun onChanged(result: DataResult<T>) {
			when(result) {
				is DataResult.Success -> {
					val emiDetailsResponse = result.data as EmiDetailsResponse
					// After each success, exactly one of the list container and the empty group is
					// visible.
					if (emiDetailsResponse.paidEmis().isEmpty()) {
						owner.requireView().findViewById<ConstraintLayout>(R.id.clPaidEmi).visibility = View.GONE
						owner.requireView().findViewById<Group>(R.id.emptyGroup).visibility = View.VISIBLE
					} else {
						owner.requireView().findViewById<ConstraintLayout>(R.id.clPaidEmi).visibility = View.VISIBLE
						owner.requireView().findViewById<Group>(R.id.emptyGroup).visibility = View.GONE
						owner.adapter.setItems(emiDetailsResponse.paidEmis())
					}
				}
				is DataResult.Failure -> {
					val errorResponse = result.error
					// A failure with no message shows no toast, and other result types do nothing.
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
