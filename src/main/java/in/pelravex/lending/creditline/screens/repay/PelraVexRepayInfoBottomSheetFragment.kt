/*
 * Shows a bottom sheet listing repayment transactions passed in through navigation arguments, and
 * starts the payment screen for the instalment a user chooses. The lifecycle sets the order:
 * onCreate applies the sheet style, onCreateView inflates the layout, and onActivityCreated, which
 * runs once a view exists, fills the list. Each pay button sends the chosen instalment back
 * through the adapter's click callback. That callback logs an event and navigates with the
 * instalment's loanPaymentID.
 */
package `in`.pelravex.lending.creditline.screens.repay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.screens.repay.adapter.EmiListAdapter

class PelraVexRepayInfoBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, so it is only touched inside
     * lifecycle callbacks.
     */
    private val args by navArgs<RepayInfoFragmentArgs>()


    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * rebuilt.
     */
    private val adapter = EmiListAdapter()


    /**
     * Must run after the view is inflated, because requireView throws before onCreateView has
     * returned a view.
     */
    private fun setupRecyclerView() {
        "Creditline repayment list start".trackEvent(requireContext())
        adapter.transactions = args.transaction.transactions
        adapter.onItemClick = { emi ->
            "Creditline repayment start".trackEvent(requireContext())
            findNavController().navigate(
                RepayInfoFragmentDirections.actionToCashfreePayment(loanPaymentID = emi.loanPaymentID)
            )
        }

        requireView().findViewById<RecyclerView>(R.id.rvPayTransactions).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@PelraVexRepayInfoBottomSheetFragment.adapter
        }

    }

    private fun setupListeners() {

    }

    /**
     * Setup runs here because the view is already created at this point, which setupRecyclerView
     * depends on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pelravex_fragment_repayment_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
