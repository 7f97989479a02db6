/*
 * Shows the user's credit score under three tabs and lets the user refresh the score or download
 * the report. Data arrives through LiabilitiesViewModel LiveData. A successful details response
 * sets the score and its type, caches the response as a string and redraws the first two pager
 * pages. A successful report response is written to disk as a PDF and opened in a viewer. A 401 on
 * either request starts a merchant login, and when that login succeeds apiFlag decides which
 * request runs again. Every call goes through the nullable mViewModel, so getViewModel must run
 * before initializeScreenVariables, or those calls quietly do nothing.
 */
package com.telrezo.mymoney.liabilities.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentLiabilitiesBinding
import com.telrezo.mymoney.liabilities.adapter.LiabilityVpAdapter
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import `in`.pelravex.logger.init.LogInitProvider
import java.io.File
import java.io.FileOutputStream
import java.util.Random

class LiabilitiesFragment : FragmentBase<LiabilitiesViewModel, FragmentLiabilitiesBinding>(){

    /**
     * Set only in getViewModel; every use is a safe call or a null check, so before that
     * assignment the calls are skipped.
     */
    var mViewModel: LiabilitiesViewModel? = null
    // true: reload the score after merchant login; false: fetch the report instead
    var apiFlag=true
    private var cibilResponse: String? = null
    private lateinit var mClienCode: String
    private lateinit var mMobileNo: String
    private lateinit var mBorrowerId: String
    /**
     * Starts from the cibilResponse navigation argument, if there is one, and is replaced by each
     * details response that serializes without error; it stays empty until one of these happens.
     */
    var cibilDetailResponseStr:String=""
    private val args: LiabilitiesFragmentArgs by navArgs()

    /**
     * Checks no permission: it requests the soft report for the saved mobile number and request
     * id, which default to an empty string and 0 when nothing is saved. It is reached from the
     * download button and from a merchant login that succeeds while apiFlag is false.
     */
    internal fun checkPermission() {

            if (mViewModel!=null){
                mViewModel?.callGetSoftCibilDetails(MyPreference.getValueString("mobileNo","")!!,
                    MyPreference.getValueLong("requestId",0L))
            }
    }

    /**
     * The pager has swiping turned off, so only tab selection moves it, and each selection stores
     * its index in lastFragment so the same tab is selected again when the view is rebuilt.
     */
    private fun setupTabView() {

        getDataBinding().apply {
            this.tabLiabilities.addTab(this.tabLiabilities.newTab().setText("Score Analysis"))
            this.tabLiabilities.addTab(this.tabLiabilities.newTab().setText("Credit Mix"))
            this.tabLiabilities.addTab(this.tabLiabilities.newTab().setText("Improve your score"))
            this.tabLiabilities.tabGravity = TabLayout.GRAVITY_FILL
            this.tabLiabilities.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    // Positions 0 and 1 move the pager to the page with the same index. Position 2
                    // also sends the improve-your-score event to the three analytics helpers
                    // before storing its index.
                    when (p0?.position) {
                        0 -> {
                            this@apply.vpLiabilities.currentItem = 0
                            this@LiabilitiesFragment.mViewModel?.lastFragment?.set(0)
                        }
                        1 -> {
                            this@apply.vpLiabilities.currentItem = 1
                            this@LiabilitiesFragment.mViewModel?.lastFragment?.set(1)
                        }
                        2 -> {
                            this@apply.vpLiabilities.currentItem = 3
                            val eventData = HashMap<String, Any>()
                            eventData[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.IMPROVEYOURSCORE.eventValues
                            CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.IMPROVEYOURSCORETAB, eventData)
                            FBAnalysisUtils.sendEvent(requireActivity(), FBAnalysisUtils.Event.IMPROVEYOURSCORETAB,
                                FBAnalysisUtils.EventKeys.SELECTEDOPTION, FBAnalysisUtils.EventValues.IMPROVEYOURSCORE)
                            val appFlyereventData = HashMap<String,Any>()
                            appFlyereventData[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.IMPROVEYOURSCORE.eventValues
                            AppFlyerUtils.sendEventToAppFlyer(requireActivity(), AppFlyerUtils.Event.IMPROVE_YOUR_SCORE_TAB,appFlyereventData)
                            this@LiabilitiesFragment.mViewModel?.lastFragment?.set(2)
                        }
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {}

                override fun onTabReselected(p0: TabLayout.Tab?) {}

            })
            // The page count passed to the adapter is the tab count, which is three at this point.
            this.vpLiabilities.adapter =  LiabilityVpAdapter(requireActivity(), this.tabLiabilities.tabCount)
            this.vpLiabilities.isUserInputEnabled = false
            // Needs mViewModel and lastFragment to be non-null, or the !! throws. For a stored
            // index above 0, this fires onTabSelected above and so moves the pager. For index 0,
            // the first addTab has already selected that tab and the pager starts on page 0.
            this.tabLiabilities.getTabAt(this@LiabilitiesFragment.mViewModel?.lastFragment?.get()!!)?.select()
        }
    }


