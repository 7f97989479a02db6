/*
 * Runs a fund screener screen where three spinners (asset type, fund house, sub-category) build
 * the filters for a scheme search. initializeScreenVariables binds the view model, registers the
 * LiveData observers, builds the spinners and starts the fund-house request. Picking an asset type
 * requests its sub-categories, and each success response refills the matching adapter. The
 * view-funds event sends the current mfCode, mainCategory and subCategory to the fund request, and
 * a "Success" reply navigates to the view-funds screen with those filters. mViewModel is assigned
 * in getViewModel, so that must run before initializeScreenVariables reads it.
 */
package com.telrezo.mymoney.fund_screener.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentFundScreenerBinding
import com.telrezo.mymoney.fund_screener.model.response.Amc
import com.telrezo.mymoney.fund_screener.model.response.MFCatSubCatSebiCatVersion2Scheme
import com.telrezo.mymoney.fund_screener.viewmodel.FundScreenerViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FundScreenerFragment : FragmentBase<FundScreenerViewModel, FragmentFundScreenerBinding>() {

    /**
     * Lateinit and set only in getViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: FundScreenerViewModel
    private var spCategoryAdapter: ArrayAdapter<String>? = null
    private var spSubCategoryAdapter: ArrayAdapter<String>? = null
    private var spRiskAdapter: ArrayAdapter<String>? = null
    /**
     * Becomes true after a fund-house list loads and false after a failure; onCategorySpinner uses
     * it to choose between opening the spinner and retrying the request.
     */
    var isCategoryApiCalled = false
    private var isSubCategoryApiCalled = false
    /**
     * Set when a sub-category tap had to fetch the list first, so the success handler opens the
     * dropdown once and then clears it.
     */
    var isSubApiCall = false
    /**
     * Set after navigating to the results; when true, setRiskSpinner leaves the risk list and
     * adapter as they are and only re-attaches the listener, so the four entries are not added
     * again.
     */
    private var onBackStack = false

    /**
     * Fund-house filter sent with the search; an empty string means no fund house was chosen.
     */
    var mfCode = ""
    private var mainCategory = ""
    private var subCategory = ""
    /**
     * The adapter keeps a reference to this list, so the adapter's clear and addAll calls change
     * its contents.
     */
    private var spCategoryList = ArrayList<String>()
    var spSubCategoryList = ArrayList<String>()
    private var listAmc= ArrayList<Amc>()
    private var subCatList = ArrayList<MFCatSubCatSebiCatVersion2Scheme>()

    private var spRiskList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_fund_screener
    }

    override fun getViewModel(): FundScreenerViewModel {
        mViewModel =
            ViewModelProvider(this).get(FundScreenerViewModel::class.java)
        return mViewModel
    }

    override fun initializeScreenVariables() {
        getDataBinding().viewModel = mViewModel
        getDataBinding().lifecycleOwner = this

        mViewModel.init()

        eventObserver()
        apiObserver()
        setRiskSpinner()
        setCategorySpinner()
        setSubCategorySpinner()
        mViewModel.callCategoryApi()
    }

    /**
     * Selecting a fund-house name maps it back to its code through listAmc; position 0 is the "all
     * funds" header, so it leaves mfCode empty.
     */
    private fun setCategorySpinner() {
        spCategoryAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, spCategoryList)
        spCategoryAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        getDataBinding().spCategory.adapter = spCategoryAdapter
        getDataBinding().spCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    l: Long
                ) {
                    // Reset first so a name with no match in listAmc leaves no stale code from an
                    // earlier pick.
                    mfCode = ""
                    val spSelectedItem =
                        adapterView.getItemAtPosition(pos).toString()
                    getDataBinding().txtCategory.text = spSelectedItem
                    if (pos == 0) {
                        mfCode = ""
                    } else {
                        // The scan compares display names and runs to the end, so if two entries
                        // share a coName, the last one's mfCocode wins.
                        listAmc.forEach {
                            if(it.coName == spSelectedItem){
                                mfCode = it.mfCocode
                            }
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * The list holds the all_funds header at index 0, then equity, debt and hybrid, so positions 1
     * to 3 are real asset types.
     */
    private fun setRiskSpinner() {

        if (!onBackStack) {
            spRiskList.add(0, getString(R.string.all_funds))
            spRiskList.add(getString(R.string.equity))
            spRiskList.add(getString(R.string.debt))
            spRiskList.add(getString(R.string.hybrid))
            spRiskAdapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    spRiskList
                )
            spRiskAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            getDataBinding().spRisk.adapter = spRiskAdapter

        }
        getDataBinding().spRisk.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    l: Long
                ) {
                    val str = adapterView.getItemAtPosition(pos).toString()
                    getDataBinding().txtRisk.text = str
                    // Position 0 clears the filter but still asks for sub-categories using the
                    // lbl_all string; any other position passes its own label both as the filter
                    // and as the request argument, e.g. picking debt sets mainCategory to that
                    // label and requests debt sub-categories.
                    if (pos == 0) {
                        mainCategory = ""
                        mViewModel.callSubCategoryApi(
                            getString(R.string.lbl_all)
                        )
                    } else {
                        mainCategory = str
                        mViewModel.callSubCategoryApi(str)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Maps the chosen sub-category name to its subCategoryCode through subCatList, the data behind
     * the current adapter contents.
     */
    private fun setSubCategorySpinner() {
        spSubCategoryAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                spSubCategoryList
            )
        spSubCategoryAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        getDataBinding().spSubCategory.adapter = spSubCategoryAdapter
        getDataBinding().spSubCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    l: Long
                ) {
                    subCategory = ""
                    val spSelectedItem =
                        adapterView.getItemAtPosition(pos).toString()
                    getDataBinding().txtSubCategory.text = spSelectedItem
                    if (pos == 0) {
                        subCategory = ""
                    } else {
                        subCatList.forEach {
                            // The extra check skips any entry whose name equals the all_funds
                            // header, so that name never produces a code.
                            if(it.subCategory == spSelectedItem && spSelectedItem != getString(R.string.all_funds)){
                                subCategory = it.subCategoryCode
                            }
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

     fun apiObserver() {
        // All three observers follow the same pattern: Loading shows progress, a failure hides it,
        // hands the code and messages to httpFailedHandler and resets the loaded flag where there
        // is one, and a success rebuilds data or navigates.
        mViewModel.responseLiveDataMFFundscreener.observe(this, { handler ->
            if (handler == null)
                return@observe
            when (handler) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(handler.code, handler.message, handler.messageCode)
                    isCategoryApiCalled = false
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)

                    val response = handler.response
                    if (response?.response != null) {
                        val amcList = ArrayList<String>()
                        // listAmc is appended to without clearing, and the name lookup in the
                        // category listener scans all of it.
                        listAmc.addAll(response.response.data.amclist.amc)
                        amcList.clear()
                        response.response.data.amclist.amc.forEach {
                            amcList.add(it.coName)
                        }
                        // Index 0 is always the header, which matches the pos == 0 checks in the
                        // spinner listeners.
                        amcList.add(0, getString(R.string.all_funds))
                        spCategoryAdapter?.clear()
                        spCategoryAdapter?.addAll(amcList)
                        spCategoryAdapter?.notifyDataSetChanged()
                        getDataBinding().spCategory.adapter = spCategoryAdapter
                        isCategoryApiCalled = true
                    } else {
                        isCategoryApiCalled =false
                        mViewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                    }
                }
            }
        })

        mViewModel.responseLiveDataMfCatSubCatSebiCat.observe(this, { handler ->
            if (handler == null)
                return@observe
            when (handler) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(handler.code, handler.message, handler.messageCode)
                    isSubCategoryApiCalled = false
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)

                    val response = handler.response
                    if (response?.response != null) {
                        // Both lists are emptied before refilling, so after a new asset-type pick
                        // only that type's sub-categories remain.
                        spSubCategoryList.clear()
                        subCatList.clear()
                        val subCategoryList = ArrayList<String>()
                        subCatList.addAll(response.response.data.mfCatSubCatSebiCatVersion2Schemelist.mfCatSubCatSebiCatVersion2Scheme)
                        subCatList.forEach {
                            subCategoryList.add(it.subCategory)
                        }
                        subCategoryList.add(0, getString(R.string.all_funds))
                        // From here the field points to a new list, while the adapter keeps the
                        // list it was built with; addAll below copies the names into the adapter's
                        // own list.
                        spSubCategoryList = subCategoryList

                        spSubCategoryAdapter?.clear()
                        spSubCategoryAdapter?.addAll(spSubCategoryList)
                        spSubCategoryAdapter?.notifyDataSetChanged()
                        getDataBinding().spSubCategory.adapter = spSubCategoryAdapter
                        // True only when the user tapped the sub-category field before its data
                        // had loaded; a refresh started from the risk spinner leaves the dropdown
                        // closed.
                        if (isSubApiCall) {
                            // Open the dropdown shortly after the freshly loaded list is set
                            GlobalScope.launch(Dispatchers.Main) {
                                // The 200 ms wait lets the spinner take in the new adapter before
                                // performClick opens it.
                                delay(200)
                                getDataBinding().spSubCategory.performClick()
                            }
                            isSubApiCall = false
                        }
                        // Marks the list as loaded so the next tap opens the spinner directly
                        // instead of fetching again.
                        isSubCategoryApiCalled = true
                    } else {
                        isSubCategoryApiCalled = false
                        mViewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                    }
                }
            }
        })

        mViewModel.responseLiveDataMfFundsSchemeData.observe(this, { handler ->
            if (handler == null)
                return@observe
            when (handler) {
                is ResponseHandler.Loading -> {
                    // A search is starting, so the keyboard is closed along with showing progress.
                    mViewModel.showProgressBar(true)
                    mViewModel.hideKeyboard()
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(handler.code, handler.message, handler.messageCode)
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)

                    val response = handler.response
                    // Compares meta.message with "Success", case-sensitive; a null response or
                    // message fails the check, and the else branch then shows nothing because the
                    // message is null.
                    if(response?.meta?.message.equals("Success", false)) {
                        // The scheme list becomes a string through Utils.toStringResponse so it
                        // can be passed as a navigation argument with the three filters.
                        val schemeList = Utils.toStringResponse(response?.data?.mfSchemeList)
                        findNavController().navigate(
                            FundScreenerFragmentDirections.actionFundScreenerFragmentToViewFundsFragment(
                                schemeList,
                                mfCode,
                                mainCategory,
                                subCategory
                            )
                        )
                        // Marks that this fragment has been left for the results screen, which
                        // setRiskSpinner checks when the view is built again.
                        onBackStack = true
                    }else{
                        response?.meta?.message?.let { mViewModel.showSnackbarMessage(it) }
                    }
                }
            }
        })
    }

    /**
     * Turns view-model events into spinner taps or requests; each one reads the current filter
     * fields when it fires.
     */
    fun eventObserver() {
        mViewModel.onViewFunds?.observe(this) {

            // Sends the three current filters with the fixed string arguments "0" and "30"; empty
            // strings stand for filters that were not chosen.
            mViewModel.callViewFundsApi(
                mfCode,
                mainCategory,
                subCategory,
                "0",
                "30"
            )
        }

        mViewModel.onRiskSpinner?.observe(this) {
            getDataBinding().spRisk.performClick()
        }
        // If the fund-house list never loaded, a tap retries the request instead of opening an
        // empty spinner.
        mViewModel.onCategorySpinner?.observe(this) {
            if (isCategoryApiCalled) {
                getDataBinding().spCategory.performClick()
            } else {
                mViewModel.callCategoryApi()
            }
        }
        mViewModel.onSubCategorySpinner?.observe(this) {
            if (isSubCategoryApiCalled) {
                getDataBinding().spSubCategory.performClick()
            } else {
                    // The flag lets the sub-category success handler open the dropdown after this
                    // fetch, which always uses the lbl_all argument whatever asset type is
                    // selected.
                    isSubApiCall = true
                    mViewModel.callSubCategoryApi(
                        getString(R.string.lbl_all)
                    )
            }
        }
    }

    /**
     * Both lookups use !!, so a toolbar layout without maintoolbarTitle or imgBack throws a
     * NullPointerException; the back icon hands control to MainActivity.onBackPressed.
     */
    override fun setupToolbar() {
        val toolbarTitle: TextView =
            getDataBinding().layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!
        toolbarTitle.text = getString(R.string.lbl_fund_screener)


        getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!
            .setOnClickListener {
                (lifecycleActivity as MainActivity).onBackPressed()
            }
    }
}
