/*
 * Lets the user pick a PDF statement, copies it into the app's cache, Base64-encodes it and hands
 * it to the view model for upload, then reacts to the upload result. The path runs from the view
 * model's upload event to the upload dialog, then to the document picker and `onActivityResult`,
 * which stores the copy in `uploadedFile` and posts its name. The dialog's Done button encodes
 * that file and calls `uploadToAPI`, and `apiObserver` handles the response with progress,
 * messages, analytics and navigation to the loan dashboard. The `initCAMS` flag, set by the two
 * card observers, picks both the upload option sent to the API and the analytics values.
 */
package com.telrezo.mymoney.upload_statement.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Base64OutputStream
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentUploadStatementBinding
import com.telrezo.mymoney.databinding.LayoutDialogGenerateStatementBinding
import com.telrezo.mymoney.databinding.LayoutUploadStatementDialogBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.upload_statement.model.response.UploadStatementResponse
import com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Random
import kotlinx.coroutines.delay
import org.apache.commons.io.IOUtils

class UploadStatementFragment : FragmentBase<UploadStatementViewModel, FragmentUploadStatementBinding>() {
    /**
     * Assigned only inside `getViewModel`, so reading it before that call throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mViewModel: UploadStatementViewModel
    private var clickableSpan2: ClickableSpan? = null
    /**
     * False by default and after the stock-and-mutual-fund card is chosen, true after the
     * mutual-fund card; it is passed to the upload call and selects the CAMS or CAS analytics
     * values.
     */
    private var initCAMS:Boolean = false
    /**
     * The cache copy made in `onActivityResult`; it is reset to null after a successful
     * encode-and-upload, when the dialog is closed, or when copying fails.
     */
    private var uploadedFile: File?=null
    /**
     * Both fields are filled only from a successful upload response, then persisted in
     * `MyPreference`.
     */
    private var milesPortfolioLink: String?=null
    private var assetValue:Double?=null
    override fun getLayoutId(): Int {
        return R.layout.fragment_upload_statement
    }

    override fun getViewModel(): UploadStatementViewModel {
        // Scoping to the activity shares one view model instance with the activity's other
        // fragments, so LiveData such as `uploadedFileName` keeps its value across this fragment's
        // view recreation.
        mViewModel = ViewModelProvider(requireActivity())[UploadStatementViewModel::class.java]
        return mViewModel
    }