    /**
     * Registers three observers tied to this fragment's lifecycle. Each one maps Loading, OnFailed
     * and OnSuccessResponse to a progress indicator, error handling and a result. Calling this
     * more than once would add duplicate observers.
     */
    fun apiObservers(){
        mViewModel?.apply {
            responseLiveDatagetCibilDetailsNew.observe(this@LiabilitiesFragment) { handler ->
                when (handler) {
                    is ResponseHandler.Loading -> {
                        mViewModel?.showProgressBar(true)
                        hideKeyboard()
                    }

                    is ResponseHandler.OnFailed -> {
                        mViewModel?.showProgressBar(false)
                        when (handler.code) {
                            // A 401 does not show an error; it starts a merchant login, and that
                            // login's observer below retries a request according to apiFlag.
                            401 -> {
                                mViewModel?.callGetD2CMerchantLogin()
                            }
                            else -> {
                                httpFailedHandler(handler.code, handler.message, handler.messageCode)
                            }
                        }
                    }

                    is ResponseHandler.OnSuccessResponse -> {
                        mViewModel?.showProgressBar(false)
                        // The score and its type come from the first cibilCreditScore entry. If
                        // that list is empty, both values become null, eventObserver ignores null,
                        // and the score already on screen stays.
                        if (handler.response?.data != null) {
                            // Stores when the details were last fetched, in epoch milliseconds.
                            MyPreference.setValueLong(
                                "cibillaunchTime",
                                System.currentTimeMillis()
                            )
                            mViewModel?.mCibilScore?.value =
                                handler.response?.data?.result?.cibilCreditScore?.firstOrNull()?.creditScore
                            mViewModel?.mCibilScoreType?.value =
                                handler.response?.data?.result?.cibilCreditScore?.firstOrNull()?.scoreType

                            handler.response?.data?.let {
                                try {
                                    // If toStringResponse returns null, the !! throws and is
                                    // caught and logged, and cibilDetailResponseStr keeps its
                                    // previous value.
                                    MyPreference.setValueString("cibilDetailResponse",Utils.toStringResponse(it)!!)
                                    cibilDetailResponseStr = Utils.toStringResponse(it)!!


                                } catch (e: Exception) {
                                    DebugLog.print(e)
                                }

                                getDataBinding().apply {
                                    try {
                                        // Rebinds only the first two pages so they show the new
                                        // data; the page at index 2 is not notified.
                                        vpLiabilities.adapter?.notifyItemChanged(0)
                                        vpLiabilities.adapter?.notifyItemChanged(1)

                                    } catch (e: Exception) {
                                        DebugLog.print(e)
                                    }
                                }
                            }
                        } else {
                            // A success without data is treated as an error and shows the generic
                            // response-error message.
                            showSnackbarMessage(getString(R.string.label_response_error))
                        }
                    }
                }
            }
            responseLiveDataGetSoftCibilReport.observe(this@LiabilitiesFragment) { handler ->
                when (handler) {
                    is ResponseHandler.Loading -> {
                        mViewModel?.showProgress(true)
                        hideKeyboard()
                    }

                    is ResponseHandler.OnFailed -> {
                        mViewModel?.showProgress(false)
                        when (handler.code) {
                            401 -> {
                                mViewModel?.callGetD2CMerchantLogin()
                            }
                            else -> {
                                httpFailedHandler(handler.code, handler.message, handler.messageCode)
                            }
                        }
                    }

                    is ResponseHandler.OnSuccessResponse -> {
                        mViewModel?.showProgress(false)
                        // The report may be null; storetoPdfandOpen catches the decode failure and
                        // shows an error.
                        storetoPdfandOpen(requireActivity(),handler.response?.data?.report)
                    }
                }
            }

                responseLiveDataD2CMerchantLogin.observe(this@LiabilitiesFragment) { handler ->
                    when (handler) {
                        is ResponseHandler.Loading -> {
                            showProgressBar(true)
                            hideKeyboard()
                        }

                        is ResponseHandler.OnFailed -> {
                            showProgressBar(false)
                            httpFailedHandler(handler.code, handler.message, handler.messageCode)
                        }

                        is ResponseHandler.OnSuccessResponse -> {
                            showProgressBar(false)
                            // This is a case-sensitive match with "Success"; a null description
                            // compares unequal and goes to the else branch.
                            if (handler.response?.meta?.description.equals("Success")) {
                                // apiFlag was set by the button that started the flow: refresh
                                // sets it to true, so the details request runs again; download
                                // sets it to false, so the report request runs again.
                                if (apiFlag){
                                    mViewModel?.getCibilDetailsNew(MyPreference.getValueString("mobileNo","")!!)
                                }else{
                                    checkPermission()
                                }
                            } else {
                                try {
                                    // If the message is null, the !! throws, the exception is
                                    // logged and no snackbar appears.
                                    showSnackbar(handler.response?.meta?.message!!)
                                } catch (e: Exception) {
                                    DebugLog.print(e)
                                }
                            }
                        }
                    }
                }

        }
    }

