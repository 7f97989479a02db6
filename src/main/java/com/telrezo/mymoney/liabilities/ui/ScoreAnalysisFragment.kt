/*
 * Shows a five-row credit score analysis list. parseCibilResponse reads a stored credit report
 * string from MyPreference, converts it with Utils.toClassResponse, and builds one
 * ScoreAnalysisModel per factor from the first cibilScoreAnalysis entry. setAdapter binds those
 * rows to the RecyclerView and colours each status capsule by keywords in the status text. Tapping
 * a row sends a CleverTap event and navigates to a detail screen chosen by the row's position, so
 * the list order and both when blocks must stay in step. mViewModel is assigned only in
 * getViewModel, so that call must happen before initializeScreenVariables reads it.
 */
package com.telrezo.mymoney.liabilities.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentScoreAnalysisBinding
import com.telrezo.mymoney.databinding.ItemScoreAnalysisBinding
import com.telrezo.mymoney.liabilities.model.ScoreAnalysisModel
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import java.util.ArrayList

class ScoreAnalysisFragment : FragmentBase<LiabilitiesViewModel, FragmentScoreAnalysisBinding>() {

    /**
     * Being lateinit, reading it before getViewModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: LiabilitiesViewModel
    /**
     * Cleared at the start of parseCibilResponse, so each call rebuilds the five rows.
     */
    private var dataList = arrayListOf<ScoreAnalysisModel>()

    /**
     * Binds the view model and lifecycle owner to the layout, then fills the list; any later call
     * to parseCibilResponse rebuilds the rows from whatever response is stored at that time.
     */
    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        dataBinding.lifecycleOwner = this

