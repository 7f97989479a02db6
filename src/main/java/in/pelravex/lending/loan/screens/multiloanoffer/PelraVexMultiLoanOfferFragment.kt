package `in`.pelravex.lending.loan.screens.multiloanoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.loan.R
import `in`.pelravex.lending.loan.screens.multiloanoffer.adapter.LoanOfferAdapter

/** Lists the server's loan offers; choosing one opens its details. */
class PelraVexMultiLoanOfferFragment : Fragment() {

    private val args: MultiLoanOfferFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_multi_loan_offer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvOffers).adapter = LoanOfferAdapter(args.approvedLoanList.toList()) {
            navigateTo(MultiLoanOfferFragmentDirections.actionToLoanDetailsFragment(it))
        }
    }
}