 /**
  * The order matters: the ViewModel is initialized, the navigation argument seeds the cached
  * response, the binding and toolbar buttons are set up, the observers are registered, and the
  * tabs are built last so the first tab selection finds the observers in place.
  */
 override fun initializeScreenVariables() {
        mViewModel?.init()
     args.cibilResponse?.let {
         cibilDetailResponseStr = it
     }
        getDataBinding().apply {
            viewModel = mViewModel
            lifecycleOwner = this@LiabilitiesFragment
            // Reads the same argument again, this time through the raw bundle key.
            cibilResponse = arguments?.getString("cibilResponse")
            // Sets apiFlag to true before the request so that a 401 leads to the details request
            // running again after login.
            layToolbar.findViewById<AppCompatImageView>(R.id.imgRefresh)?.setOnClickListener {
                apiFlag=true
                val eventData = HashMap<String, Any>()
                eventData[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.REFRESH.eventValues
                CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.YOURCREDITSCORE, eventData)
                FBAnalysisUtils.sendEvent(requireActivity(), FBAnalysisUtils.Event.YOURCREDITSCORE,
                    FBAnalysisUtils.EventKeys.SELECTEDOPTION, FBAnalysisUtils.EventValues.REFRESH)
                val appFlyereventData = HashMap<String,Any>()
                appFlyereventData[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.REFRESH.eventValues
                AppFlyerUtils.sendEventToAppFlyer(requireActivity(), AppFlyerUtils.Event.YOUR_CREDIT_SCORE,appFlyereventData)
                mViewModel?.getCibilDetailsNew(MyPreference.getValueString("mobileNo","")!!)
            }
            layToolbar.findViewById<MaterialTextView>(R.id.txtRefresh)?.setOnClickListener {
                // The text label fires the icon's click, so both controls share one handler.
                getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgRefresh)?.performClick()
            }
            // Shows the score and type cached by earlier runs until fresh values arrive.
            cibilScore = MyPreference.getValueString("cibilScore", "")
            cibilScoreType = MyPreference.getValueString("cibilValue", "")

        }
        eventObserver()
     apiObservers()
        setupTabView()
    }