        parseCibilResponse()
    }

    fun parseCibilResponse() {
        dataList.clear()

        val response = Utils.toClassResponse(
            MyPreference.getValueString("cibilDetailResponse",""), GetCibilDetailsResponseNew::class.java
        )

        // A null conversion result skips building and binding entirely, so the previously set
        // adapter, if any, stays in place while the debug log below still runs.
        if(response != null){
            // The title order fixes each row's index 0 to 4, which picks both the fields read
            // below and, in onItemClick, the navigation action, so reordering titles means
            // updating both when blocks.
            val titleList = arrayListOf<String>(getString(R.string.lbl_repayment_history),getString(R.string.credit_card_utilization),getString(R.string.credit_enquiries),getString(R.string.credit_mix),getString(R.string.loan_outstanding))
            // Every row reads element 0 of cibilScoreAnalysis; when that list is null or empty,
            // getOrNull yields null and each of the five rows is still added, with empty strings
            // for both values.
            titleList.forEachIndexed { index, title ->
                when(index){
                    0 -> {
                        dataList.add(
                            ScoreAnalysisModel(title,
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.repaymentScore ?: "",
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.repaymentPaymentStatus
                                    ?: "")
                        )
                    }
                    1 -> {
                        dataList.add(
                            ScoreAnalysisModel(title,
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.creditUtilScore ?: "",
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.creditUtilStatus ?: "")
                        )
                    }
                    // This row passes the enquiry count in the slot the other rows use for a
                    // score, so its subtitle can be a plain number such as 3.
                    2 -> {
                        dataList.add(
                            ScoreAnalysisModel(title,
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.creditEnquireCount
                                    ?: "",
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.creditEnquireStatus
                                    ?: "")
                        )
                    }
                    3 -> {
                        dataList.add(
                            ScoreAnalysisModel(title,
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.creditMixScore ?: "",
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.creditMixStatus ?: "")
                        )
                    }
                    4 -> {
                        dataList.add(
                            ScoreAnalysisModel(title,
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.loanOutStandingScore
                                    ?: "",
                                response.result?.cibilScoreAnalysis?.getOrNull(0)?.loanOutStandingStatus
                                    ?: "")
                        )
                    }
                }
            }

            // Only a NullPointerException raised while creating or setting the adapter is caught
            // and shown as a generic snackbar; any other exception propagates.
            try {
                setAdapter(dataList)
            } catch (e: NullPointerException){
                showSnackbar(getString(R.string.error_message_generic))
            }
        }
        DebugLog.d("DATA_LIST $dataList")
    }

    /**
     * Each call installs a new anonymous adapter over the given list, replacing whatever adapter
     * the RecyclerView had.
     */
    fun setAdapter(list: ArrayList<ScoreAnalysisModel>) {
        dataBinding.rvScoreAnalysis.adapter = object :
            GenericRecyclerViewAdapter<ScoreAnalysisModel, ItemScoreAnalysisBinding>(
                requireContext(), list
            ){
            override fun getLayoutResId(): Int {
                return R.layout.item_score_analysis
            }

            override fun onBindData(
                model: ScoreAnalysisModel,
                position: Int,
                dataBinding: ItemScoreAnalysisBinding
            ) {
                dataBinding.model = model

                // The checks are case-insensitive and run in this order, so the first match wins:
                // a status such as "Good to Average" gets the orange capsule, and any status
                // containing none of the three words, including an empty one, gets the excellent
                // capsule.
                if(model.status.contains("average",true)){
                    dataBinding.txtStatus.setBackgroundResource(R.drawable.shape_capsule_average_orange)
                }else if (model.status.contains("poor",true)){
                    dataBinding.txtStatus.setBackgroundResource(R.drawable.shape_capsule_poor_red)
                }else if (model.status.contains("good",true)){
                    dataBinding.txtStatus.setBackgroundResource(R.drawable.shape_capsule_good_green)
                }else{
                    dataBinding.txtStatus.setBackgroundResource(R.drawable.shape_capsule_excellent_green)
                }

                dataBinding.txtTitle.text = model.title
                // The keyword checks above run on the raw status string, while the text shown is
                // first passed through Utils.getHtmlTextValue.
                dataBinding.txtStatus.text = Utils.getHtmlTextValue(model.status)
                dataBinding.txtSubTitle.text = Utils.getHtmlTextValue(model.subTitle)
            }

            override fun onItemClick(model: ScoreAnalysisModel, position: Int) {
                val map = hashMapOf<String,Any>()
                // The event records the rendered status text rather than the raw string used for
                // colouring.
                map[CleverTapUtils.EventKeys.ANALYSISTYPE.eventKey] = Utils.getHtmlTextValue(model.status)
                map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = model.title

                CleverTapUtils.sendEventToCleverTap(
                    requireActivity(), CleverTapUtils.Event.SCOREANALYSISTAB,map
                )
                // The position, not the title, selects the destination, relying on the order built
                // in parseCibilResponse; each action passes the row's status and subtitle, and a
                // position above 4 only sends the event. The actions come from
                // LiabilitiesFragmentDirections, so they resolve only while the nav controller's
                // current destination offers them.
                when(position){
                    0 -> {
                        findNavController().navigate(
                            LiabilitiesFragmentDirections.actionLiabilitiesFragmentToScoreanalysisDetailsFragment(model.status, model.subTitle)
                        )
                    }
                    1 -> {
                        findNavController().navigate(
                            LiabilitiesFragmentDirections.actionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment(model.status, model.subTitle)
                        )
                    }
                    2 -> {
                        findNavController().navigate(
                            LiabilitiesFragmentDirections.actionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment(model.status, model.subTitle)
                        )
                    }
                    3 -> {
                        findNavController().navigate(
                            LiabilitiesFragmentDirections.actionLiabilitiesFragmentToScoreAnalysisCreditMixFragment(model.status, model.subTitle)
                        )
                    }
                    4 -> {
                        findNavController().navigate(
                            LiabilitiesFragmentDirections.actionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment(model.status, model.subTitle)
                        )
                    }
                }
            }

        }
    }

    /**
     * The provider is scoped to the activity, so this fragment shares one LiabilitiesViewModel
     * with other fragments of the same activity; assigning mViewModel here is what makes
     * initializeScreenVariables usable.
     */
    override fun getViewModel(): LiabilitiesViewModel? {
        mViewModel = ViewModelProvider(requireActivity())[LiabilitiesViewModel::class.java]
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_score_analysis
    }

    /**
     * Left empty, so this screen does no toolbar setup of its own.
     */
    override fun setupToolbar() {
    }
}
