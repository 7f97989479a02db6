/*
 * Drives a compare-funds screen with three columns, each starting as an "add a fund" slot above
 * eight blank value rows, next to a fixed column of row labels. Tapping an empty slot opens a
 * search dialog: typing calls a scheme search that refills the suggestions, and picking one stores
 * its mfCode and isin. On Add, the column's views are stored in fields and three scheme APIs are
 * called with the mfCode. Each response observer fills shared row values and sets its own flag in
 * a three-flag list. Only when all three flags are true are the stored column's title, icons,
 * colours and row list updated, after which the flags are reset for the next pick.
 */
package com.telrezo.mymoney.compare_funds.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.compare_funds.adapter.CustomArrayAdapterCompareFund
import com.telrezo.mymoney.compare_funds.model.InnerListModel
import com.telrezo.mymoney.compare_funds.viewmodel.CompareFundsViewModel
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentCompareFundsBinding
import com.telrezo.mymoney.databinding.ItemCompareFundTitleBinding
import com.telrezo.mymoney.databinding.ItemCompareFundsBinding
import com.telrezo.mymoney.databinding.ItemInnerListCompareFundsBinding
import com.telrezo.mymoney.databinding.LayoutCompareFundDialogBinding
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeList
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.DebugLog
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The results of a pick arrive later through LiveData, so the pending column's views, its index
 * and the picked fund are kept in fields between the dialog's Add tap and the observers. Only one
 * pick can be pending at a time.
 */