    /**
     * Copies each non-null score and score type into the binding and into preferences. The type
     * goes through getHtmlTextValue first, so the text cached under "cibilValue" is the converted
     * form and not the raw value.
     */
    fun eventObserver() {
        mViewModel?.apply {
            mCibilScore.observe(this@LiabilitiesFragment) {
                if (it != null) {
                    getDataBinding().cibilScore = it
                    MyPreference.setValueString("cibilScore",it)
                }
            }
            mCibilScoreType.observe(this@LiabilitiesFragment) {
                if (it != null) {
                    getDataBinding().cibilScoreType = Utils.getHtmlTextValue(it.toString())
                    MyPreference.setValueString("cibilValue",getDataBinding().cibilScoreType!!)
                }
            }

            // Sets apiFlag to false so that a 401 on the report request leads to the report being
            // requested again after merchant login.
            getDataBinding().txtLblDownloadReport.setOnClickListener {
                apiFlag=false
                val eventData = HashMap<String, Any>()
                eventData[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.DOWNLOADREPORT.eventValues
                CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.YOURCREDITSCORE, eventData)
                FBAnalysisUtils.sendEvent(requireActivity(), FBAnalysisUtils.Event.YOURCREDITSCORE,
                    FBAnalysisUtils.EventKeys.SELECTEDOPTION, FBAnalysisUtils.EventValues.DOWNLOADREPORT)
                val appFlyereventData = HashMap<String,Any>()
                appFlyereventData[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.DOWNLOADREPORT.eventValues
                AppFlyerUtils.sendEventToAppFlyer(requireActivity(), AppFlyerUtils.Event.YOUR_CREDIT_SCORE,appFlyereventData)
                checkPermission()
            }
        }
    }

    /**
     * ViewModelProvider(this) gives the ViewModel scoped to this fragment, and the same instance
     * survives configuration changes. Storing it in mViewModel is what makes every other method in
     * this class work.
     */
    override fun getViewModel(): LiabilitiesViewModel? {
        mViewModel = ViewModelProvider(this).get(LiabilitiesViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_liabilities
    }

    /**
     * Sets the toolbar title, passes the back icon to the activity's onBackPressed and shows the
     * refresh icon and label.
     */
    override fun setupToolbar() {
        getDataBinding().layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text = getString(R.string.lbl_your_credit_score)
        getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener{
            (lifecycleActivity as MainActivity).onBackPressed()
        }
        getDataBinding().layToolbar.findViewById<AppCompatImageView>(R.id.imgRefresh)?.visibility = View.VISIBLE
        getDataBinding().layToolbar.findViewById<MaterialTextView>(R.id.txtRefresh)?.visibility = View.VISIBLE


    }

    /**
     * Decodes the base64 report into a PDF under Pdfs in the app's external files directory, then
     * hands it to a PDF viewer. If the report is null or not valid base64, the exception is caught
     * after the file has been created, an error message is shown and no viewer is opened.
     */
    fun storetoPdfandOpen(context: Context, base:String?) {
        // The directory comes from LogInitProvider.mContext; the context parameter is used only to
        // build the FileProvider URI.
        var mContext: Context? = null
        var mFilename: String = ""
        mContext = LogInitProvider.mContext
        // getExternalFilesDir can return null when external storage is unavailable; the !! then
        // throws outside the try block below.
        val extr = mContext.getExternalFilesDir(null)
        val filePath: String = extr!!.getAbsolutePath()
        val mpfile = File("${filePath}/Pdfs")
        if (!mpfile.exists()) {
            mpfile.mkdirs()
        }
        // The name ends in a random number from 0 to 9999 followed by .pdf, so two downloads can
        // get the same name; in that case the older file is deleted first and the new report
        // starts from an empty file.
        mFilename =  "IIFL_Report-" + Random().nextInt(10000) + ".pdf"
        var f = File(mpfile, mFilename)
        if (f.exists()) {
            f.delete()
        }
        try {
            f.createNewFile()
            var bytes: ByteArray =Base64.decode(base, Base64.DEFAULT)
            var fos : FileOutputStream = FileOutputStream(f)
            // use closes the stream even when write or flush throws, and the catch below then
            // reports the failure.
            fos.use {
                fos.write(bytes)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mViewModel?.showSnackbarMessage(getString(R.string.label_response_error))
            return
        }

        // launchWhenResumed holds the viewer launch until the fragment is resumed and drops it if
        // the lifecycle is destroyed first.
        lifecycleScope.launchWhenResumed {
            try {
                var intent: Intent = Intent(Intent.ACTION_VIEW);
                var uri: Uri? =null;
                // Below API 24 a file URI is used. From API 24 on, a content URI comes from
                // FileProvider, whose authority of package name plus ".provider" must match a
                // provider declared for the app.
                if (Build.VERSION.SDK_INT < 24) {
                    uri = Uri.fromFile(f);
                } else {
                    uri = FileProvider.getUriForFile(context,
                        context.applicationContext.packageName + ".provider", f);
                }

                // The PDF MIME type limits the activities that can handle the intent to ones that
                // accept PDFs.
                intent.setDataAndType(uri, "application/pdf");
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                intent.flags= Intent.FLAG_GRANT_READ_URI_PERMISSION
                // If no activity can handle the intent, the exception is logged and nothing else
                // happens.
                startActivity(intent)
            } catch (ex: Exception) {
                DebugLog.print(ex)
            }

        }

    }

}