    override fun initializeScreenVariables() {
        mViewModel.init()
        // Back always navigates to the loan dashboard instead of popping the stack; passing `this`
        // ties the callback to the fragment's lifecycle so it is dropped when the fragment goes
        // away.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigate(UploadStatementFragmentDirections.actionUploadStatementFragmentToLoanDashboardFragment())
        }
        dataBinding.viewModel = mViewModel
        lifecycleActivity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.purple_700)
        setSpannableStrings()
        // These observers use `viewLifecycleOwner`, so they are removed with the view and
        // registered again on each view creation.
        mViewModel.onUploadButton.observe(viewLifecycleOwner, {
            showUploadStatementDialog()
        })
        mViewModel.onContinueToDashboard.observe(viewLifecycleOwner, {
            findNavController().navigate(UploadStatementFragmentDirections.actionUploadStatementFragmentToLoanDashboardFragment())
        })

        // Highlights the stock-and-mutual-fund card, resets the other card to white with a grey
        // stroke, and selects the non-CAMS upload option.
        mViewModel.onCardStockMutualFund.observe(viewLifecycleOwner,{
            dataBinding.cvStockMutualFunds.setCardBackgroundColor(resources.getColor(R.color.colorCardF0F3FF))
            dataBinding.cvStockMutualFunds.setStrokeColor(resources.getColor(R.color.colorCardF0F3FF))
            dataBinding.cvMutualFunds.setCardBackgroundColor(resources.getColor(R.color.white))
            dataBinding.cvMutualFunds.setStrokeColor(resources.getColor(R.color.colorEDEDEE))
            initCAMS = false
            DebugLog.e("Clicked = 1")
        })

        // Mirror of the handler above: the mutual-fund card is highlighted and the upload is
        // marked as CAMS.
        mViewModel.onCardMutualFund.observe(viewLifecycleOwner,{
            dataBinding.cvMutualFunds.setCardBackgroundColor(resources.getColor(R.color.colorCardF0F3FF))
            dataBinding.cvMutualFunds.setStrokeColor(resources.getColor(R.color.colorCardF0F3FF))
            dataBinding.cvStockMutualFunds.setCardBackgroundColor(resources.getColor(R.color.white))
            dataBinding.cvStockMutualFunds.setStrokeColor(resources.getColor(R.color.colorEDEDEE))
            DebugLog.e("Clicked = 2")
            initCAMS = true
        })
        apiObserver()
    }
    private fun checkPermission() {
    }

    override fun setupToolbar() {
        dataBinding.toolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text = getString(R.string.lbl_upload_statement)
    }
    /**
     * Request code 10001 matches the one used in `chooseFile`. A cancelled pick or a null URI
     * changes nothing, so any earlier `uploadedFile` stays in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            val uri = data?.data
            if (uri != null) {
                try {
                    val parcelFileDescriptor =
                        requireContext().contentResolver.openFileDescriptor(uri, "r", null)
                    // `use` closes the descriptor after the copy; the `FileInputStream` reads
                    // through that same descriptor.
                    parcelFileDescriptor?.use {
                        val fileDescriptor: FileDescriptor = it.fileDescriptor
                        val inputStream = FileInputStream(fileDescriptor)
                        // `nextInt(10000)` gives 0 to 9999, so a name looks like
                        // `Statement-42.pdf`.
                        val fileName = "Statement-${Random().nextInt(10000)}" + ".pdf"

                        // Copy the picked document into the cache directory
                        val directory = requireContext().cacheDir
                        uploadedFile = File(directory, fileName)
                        val outputStream = FileOutputStream(uploadedFile)

                        // Streams the whole document into the cache file; `use` closes the output
                        // even if the copy throws.
                        outputStream.use { out -> IOUtils.copy(inputStream, out) }

                        // Posting the name wakes the observer in `showUploadStatementDialog`,
                        // which shows it in the dialog.
                        mViewModel.uploadedFileName.value = uploadedFile?.name
                    }
                } catch (e: Exception) {
                    // On any failure the reference is dropped, so Done treats the pick as missing.
                    DebugLog.print(e)
                    uploadedFile = null
                }
            }
        }
    }

    /**
     * Opens the system picker for openable PDFs; the chosen URI comes back in `onActivityResult`
     * under request code 10001. If no picker exists, the exception is swallowed and nothing
     * happens.
     */
    private fun chooseFile() {
        try {
            val intent =  Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            intent.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION

            try {
                startActivityForResult(
                    intent,
                    10001
                )
            } catch (ex: ActivityNotFoundException) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Reads the file in 8192-byte chunks through a `Base64OutputStream` in `DEFAULT` mode, which
     * inserts line breaks in the output. Returns null if a read throws `IOException`; otherwise
     * returns the text collected in `baos`.
     */
    private fun encodeFileToBase64Binary(yourFile: File): String? {
        val f: File = yourFile
        val baos = ByteArrayOutputStream()
        // The picked file was copied into the app's own cache, which needs no storage permission.
        if(f.startsWith(requireContext().cacheDir) || hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val inputStream: FileInputStream = FileInputStream(f.absolutePath)
            val buffer = ByteArray(8192)
            var bytesRead: Int
            val output = Base64OutputStream(baos, Base64.DEFAULT)
            try {
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
            } catch (e1: IOException) {
                e1.printStackTrace()
                return null
            } finally {
                inputStream.close()
            }
            // Closing flushes the last partial group and its padding into `baos`. For a 10-byte
            // file, 9 bytes become 12 characters while reading, and the last byte's 4 characters,
            // ending in `==`, appear only on close.
            output.close()
        }
        else
        {
            // Retry the encoding and upload once the fragment is resumed
            lifecycleScope.launchWhenResumed {
                delay(100)
                val encodedfile=encodeFileToBase64Binary(uploadedFile!!)
                if (encodedfile!=null)
                {
                    uploadToAPI(encodedfile,uploadedFile!!.name)
                    uploadedFile=null
                    mViewModel.uploadedFileName.value=null
                }

            }
        }
        return baos.toString()
    }
    private fun hasPermission(permission: String): Boolean {
        // Runtime permissions only exist from API 23, so older devices count as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        // If the fragment is detached, `context` is null and the comparison yields false.
        return context?.checkSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED
    }
    private fun openEmailComposer() {
        // `ACTION_SENDTO` with a `mailto:` URI limits handlers to email apps; the address comes
        // from the `only_email` string resource.
        val composeEmailIntent = Intent(Intent.ACTION_SENDTO)
        composeEmailIntent.data = Uri.parse(StringBuilder("mailto:")
            .append(context?.resources?.getString(R.string.only_email))
            .toString())
        // With no email app installed, the exception is swallowed and the tap does nothing.
        try {
            startActivity(composeEmailIntent)
        } catch (ex: ActivityNotFoundException) {
        }
    }
    /**
     * Turns part of each label into a purple link. The offsets 16–45 and 26–38 index into the
     * string resources, so edits to those strings need matching offsets, or `setSpan` throws when
     * the end passes the text length.
     */
    private fun setSpannableStrings(){
        dataBinding.apply {
            val generateStatement = txtLblGenerateStatement
            // `LinkMovementMethod` is what routes taps to the `ClickableSpan`; without it the span
            // is drawn but never clicked.
            generateStatement.movementMethod = LinkMovementMethod.getInstance()
            // `BufferType.SPANNABLE` makes `text` return a `Spannable` that can carry spans.
            txtLblGenerateStatement.setText(resources.getString(R.string.lbl_generate_cams_statement), TextView.BufferType.SPANNABLE)

            val mySpannableStringGenerateStatement = SpannableString.valueOf(txtLblGenerateStatement.text!!)
            mySpannableStringGenerateStatement.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showGenrateCmsDialog()
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = resources.getColor(R.color.purple_700)
                    }
                }, 16, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val emailTheStatement = txtLblEmailStatement
            emailTheStatement.movementMethod = LinkMovementMethod.getInstance()
            txtLblEmailStatement.setText(resources.getString(R.string.lbl_email_the_statement_on), TextView.BufferType.SPANNABLE)

            val mySpannableStringEmailTheStatement = SpannableString.valueOf(txtLblEmailStatement.text!!)
            // Kept in a field; tapping it opens the email composer.
            clickableSpan2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickableSpan2.toString()
                    openEmailComposer()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.purple_700)
                }
            }

            mySpannableStringEmailTheStatement.setSpan(
                clickableSpan2, 26, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    /**
     * Shows a dialog with a close button and a link at offsets 9–27 of the `visit` string that
     * opens the website in a browser through `ACTION_VIEW`.
     */
    private fun showGenrateCmsDialog()
    {
        val bindingGenStat =
            DataBindingUtil.inflate<LayoutDialogGenerateStatementBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.layout_dialog_generate_statement,
                null,
                false
            )

        val builder = AlertDialog.Builder(requireContext())
            .setView(bindingGenStat.root).show()

        // The transparent background with 30-pixel side insets leaves a margin between the dialog
        // content and the screen edges; the values are pixels, not dp.
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30, 0, 30, 0)
        builder.window?.setBackgroundDrawable(inset)

        bindingGenStat.imgClose.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                builder.dismiss()
            }

        })

        val generateStatement = bindingGenStat.txtVisit
        generateStatement.movementMethod = LinkMovementMethod.getInstance()
        bindingGenStat.txtVisit.setText(resources.getString(R.string.visit), TextView.BufferType.SPANNABLE)
        val mySpannableStringCams = SpannableString.valueOf(bindingGenStat.txtVisit.text!!)
        mySpannableStringCams.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.camsonline.com/")
                    )
                    startActivity(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.purple_700)
                }
            }, 9, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    /**
     * Builds the attach-and-submit dialog: Attach opens the picker, the file name label follows
     * `uploadedFileName`, and Done encodes and uploads. Closing it discards any picked file.
     */
    private fun showUploadStatementDialog(){
        val binding =
            DataBindingUtil.inflate<LayoutUploadStatementDialogBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.layout_upload_statement_dialog,
                null,
                false
            )
        val builder = AlertDialog.Builder(requireActivity())
            .setView(binding.root).show()

        // Same inset technique as the generate dialog, with 50-pixel side margins.
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50, 0, 50, 0)
        builder.window?.setBackgroundDrawable(inset)

        binding.imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clearing both fields makes a later dialog start with no file.
                uploadedFile=null
                mViewModel.uploadedFileName.value=null
                builder.dismiss()
            }

        })
        binding.btnAttach.setOnClickListener {
            chooseFile()
        }

        // `viewLifecycleOwner` outlives each dialog, so removing the old observers stops earlier
        // dialogs' bindings from stacking up and still receiving name updates.
        mViewModel.uploadedFileName.removeObservers(viewLifecycleOwner)
        mViewModel.uploadedFileName.observe(viewLifecycleOwner, Observer {
            // Null or empty names are skipped, so clearing the value after an upload leaves the
            // label as it was.
            if(it !=null && it.isNotEmpty()) {
                binding.txtFileName.setText(it)
            }
        })

        // If encoding returns null, the dialog is still dismissed but `uploadedFile` is kept.
        // Without a file, only a snackbar is shown.
        binding.btnDone.setOnClickListener {
            if(uploadedFile != null) {
                var encodedFile:String?=null
                encodedFile=encodeFileToBase64Binary(uploadedFile!!)
                if(encodedFile!=null) {
                    builder.dismiss()
                    uploadToAPI(encodedFile,uploadedFile!!.name)
                    uploadedFile=null
                    mViewModel.uploadedFileName.value=null
                }
                builder.dismiss()
            }else{
                showSnackbar("Please Select File")
            }
        }

    }
    private fun uploadToAPI(base64String: String,fileName:String)
    {
        var mobileNo=""
        // The stored mobile number defaults to an empty string when no value has been saved.
        mobileNo=MyPreference.getValueString("mobileNo", "")!!
        // `initCAMS` tells the view model which of the two upload options the user chose on the
        // cards.
        mViewModel.callCAMSOrCASUploadStatmentApi(fileName,base64String, mobileNo, initCAMS)
    }
    /**
     * Handles the upload LiveData. Loading shows progress and hides the keyboard. Failure shows a
     * message and sends a FAILURE event with the chosen option to three analytics helpers. Success
     * stores results, sends SUCCESS events and goes to the dashboard.
     */
    fun apiObserver(){
        mViewModel.responseLiveDataCasOrCams.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgress(true)
                    hideKeyboard()
                }

                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgress(false)
                    // An empty server message falls back to the generic error; otherwise
                    // `httpFailedHandler` gets the code, message and message code.
                    if(it.message.isNullOrEmpty())
                    {
                        val message = getString(R.string.error_message_generic)
                        mViewModel.showSnackbarMessage(message)
                    }
                    else
                    {
                        httpFailedHandler(it.code,it.message,it.messageCode)
                    }
                    val mapEvent = HashMap<String, Any>()

                    val mapAF = HashMap<String, Any>()
                    // The same `initCAMS` flag that shaped the request picks the option value in
                    // all three trackers.
                    if(initCAMS)
                    {
                        mapEvent[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.CAMS.eventValues
                        mapAF[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.CAMS.eventValues
                        FBAnalysisUtils.sendEvent(requireActivity(),FBAnalysisUtils.Event.UPLOADCASCAMS, FBAnalysisUtils.EventKeys.SELECTEDOPTION,FBAnalysisUtils.EventValues.CAMS)
                    }
                    else
                    {
                        mapEvent[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.CAS.eventValues
                        mapAF[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.CAS.eventValues
                        FBAnalysisUtils.sendEvent(requireActivity(),FBAnalysisUtils.Event.UPLOADCASCAMS, FBAnalysisUtils.EventKeys.SELECTEDOPTION,FBAnalysisUtils.EventValues.CAS)
                    }
                    mapEvent[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                    mapAF[AppFlyerUtils.EventKeys.STATUS.eventKey] = AppFlyerUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.UPLOADCASCAMS, mapEvent)
                    AppFlyerUtils.sendEventToAppFlyer(requireActivity(),AppFlyerUtils.Event.UPLOAD_CAS_CAMS, mapAF)
                    FBAnalysisUtils.sendEvent(requireActivity(),FBAnalysisUtils.Event.UPLOADCASCAMS, FBAnalysisUtils.EventKeys.STATUS,FBAnalysisUtils.EventValues.FAILURE)

                }

                is ResponseHandler.OnSuccessResponse<*> -> {
                    // Unchecked cast: it assumes this LiveData only ever carries
                    // `ResponseData<UploadStatementResponse>`.
                    val response = it as ResponseHandler.OnSuccessResponse<ResponseData<UploadStatementResponse>>
                    mViewModel.showProgressBar(false)
                    // A meta code of `"0"` means success. Any other code shows the server message,
                    // or the generic one, and still navigates to the dashboard.
                    if(response.response?.meta?.code == "0"){
                        assetValue = response.response.data?.assetValue
                        milesPortfolioLink = response.response.data?.milesPortfolioLink

                        // Zero or null leaves any earlier stored value untouched; for example,
                        // 12500.5 is saved as `"12500.5"`.
                        if(assetValue != null && assetValue!=0.0)
                        {
                            MyPreference.setValueString("assetValue", assetValue.toString())
                        }
                        // Only a non-empty link overwrites the stored one.
                        if (milesPortfolioLink != null && milesPortfolioLink?.isNotEmpty() == true) {
                            milesPortfolioLink?.let { it1 -> MyPreference.setValueString("milesPortfolioLink", it1) }
                        }
                        val mapEvent = HashMap<String, Any>()
                        val mapAF = HashMap<String, Any>()
                        if(initCAMS)
                        {
                            mapEvent[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.CAMS.eventValues
                            mapAF[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.CAMS.eventValues
                            FBAnalysisUtils.sendEvent(requireActivity(),FBAnalysisUtils.Event.UPLOADCASCAMS, FBAnalysisUtils.EventKeys.SELECTEDOPTION,FBAnalysisUtils.EventValues.CAMS)
                        }
                        else
                        {
                            mapEvent[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.CAS.eventValues
                            mapAF[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.CAS.eventValues
                            FBAnalysisUtils.sendEvent(requireActivity(),FBAnalysisUtils.Event.UPLOADCASCAMS, FBAnalysisUtils.EventKeys.SELECTEDOPTION,FBAnalysisUtils.EventValues.CAS)
                        }
                        // A success event is sent only on the `"0"` branch; a non-zero meta code
                        // sends no analytics at all.
                        mapEvent[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.SUCCESS.eventValues
                        mapAF[AppFlyerUtils.EventKeys.STATUS.eventKey] = AppFlyerUtils.EventValues.SUCCESS.eventValues
                        CleverTapUtils.sendEventToCleverTap(requireActivity(),CleverTapUtils.Event.UPLOADCASCAMS, mapEvent)
                        AppFlyerUtils.sendEventToAppFlyer(requireActivity(),AppFlyerUtils.Event.UPLOAD_CAS_CAMS, mapAF)
                        FBAnalysisUtils.sendEvent(requireActivity(),FBAnalysisUtils.Event.UPLOADCASCAMS, FBAnalysisUtils.EventKeys.STATUS,FBAnalysisUtils.EventValues.SUCCESS)
                        (requireActivity() as MainActivity).navigateToNextScreen(R.id.action_uploadStatementFragment_to_loanDashboardFragment)
                    }else {

                        mViewModel.showSnackbarMessage(response.response?.meta?.message ?: getString(R.string.error_message_generic))
                        (requireActivity() as MainActivity).navigateToNextScreen(R.id.action_uploadStatementFragment_to_loanDashboardFragment)

                    }
                }
            }
        })
    }

}