class CompareFundsFragment : FragmentBase<CompareFundsViewModel, FragmentCompareFundsBinding>() {
    /**
     * Latest search results. The dialog's item click indexes this list directly, so it must hold
     * the same items, in the same order, that the suggestion adapter shows.
     */
    private var dialogList: ArrayList<MFSchemeList> = ArrayList()
    private var customArrayAdapterCompareFund: CustomArrayAdapterCompareFund? = null
    lateinit var mViewModel: CompareFundsViewModel
    /**
     * Maps a column index (0 to 2) to the isin of the fund shown there. The Add check scans its
     * values for duplicates, and closing a column removes its entry.
     */
    private var selectedItems = HashMap<Int, String>()
    /**
     * Views of the column waiting for API results. They are set on Add and used by the observers
     * once every flag is true.
     */
    private var innerListRecyclerView: RecyclerView? = null
    private var imgClearLists: ImageView? = null
    private var imgAddFunds: ImageView? = null
    private var textViewTitle: TextView? = null
    /**
     * Index of the pending column. It selects the blue, pink or yellow styling in both the header
     * observer and the inner list adapter.
     */
    private var colorPosition: Int = 0
    private var layoutTitle: LinearLayout? = null
    private var isItemRepeated: Boolean = false
    /**
     * Index of the column whose header was last tapped. It becomes the key in selectedItems once
     * the fund's data is complete.
     */
    private var selectedPosition = 0
    /**
     * Eight row values in the order of the row labels: indexes 0 to 4 come from the scheme detail
     * response and 5 to 7 from the performance response.
     */
    private var innerListValues = java.util.ArrayList<String>()
    /**
     * mfCode of the fund picked in the dialog. It is sent to all three APIs and matched against
     * each scheme in the performance response.
     */
    private var mfCodeRes: String = ""
    /**
     * One completion flag per API: index 0 for scheme detail, 1 for performance and 2 for
     * comparison.
     */
    private var isApiCalled = ArrayList<Boolean>()
    private var updateTitleText = ""
    /**
     * Stops a search from starting when picking a suggestion writes the full name into the field.
     * The text watcher sets it back to true once the text is short.
     */
    private var callSearchApi:Boolean = true
    /**
     * isin of the picked fund, used only for the duplicate check and as the stored value in
     * selectedItems.
     */
    private var selectedId = ""
    /**
     * Also assigns the lateinit mViewModel field, which every other method reads. Reading that
     * field before this runs would throw.
     */
    override fun getViewModel(): CompareFundsViewModel {
        mViewModel = ViewModelProvider(this).get(CompareFundsViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_compare_funds

    /**
     * Observers are registered before the adapters exist so that values pushed while rows bind
     * reach them.
     */
    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        dataBinding.lifecycleOwner = this

        eventObserver()
        apiObserver()

        setCompareListAdapter()
        setSubTitleListAdapter()

        // Starts the eight row values as blanks and all three flags as false, matching the sizes
        // that the observers index into.
        innerListValues.clear()
        for (i in 0..7) {
            innerListValues.add(" ")
        }
        isApiCalled.clear()
        for (i in 0..2) {
            isApiCalled.add(false)
        }
    }

    /**
     * Builds the three fund columns. Each one starts with the add-a-fund label as its item and
     * eight blank rows.
     */
    private fun setCompareListAdapter() {
        val temp = ArrayList<String>()
        val tempInnerList = ArrayList<String>()
        temp.clear()
        for (i in 0..2) {
            temp.add(getString(R.string.add_a_fund))
        }
        tempInnerList.clear()
        for (i in 0..7) {
            tempInnerList.add(" ")
        }
        dataBinding.rvCompareFunds.isNestedScrollingEnabled = false
        dataBinding.rvCompareFunds.adapter = object :
            GenericRecyclerViewAdapter<String, ItemCompareFundsBinding>(requireContext(), temp) {
            override fun getLayoutResId(): Int = R.layout.item_compare_funds

            // Runs for each column as it binds. Every bind sets isShowFunds and pushes an
            // InnerListModel, so the innerListData observer rebuilds that column's row list.
            override fun onBindData(
                model: String,
                position: Int,
                dataBinding: ItemCompareFundsBinding
            ) {
                dataBinding.text = model
                dataBinding.rvCompareFundsInnerList.isNestedScrollingEnabled = false
                // True while the column still shows the add-a-fund label. That drives both the
                // binding's add-fund state and the grey styling of the rows.
                mViewModel.isShowFunds.value = model == getString(R.string.add_a_fund)
                dataBinding.isShowAddFund = mViewModel.isShowFunds.value
                mViewModel.innerListData.value = InnerListModel(dataBinding.rvCompareFundsInnerList, tempInnerList, mViewModel.isShowFunds.value!!)
                // Each binding resets the header to green text on a grey background. The coloured
                // style is applied later by the isShowFunds observer to the stored title views.
                dataBinding.txtTitle.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color17C257))
                dataBinding.llTitle.setBackgroundResource(R.drawable.compare_fund_item_bg_gray)

                dataBinding.llTitle.setOnClickListener {
                    selectedPosition = position
                    // Only an empty column opens the dialog. Tapping the header of a filled column
                    // only updates selectedPosition.
                    if (model == getString(R.string.add_a_fund)) {
                        showCompareFundDialog(dataBinding.rvCompareFundsInnerList, dataBinding.imgClose, dataBinding.imgAddFund,
                            dataBinding.txtTitle,position,dataBinding.llTitle)
                    }
                }
                // Clears the column: updateData is given the add-a-fund label for this position,
                // and the column's isin is removed from selectedItems so that fund can be picked
                // again. Eight blank rows are then pushed in grey.
                dataBinding.imgClose.setOnClickListener {
                    dataBinding.isShowAddFund = true
                    mViewModel.isShowFunds.value = true
                    updateData(getString(R.string.add_a_fund), position)
                    selectedItems.remove(position)
                    mViewModel.innerListData.value = InnerListModel(dataBinding.rvCompareFundsInnerList, tempInnerList, true)
                }
                dataBinding.executePendingBindings()
            }

            override fun onItemClick(model: String, position: Int) {
            }
        }
    }

    /**
     * Builds a column's eight-row list. The position parameter chooses the colour (0 blue, 1 pink,
     * 2 yellow). A null or empty list becomes eight blanks, so an empty column keeps the same
     * height as the others.
     */
    private fun setInnerListAdapter(rv:RecyclerView, list: ArrayList<String>?, position: Int) {
        var newList = list
        if (list.isNullOrEmpty()){
            newList = ArrayList<String>()
            for (i in 0..7) {
                newList.add(" ")
            }
        }
        rv.adapter = object :
            GenericRecyclerViewAdapter<String, ItemInnerListCompareFundsBinding>(requireContext(), newList) {
            override fun getLayoutResId(): Int = R.layout.item_inner_list_compare_funds

            override fun onBindData(model: String, pos: Int, dataBinding: ItemInnerListCompareFundsBinding) {
                dataBinding.model = model

                // isShowFunds is read when each row binds, not when the adapter is built. Any
                // other position value leaves the row unstyled.
                if (mViewModel.isShowFunds.value!!){
                    dataBinding.layoutInnerList.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorF8F9F9)
                }else {
                    when (position) {
                        0 -> {
                            dataBinding.layoutInnerList.setBackgroundResource(R.drawable.compare_fund_item_bg_blue)
                            dataBinding.txtTitleInnerList.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color149CC5))

                        }
                        1 -> {
                            dataBinding.layoutInnerList.setBackgroundResource(R.drawable.compare_fund_item_bg_pink)
                            dataBinding.txtTitleInnerList.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.colorC10404))
                        }
                        2 -> {
                            dataBinding.layoutInnerList.setBackgroundResource(R.drawable.compare_fund_item_bg_yellow)
                            dataBinding.txtTitleInnerList.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color849123))
                        }
                    }
                }
                dataBinding.executePendingBindings()
            }

            override fun onItemClick(model: String, position: Int) {
            }
        }
    }
    /**
     * Row labels come from a string array resource. Their order must match the indexes of
     * innerListValues.
     */
    private fun setSubTitleListAdapter() {
        val temp = resources.getStringArray(R.array.compareSubTitleList)
        val tempList = temp.toList().toArrayList()
        dataBinding.rvCompareFundsTitle.isNestedScrollingEnabled = false
        dataBinding.rvCompareFundsTitle.adapter = object :
            GenericRecyclerViewAdapter<String, ItemCompareFundTitleBinding>(
                requireContext(),
                tempList
            ) {
            override fun getLayoutResId(): Int = R.layout.item_compare_fund_title

            override fun onBindData(model: String, position: Int, dataBinding: ItemCompareFundTitleBinding) {
                dataBinding.text = model
                dataBinding.executePendingBindings()
            }

            override fun onItemClick(model: String, position: Int) {
            }
        }
    }
    /**
     * Opens the fund search dialog for one column. Only the views passed in here are stored for
     * update, and only after a valid, non-duplicate pick.
     */
    fun showCompareFundDialog(recyclerView:RecyclerView, imgClearList: ImageView, imgAddFund: ImageView,
                              textTitle:TextView,pos:Int,titleLayout:LinearLayout) {
        val bindingCompareFund = DataBindingUtil.inflate<LayoutCompareFundDialogBinding>(
            LayoutInflater.from(requireActivity()), R.layout.layout_compare_fund_dialog, null, false)
        val customDialog = AlertDialog.Builder(requireActivity()).setView(bindingCompareFund.root).show()

        // Makes the dialog window background transparent with a 50-pixel inset on the left and
        // right, so the inflated layout draws its own card.
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50, 0, 50, 0)
        customDialog.window?.setBackgroundDrawable(inset)
        // Gives this dialog a fresh adapter backed by dialogList. The search observer then refills
        // that adapter through the field.
        setAutoCompleteEditText(bindingCompareFund.txtItemName,dialogList)
        // Resets the picked fund on every opening, so Add needs a new pick from the list rather
        // than leftover values.
        mfCodeRes = ""
        selectedId = ""
        bindingCompareFund.txtItemName.addTextChangedListener(mMobileWatcher)

        // Picking a suggestion writes its scheme name into the field. callSearchApi is cleared so
        // that this write does not start another search.
        bindingCompareFund.txtItemName.setOnItemClickListener { _, _, i, _ ->
            val res = dialogList[i]
            bindingCompareFund.txtItemName.setText(
                Editable.Factory.getInstance().newEditable(res.schemename)
            )
            mfCodeRes = res.mfCode
            selectedId = res.isin

            callSearchApi =false
        }

        bindingCompareFund.imgClose.setOnClickListener {
            customDialog.dismiss()
        }
        // Add checks three things in order: the text must not be empty, the isin must not already
        // be in a column, and mfCode must be set. Typing a name without picking a suggestion
        // leaves mfCode empty and shows the "please select" message.
        bindingCompareFund.btnAdd.setOnClickListener {
            if (!bindingCompareFund.txtItemName.text.isNullOrEmpty()) {
                isItemRepeated = false
                // For example, if selectedItems is {0: X} and the same fund X is picked for column
                // 2, a match is found and the column is not filled.
                selectedItems.entries.forEach {
                    if (selectedId == it.value) {
                        isItemRepeated = true
                    }
                }
                if (isItemRepeated) {
                    customDialog.dismiss()
                    showSnackbar(getString(R.string.item_already_exist))
                } else {
                    if (mfCodeRes.isNotEmpty()) {
                        updateTitleText = bindingCompareFund.txtItemName.text.toString().trim()

                        // Stores the target column's views and index for the observers, because
                        // the API results arrive after the dialog is gone.
                        innerListRecyclerView = recyclerView
                        imgClearLists = imgClearList
                        imgAddFunds = imgAddFund
                        textViewTitle = textTitle
                        layoutTitle = titleLayout
                        colorPosition =pos

                        // Shows the progress bar, waits 100 ms on the main thread and then starts
                        // all three requests with the same mfCode. Their responses may arrive in
                        // any order.
                        GlobalScope.launch(Dispatchers.Main) {
                            mViewModel.showProgressBar(true)
                            delay(100)
                            mViewModel.callSchemeDetailApi(mfCodeRes)
                            mViewModel.callPerformanceDataApi(mfCodeRes)
                            mViewModel.callSchemeComparisonApi(mfCodeRes)
                        }
                        customDialog.dismiss()
                    } else {
                        showSnackbar(getString(R.string.please_select_item_from_list))
                    }
                }

            } else {
                showSnackbar(getString(R.string.please_select_item_from_list))
            }
        }
    }
    /**
     * Starts a search once the text has at least three characters, unless a pick has just filled
     * the field. For example, after picking "ABC Growth Fund", deleting back to "ABC" fails the
     * first test but re-arms the flag; typing "ABCD" then searches. The length test counts
     * untrimmed text, but the query is trimmed.
     */
    var mMobileWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable?) {
            if (editable.toString().length>=3 && callSearchApi){
                mViewModel.callSchemeDataApi(editable.toString().trim())
            }else if (editable.toString().length<4){
                callSearchApi = true
            }

        }
    }
    /**
     * Registers one observer per API. Loading shows the progress bar and hides the keyboard, and a
     * failure hides it and passes the code and messages to httpFailedHandler.
     */
    fun apiObserver(){
        mViewModel.responseLiveDataMfFundsSchemeDataCompareFund.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                    mViewModel.hideKeyboard()
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse -> {
                    // Success is detected by the exact meta message "Success". The results replace
                    // dialogList, and the suggestion adapter is cleared and refilled from it.
                    if (it.response?.meta?.message == "Success"){
                        dialogList.clear()
                        it.response?.data?.mfSchemeList?.forEach { item ->
                            dialogList.add(item)
                        }
                        customArrayAdapterCompareFund?.clear()
                        customArrayAdapterCompareFund?.addAll(dialogList)
                        customArrayAdapterCompareFund?.notifyDataSetChanged()
                        // Hides the progress bar 400 ms later, on the main thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(400)
                            mViewModel.showProgressBar(false)
                        }
                    }else{
                        // If the message is not "Success", the progress bar is hidden and any
                        // message is shown in a snackbar.
                        mViewModel.showProgressBar(false)
                        it.response?.meta?.message?.let { message -> mViewModel.showSnackbarMessage(message) }
                    }

                }
            }
        }
        // Scheme detail fills rows 0 to 4 and sets flag 0. AUM and NAV become "-" when null and
        // are otherwise rounded up to two decimals.
        mViewModel.responseLiveDataSchemeDetail.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                    mViewModel.hideKeyboard()
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)
                    if (it.response?.response?.type == "success"){
                        it.response?.response?.data?.mfSchemeDetailsSebiCatVersion2Schemelist?.mfSchemeDetailsSebiCatVersion2Scheme?.apply {
                            innerListValues[0] = if (this.aum==null) "-" else roundOffDecimal(this.aum.toDouble()).toString()
                            innerListValues[1] = if (this.currentNAV==null) "-" else roundOffDecimal(this.currentNAV.toDouble()).toString()
                            // Category, nature and riskometer are copied as they are, with no null
                            // handling.
                            innerListValues[2] = this.mainCategory
                            innerListValues[3] = this.nature
                            innerListValues[4] = this.riskometervalue
                            isApiCalled[0] = true
                            // postValue sends the same flag list each time, so the observer always
                            // reads the current state of all three flags.
                            mViewModel.isAllApiCalled.postValue(isApiCalled)
                        }
                    }else{
                        // A non-success response clears this flag, so the column is not filled.
                        isApiCalled[0] = false
                        mViewModel.isAllApiCalled.postValue(isApiCalled)
                        mViewModel.showProgressBar(false)
                    }
                }
            }
        }

        // Performance sets flag 1 only for the scheme whose code equals mfCodeRes. If no scheme
        // matches, the flag stays false and the column is never filled.
        mViewModel.responseLiveDataPerformanceData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                    mViewModel.hideKeyboard()
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)
                    if (it.response?.response?.type == "success"){
                        it.response?.response?.data?.schemelist?.scheme?.forEach {
                            if (it.mfSchcode == mfCodeRes){
                                // All three return rows start as "-". If a value fails to parse,
                                // that row and any after it keep "-", the error is logged, and the
                                // flag is still set.
                                innerListValues[5] = "-"
                                innerListValues[6] = "-"
                                innerListValues[7] = "-"
                                try {
                                    innerListValues[5] = if (it.ret3Month==null) "-" else roundOffDecimal(it.ret3Month.toDouble()).toString()
                                    innerListValues[6] = if (it.ret6Month==null) "-" else roundOffDecimal(it.ret6Month.toDouble()).toString()
                                    innerListValues[7] = if (it.ret1Year==null) "-" else roundOffDecimal(it.ret1Year.toDouble()).toString()
                                }catch (e:java.lang.Exception){
                                    DebugLog.print(e)
                                }
                                isApiCalled[1] = true
                                mViewModel.isAllApiCalled.postValue(isApiCalled)
                            }

                        }
                    }else{
                        isApiCalled[1] = false
                        mViewModel.isAllApiCalled.postValue(isApiCalled)
                    }
                }
            }
        }
        // Only the response type of the comparison call is used, and it only sets flag 2.
        mViewModel.responseLiveDataSchemeComparison.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                    mViewModel.hideKeyboard()
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)
                    if (it.response?.response?.type == "success"){
                        isApiCalled[2] = true
                        mViewModel.isAllApiCalled.postValue(isApiCalled)
                    }else{
                        isApiCalled[2] = false
                        mViewModel.isAllApiCalled.postValue(isApiCalled)

                    }
                }
            }
        }
    }
    /**
     * Registers the observers that update the stored column's views.
     */
    fun eventObserver() {
        // Each InnerListModel gives a target RecyclerView and its rows. The colour comes from
        // colorPosition at the time the value is delivered.
        mViewModel.innerListData.observe(viewLifecycleOwner, Observer {
            it?.let {
                setInnerListAdapter(it.spinner,it.list,colorPosition)
            }
        })
        // Runs on every flag post. The column is filled only when the list has three entries and
        // all are true. Any other state just hides the progress bar.
        mViewModel.isAllApiCalled.observe(viewLifecycleOwner, Observer {
            if (it.size == 3 && it[0] && it[1] && it[2]){
                textViewTitle?.text = updateTitleText
                imgClearLists?.visibility = View.VISIBLE
                imgAddFunds?.visibility = View.GONE
                // Setting this to false makes the isShowFunds observer apply the column colour to
                // the stored title views. It also makes the rebuilt rows use coloured styling.
                mViewModel.isShowFunds.value = false
                // A copy, so the next fund's figures do not overwrite this column's.
                mViewModel.innerListData.value = InnerListModel(innerListRecyclerView!!,ArrayList(innerListValues),mViewModel.isShowFunds.value!!)

                // Records the fund's isin under the column that was tapped, and resets the flags
                // in place for the next pick. The list is cleared and refilled, not replaced,
                // because the LiveData holds this same list.
                selectedItems[selectedPosition] = selectedId
                isApiCalled.clear()
                for (i in 0..2) {
                    isApiCalled.add(false)
                }
            }
            else{
                mViewModel.showProgressBar(false)
            }
        })
        // Styles the stored title views: green on grey while showing the add-a-fund label,
        // otherwise the pending column's colour. Before the first Add, the stored views are null
        // and nothing changes.
        mViewModel.isShowFunds.observe(viewLifecycleOwner, Observer {
            if (it){
                textViewTitle?.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color17C257))
                layoutTitle?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorF8F9F9)
            }else{
                when (colorPosition) {
                    0 -> {
                        layoutTitle?.setBackgroundResource(R.drawable.compare_fund_item_bg_blue)
                        textViewTitle?.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color149CC5))
                    }
                    1 -> {
                        layoutTitle?.setBackgroundResource(R.drawable.compare_fund_item_bg_pink)
                        textViewTitle?.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.colorC10404))
                    }
                    2 -> {
                        layoutTitle?.setBackgroundResource(R.drawable.compare_fund_item_bg_yellow)
                        textViewTitle?.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.color849123))
                    }
                }
            }
        })
    }
    /**
     * Sets the toolbar title. The back icon casts the host to MainActivity, which throws
     * ClassCastException if the host is any other activity.
     */
    override fun setupToolbar() {
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!.text = getString(R.string.compare_funds)
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!.setOnClickListener {
            (lifecycleActivity as MainActivity).onBackPressed()
        }
    }

    private fun <T> List<T>.toArrayList(): java.util.ArrayList<T>{
        return ArrayList(this)
    }
    /**
     * Rounds up toward positive infinity to at most two decimals, then parses the result back to a
     * number. For example, 12.341 becomes "12.35" and then 12.35, -1.237 becomes -1.23, and 5.0
     * formats as "5" and reads back as 5.0, which prints as "5.0".
     */
    fun roundOffDecimal(number: Double): Double? {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }
    /**
     * Stores the adapter in a field so that later search results can refill the suggestions of the
     * open dialog.
     */
    fun setAutoCompleteEditText(autoCompleteTextView: AutoCompleteTextView, list: java.util.ArrayList<MFSchemeList>) {
        customArrayAdapterCompareFund =
            CustomArrayAdapterCompareFund(requireContext(), list)
        autoCompleteTextView.setAdapter(customArrayAdapterCompareFund)
    }
}
