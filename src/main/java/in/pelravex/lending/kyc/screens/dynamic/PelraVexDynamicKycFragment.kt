/*
 * Drives a KYC upload screen. On start it prepares a fused location client and starts location
 * updates when permission is already granted. It then either jumps to the analysing screen, when
 * KYC is already processing, or binds the document list and observes KYC details from the view
 * model. Those details fill the header, the consent box, rejection lines, the address and selfie
 * rows and the adapter of remaining documents. A document-type-to-status JSON kept in preferences
 * is read back to enable Continue and count steps. Navigation targets read shared view model state
 * (document, docData) that the details observer sets first.
 */
package `in`.pelravex.lending.kyc.screens.dynamic

import android.annotation.SuppressLint
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.DynamicKycData
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.pluralize
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import `in`.pelravex.lending.kyc.screens.dynamic.adapter.DocumentAdapter
import `in`.pelravex.lending.kyc.screens.dynamic.viewmodel.KycUploadViewModel

import unnamed.CommonHelpers

class PelraVexDynamicKycFragment : PelraVexBaseFragment<KycUploadViewModel>() {

    /**
     * Copied from the server's disableAddressPhoto flag and passed unchanged into the
     * address-proof navigation.
     */
    private var addressEditable: Boolean = false
    /**
     * Set only by AddressVerificationObserver. While true, tapping the address row opens address
     * verification instead of the document, showAddressProof shows the update prompt, and
     * updateContinueState keeps Continue disabled.
     */
    private var addressUpdateRequired = false

    private lateinit var locationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    /**
     * Once a fix has been stored here, requestLocationUpdates registers nothing, so a later init
     * on the same fragment instance does not restart updates.
     */
    private var lastLocation: Location? = null
    /**
     * Created lazily on the first registration and removed in onDestroyView.
     */
    private var locationCallback: LocationCallback? = null
    private val documentAdapter = DocumentAdapter()
    /**
     * Updates start only when both are already granted; this fragment does not ask for them.
     */
    private val locationPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    override val layoutId: Int get() {
        return R.layout.pelravex_fragment_dynamic_kyc
    }

    override val viewModelClass: Class<KycUploadViewModel> get() {
        return KycUploadViewModel::class.java
    }

    /**
     * Order matters: locationClient and locationRequest are lateinit and are read by
     * requestLocationUpdates, so both must be assigned before the permission check can start
     * updates.
     */
    override fun init() {
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        configureLocationRequest()
        checkLocationPermissions()
        loadKycState()
    }

    override fun setListeners() {
        setupDocumentClicks()

        // Does nothing until loadPhotoData has set viewModel.docData from a Photo document.
        view?.findViewById<View>(R.id.clSelfie)?.setOnClickListener {
            openSelfieWithRestrictions()
        }
        view?.findViewById<MaterialButton>(R.id.btnManualUploadReview)?.setOnClickListener {
            navigateTo(
                fragment = this,
                directions = DynamicKycFragmentDirections.actionToManualReview()
            )
        }

        // Routing depends on the address-verification result seen so far; before it reports
        // incomplete, the selected Address_Proof document opens.
        view?.findViewById<View>(R.id.llAddressProof)?.setOnClickListener {
            if (addressUpdateRequired) {
                navigateTo(
                    fragment = this,
                    directions = DynamicKycFragmentDirections.actionToAddressVerification()
                )
            } else openSelectedDocument()
        }
        // Re-reads the stored status JSON instead of the server data, so statuses written to
        // preferences elsewhere count toward the enabled state.
        view?.findViewById<MaterialCheckBox>(R.id.chkConsent)?.setOnCheckedChangeListener { _, _ ->
            val statusJson =
                JsonParser().parse(viewModel.pref.dynamicDocumentStatus).asJsonObject
            view?.findViewById<MaterialButton>(R.id.btnContinue)?.isEnabled = updateContinueState(statusJson)
        }

        // The button is disabled and the progress bar shown before submitting; observeSubmitResult
        // reverses both on success or failure, so a second tap cannot start a parallel submit
        // meanwhile.
        view?.findViewById<MaterialButton>(R.id.btnContinue)?.setOnClickListener {
            trackEvent("KYC submit start", requireContext())
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            view?.findViewById<MaterialButton>(R.id.btnContinue)?.isEnabled = false
            observeSubmitResult(
                submit = viewModel.submitKyc()
            )
        }
    }

    /**
     * Only Success and Failure are handled; any other DataResult state leaves the screen
     * unchanged. Each Success rebuilds every section from the same document list.
     */
    private fun observeKycDetails(dynamicKycDetails: LiveData<DataResult<DynamicKycData>>) {
        dynamicKycDetails.observe(viewLifecycleOwner) {
            if (it is DataResult.Success) {
                val docs = it.data.documents

                //show error docs
                val rejectedDocs = docs.filter { doc -> doc.rejectedReason.isNotEmpty() }
                if (rejectedDocs.isNotEmpty()) {
                    val clError = view?.findViewById<LinearLayout>(R.id.clErrorInfo)
                    clError?.visibility = View.VISIBLE
                    rejectedDocs.forEach { doc ->
                        addErrorLine(doc.rejectedReason)
                    }
                }

                // The consent text is kept in viewModel.number as well as shown on the checkbox.
                viewModel.number = it.data.consentText
                addressEditable = it.data.disableAddressPhoto
                //load header
                showHeader(it.data)
                //get address
                val address = docs.firstOrNull { doc -> doc.documentType == "Address_Proof" }

                //load consent
                if (!viewModel.pref.reUploadKyc) {
                    view?.findViewById<MaterialCheckBox>(R.id.chkConsent)?.visibility =
                        View.VISIBLE
                    view?.findViewById<MaterialCheckBox>(R.id.chkConsent)?.text =
                        Html.fromHtml(it.data.consentText)
                }
                // Runs before showAddressProof so the row icons, clickability and Continue state
                // are set from stored status first. showAddressProof then picks its error text
                // from addressUpdateRequired as it stands at that moment.
                saveDocumentStatus(it.data)
                // load address
                showAddressProof(address)
                //load default document
                selectAddressDocument(it)
                //get selfie
                val selfie = docs.firstOrNull { doc -> doc.documentType == "Photo" }
                //load selfie
                showSelfie(selfie)
                loadPhotoData(it)

                setManualReviewVisible(it.data.showManualReview)
                //rest of docs
                val documents = docs.filter { doc ->
                    doc.documentType != "Photo" && doc.documentType != "Address_Proof"
                }
                //setup adapter
                documentAdapter.documents = documents
            } else if (it is DataResult.Failure) {
                // A failure only shows a toast when the error has a message; nothing is retried.
                val error = it.error
                error.message?.let { message ->
                    showToast(message)
                }
            }
        }
    }

    /**
     * Stores the first Address_Proof document, or null when there is none, in which case
     * openSelectedDocument does nothing.
     */
    private fun selectAddressDocument(it: DataResult.Success<DynamicKycData>) {
        viewModel.document = (it.data.documents.find { doc -> doc.documentType == "Address_Proof" })
    }

    private fun showHeader(data: DynamicKycData) {
        view?.findViewById<TextView>(R.id.lblHeader)?.text = data.title
        view?.findViewById<TextView>(R.id.lblDesc)?.text = data.description
    }

    /**
     * Error text priority: a rejection reason wins over the update prompt, and with neither the
     * label is hidden. A null addressDoc counts as no rejection, because isNullOrEmpty is true for
     * null.
     */
    private fun showAddressProof(addressDoc: DynamicKycDocument?) {
        view?.findViewById<View>(R.id.llAddressProof)
            ?.findViewById<TextView>(R.id.lblDocument)?.text = addressDoc?.documentTitle
        view?.findViewById<View>(R.id.llAddressProof)
            ?.findViewById<TextView>(R.id.txtDescPan)?.text = addressDoc?.hint
        addressDoc?.iconSrc?.let { src ->
            Glide.with(requireContext())
                .load(Uri.parse(src))
                .into(
                    view?.findViewById<View>(R.id.llAddressProof)
                        ?.findViewById(R.id.ivIconPan)!!
                )
        }
        if (!addressDoc?.rejectedReason.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.txtAddressError)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.txtAddressError)?.text = addressDoc?.rejectedReason
        } else if (addressUpdateRequired) {
            view?.findViewById<TextView>(R.id.txtAddressError)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.txtAddressError)?.text =
                "Please update your current address."
        } else {
            view?.findViewById<TextView>(R.id.txtAddressError)?.visibility = View.GONE
        }
    }

    /**
     * Same layout rules as the address row, but with no update-prompt case: the error label shows
     * only a rejection reason.
     */
    private fun showSelfie(selfieDoc: DynamicKycDocument?) {

        view?.findViewById<View>(R.id.clSelfie)?.findViewById<TextView>(R.id.lblDocument)?.text =
            selfieDoc?.documentTitle
        view?.findViewById<View>(R.id.clSelfie)?.findViewById<TextView>(R.id.txtDescPan)?.text =
            selfieDoc?.hint

        selfieDoc?.iconSrc?.let { src ->
            Glide.with(requireContext())
                .load(Uri.parse(src))
                .into(
                    view?.findViewById<View>(R.id.clSelfie)
                        ?.findViewById(R.id.ivIconPan)!!
                )
        }
        if (!selfieDoc?.rejectedReason.isNullOrEmpty()) {
            view?.findViewById<View>(R.id.clSelfie)?.findViewById<View>(R.id.txtError)
                ?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.clSelfie)?.findViewById<TextView>(R.id.txtError)?.text =
                selfieDoc?.rejectedReason
        } else {
            view?.findViewById<View>(R.id.clSelfie)?.findViewById<View>(R.id.txtError)?.visibility =
                View.GONE
        }
    }

    private fun checkLocationPermissions() {
        if (allPermissionGranted(locationPermissions, requireContext())) {
            requestLocationUpdates()
        }
    }

    /**
     * Each batch may hold several locations; the loop leaves the last one in lastLocation and in
     * viewModel.location.
     */
    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    lastLocation = location
                    viewModel.location = location
                }
            }
        }
    }

    /**
     * Taps with status false are ignored. Routing by documentData size: more than one entry opens
     * the document list; exactly one opens the two-sided image list when bothSides is set, else
     * the file selector when allowUpload is set, else the camera; none returns without navigating.
     * For example, one entry with bothSides false and allowUpload true goes to the file selector
     * with type 3.
     */
    private fun setupDocumentClicks() {
        documentAdapter.clickListener = clickListener@{ _, doc, status ->
            if (status) {
                val directions = when {
                    doc.documentData.size > 1 -> {
                        DynamicKycFragmentDirections.actionToDocumentList(
                            documentList = doc
                        )
                    }
                    doc.documentData.isNotEmpty() -> {
                        if (doc.documentData[0].bothSides) {
                            DynamicKycFragmentDirections.actionToDocumentImageList(
                                docData = doc.documentData[0],
                                documentType = doc.documentType
                            )
                        } else {
                            when {
                                doc.documentData[0].allowUpload -> {
                                    // Allow file upload
                                    DynamicKycFragmentDirections.actionToAllowFileSelector(
                                        type = 3,
                                        docData = doc.documentData[0],
                                        documentType = doc.documentType
                                    )
                                }
                                else -> {
                                    DynamicKycFragmentDirections.actionToCameraFragment(
                                        type = 3,
                                        docData = doc.documentData[0],
                                        documentType = doc.documentType
                                    )
                                }
                            }
                        }
                    }
                    else -> return@clickListener
                }
                navigateTo(
                    fragment = this,
                    directions = directions
                )
            }
        }
    }

    /**
     * The missing-permission lint is suppressed because the only caller runs this after
     * allPermissionGranted succeeds. Updates are delivered on the main looper, so the callback may
     * write view model state directly.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (locationCallback == null) {
            createLocationCallback()
        }

        if (lastLocation == null) {
            locationClient.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper())
        }
    }

    /**
     * The callback is removed so updates stop with the view. The adapter is detached because
     * documentAdapter is a fragment field that outlives the view and would otherwise stay bound to
     * the old RecyclerView.
     */
    override fun onDestroyView() {
        locationCallback?.let { locationClient.removeLocationUpdates(it) }
        view?.findViewById<RecyclerView>(R.id.rvDocumentAction)?.adapter = null
        super.onDestroyView()
    }

    /**
     * A document with data entries opens the address-proof screen with addressEditable; one with
     * none opens e-KYC; no selected document means no navigation.
     */
    private fun openSelectedDocument() {
        viewModel.document?.let { doc ->
            val directions = if (doc.documentData.isNotEmpty()) {
                DynamicKycFragmentDirections.actionToAddressProof(doc, addressEditable)
            } else {
                DynamicKycFragmentDirections.actionToKycEkyc()
            }
            navigateTo(
                fragment = this,
                directions = directions
            )
        }
    }

    /**
     * Without Photo document data, set by loadPhotoData, the selfie tap is a no-op.
     */
    private fun openSelfieWithRestrictions() {
        viewModel.docData?.let { docData ->
            val directions = DynamicKycFragmentDirections.actionToSelfieRestriction(
                docData = docData
            )
            navigateTo(
                fragment = this,
                directions = directions
            )
        }
    }

    /**
     * High-accuracy fused updates, asked for every 10 seconds but accepted as often as every 5
     * when available sooner.
     */
    private fun configureLocationRequest() {
        locationRequest = LocationRequest.create().apply {
            interval = 1000 * 10  //10 sec
            fastestInterval = 1000 * 5 //5 sec
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private fun setupDocumentList() {
        view?.findViewById<RecyclerView>(R.id.rvDocumentAction)?.adapter = documentAdapter
    }

    /**
     * When KYC is already processing, the list is never bound and no details are fetched.
     */
    private fun loadKycState() {
        when {
            viewModel.isUserKycProcessing -> {
                //user kyc processing
                navigateTo(
                    fragment = this,
                    directions = DynamicKycFragmentDirections.actionToAnalysingDocument()
                )
            }
            else -> {
                //Setup document fragment
                setupDocumentList()
                //Observe data
                observeKycDetails(
                    dynamicKycDetails = viewModel.fetchKycData()
                )
            }
        }
    }

    /**
     * Takes the first data entry of the first Photo document; without a Photo document, docData
     * becomes null.
     */
    private fun loadPhotoData(it: DataResult.Success<DynamicKycData>) {
        viewModel.docData = it.data.documents.firstOrNull { doc -> doc.documentType == "Photo" }?.documentData?.get(0)
    }

    /**
     * Builds a type-to-status map, where a repeated documentType keeps the last status. It is
     * written to preferences only when nothing is stored yet, so the first stored snapshot is kept
     * over later server statuses. Everything below reads that stored copy. For example, with Photo
     * UPLOADED, Address_Proof UPLOADED and one other document in some other status, 2 of 3 steps
     * count as done and Continue stays off.
     */
    private fun saveDocumentStatus(data: DynamicKycData) {
        val docStatusJson = JsonObject()
        data.documents.forEach { doc ->
            docStatusJson.addProperty(doc.documentType, doc.status)
        }
        val pref = LendingCorePref(requireContext())
        if (pref.dynamicDocumentStatus.isNullOrEmpty()) {
            pref.dynamicDocumentStatus = Gson().toJson(docStatusJson)
        }
        val status = JsonParser().parse(pref.dynamicDocumentStatus).asJsonObject
        view?.findViewById<MaterialButton>(R.id.btnContinue)?.isEnabled = updateContinueState(status)

        // Both Photo and Address_Proof keys must exist in the stored JSON, because get returns
        // null for a missing key and asString is called on it directly.
        val statusSelfie = status.get("Photo").asString
        updateSelfieStatus(statusSelfie)

        val statusAddress = status.get("Address_Proof").asString
        updateAddressStatus(statusAddress)
    }

    /**
     * UPLOADED shows a check, turns off row clicks and hides any error. REJECTED shows a warning,
     * and any other status shows the plain arrow.
     */
    private fun updateSelfieStatus(statusSelfie: String) {
        when (statusSelfie) {
            "UPLOADED" -> {
                view?.findViewById<View>(R.id.clSelfie)
                    ?.findViewById<ImageView>(R.id.ivArrowDocument)
                    ?.setImageResource(R.drawable.ic_check_circle)
                view?.findViewById<View>(R.id.clSelfie)
                    ?.isClickable = false
                view?.findViewById<View>(R.id.clSelfie)?.findViewById<View>(R.id.txtError)
                    ?.visibility = View.GONE
            }
            "REJECTED" -> {
                view?.findViewById<View>(R.id.clSelfie)
                    ?.findViewById<ImageView>(R.id.ivArrowDocument)?.setImageResource(R.drawable.ic_warning)
            }
            else -> {
                view?.findViewById<View>(R.id.clSelfie)
                    ?.findViewById<ImageView>(R.id.ivArrowDocument)?.setImageResource(R.drawable.ic_arrow_right)
            }
        }
    }

    /**
     * UPLOADED leaves the row tappable and hands the final icon and error state to
     * AddressVerificationObserver. Every other status resets currentAddressStatus in preferences
     * to false.
     */
    private fun updateAddressStatus(status: String) {
        when (status) {
            "UPLOADED" -> {
                view?.findViewById<View>(R.id.llAddressProof)
                    ?.isClickable = true
                // Each call with UPLOADED adds a new observer to the same LiveData for this view
                // lifecycle.
                viewModel.addressVerification
                    .observe(viewLifecycleOwner, AddressVerificationObserver(this, this))
            }
            "REJECTED" -> {
                viewModel.pref.currentAddressStatus = false
                view?.findViewById<View>(R.id.llAddressProof)
                    ?.isClickable = true
                view?.findViewById<View>(R.id.llAddressProof)
                    ?.findViewById<ImageView>(R.id.ivArrowDocument)?.setImageResource(R.drawable.ic_warning)
            }
            else -> {
                viewModel.pref.currentAddressStatus = false
                view?.findViewById<View>(R.id.llAddressProof)
                    ?.isClickable = true
                view?.findViewById<View>(R.id.llAddressProof)
                    ?.findViewById<ImageView>(R.id.ivArrowDocument)?.setImageResource(R.drawable.ic_arrow_right)
            }
        }
    }

    /**
     * Continue unlocks only when every stored status is UPLOADED and no address update is pending;
     * outside re-upload mode the consent box must also be checked. Both branches also write the
     * step label. For example, with 3 keys of which 2 are UPLOADED, the label reads 2/3 followed
     * by the pluralized word, and the result is false. With an empty JSON, the loop never runs, so
     * the result stays true and the label shows 0/0.
     */
    private fun updateContinueState(statusJson: JsonObject): Boolean {
        var unlock = if (!viewModel.pref.reUploadKyc) {
            var uploaded = 0
            var count = true
            for (key in statusJson.keySet()) {
                if (statusJson.get(key).asString == "UPLOADED") uploaded++
                count =
                    count and (view?.findViewById<MaterialCheckBox>(R.id.chkConsent)?.isChecked == true) and
                            (statusJson.get(key).asString == "UPLOADED") and !addressUpdateRequired
            }
            val doneText = pluralize("step", uploaded)
            view?.findViewById<TextView>(R.id.lblStepRemaining)?.text = "$uploaded/${statusJson.keySet().size} $doneText done"
            count
        } else {
            var uploaded = 0
            var count = true
            for (key in statusJson.keySet()) {
                count = count and (statusJson.get(key).asString == "UPLOADED") and !addressUpdateRequired
                if (statusJson.get(key).asString == "UPLOADED") uploaded++
            }
            val doneText = pluralize("step", uploaded)
            view?.findViewById<TextView>(R.id.lblStepRemaining)?.text = "$uploaded/${statusJson.keySet().size} $doneText done"
            count
        }
        return unlock
    }

    /**
     * Called by AddressVerificationObserver when an address update becomes required, so Continue
     * locks without waiting for a consent toggle.
     */
    private fun refreshContinueState() {
        val statusJson = JsonParser().parse(viewModel.pref.dynamicDocumentStatus).asJsonObject
        view?.findViewById<MaterialButton>(R.id.btnContinue)?.isEnabled = updateContinueState(statusJson)
    }

    private fun setManualReviewVisible(manualReview: Boolean) {
        view?.findViewById<Button>(R.id.btnManualUploadReview)?.visibility =
            if (manualReview) View.VISIBLE else View.GONE
    }

    /**
     * On success, the processing flag is set so a later loadKycState goes straight to the
     * analysing screen, and navigation passes true. On failure, the reason is tracked, any message
     * is toasted and the dashboard activity is opened. Other states are ignored.
     */
    private fun observeSubmitResult(submit: LiveData<DataResult<Message>>){
        submit.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    trackEvent("KYC submit success", requireContext())
                    view?.findViewById<MaterialButton>(R.id.btnContinue)?.isEnabled = true
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    viewModel.markUserKycProcessing()
                    navigateTo(
                        fragment = this,
                        directions = DynamicKycFragmentDirections.actionToAnalysingDocument(true)
                    )
                }
                is DataResult.Failure -> {
                    val context = requireContext()
                    trackEvent("KYC submit failed", context, CommonHelpers.createJsonObject(context, "requireContext()").put("reason", it.error.message))
                    view?.findViewById<MaterialButton>(R.id.btnContinue)?.isEnabled = true
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    it.error.message?.let { message ->
                        showToast(message)
                    }
                    startSafeActivity(Actions.openDashboardIntent(requireContext()), "KYC")
                }
                else -> {}
            }
        }
    }

    /**
     * Lines are appended to clErrorInfo without clearing what is already there. setPadding takes
     * pixels, so the 8 is in pixels, not dp.
     */
    private fun addErrorLine(error: String) {
        val clError = view?.findViewById<LinearLayout>(R.id.clErrorInfo)

        val errorTextView = TextView(requireContext()).apply {
            text = "\u25CF $error" // bullet + error message
            setTextColor(ContextCompat.getColor(requireContext(), R.color.warningTextColor))
            textSize = 14f
            setPadding(0, 8, 0, 8)
        }

        clError?.addView(errorTextView)
    }

    /**
     * Declared generic, but Success data is cast to KycAddressVerificationRequest, so it must only
     * observe LiveData carrying that type. Writes directly into the fragment's private state and
     * views. The fragment parameter is used only for the failure toast.
     */
    private class AddressVerificationObserver<T> constructor(
        val fragment: Fragment,
        private val kycFragment: PelraVexDynamicKycFragment
    ) : Observer<DataResult<out T>> {

        override fun onChanged(value: DataResult<out T>) {
            when (value) {
                is DataResult.Success -> {
                    // A complete result clears addressUpdateRequired and locks the row without
                    // re-evaluating Continue, so the button updates only on the next consent
                    // toggle or status load.
                    if ((value.data as KycAddressVerificationRequest).isComplete()) {
                        kycFragment.addressUpdateRequired = false
                        kycFragment.view?.findViewById<View>(R.id.llAddressProof)
                            ?.findViewById<ImageView>(R.id.ivArrowDocument)
                            ?.setImageResource(R.drawable.ic_check_circle)
                        kycFragment.view?.findViewById<View>(R.id.llAddressProof)
                            ?.isClickable = false
                        kycFragment.view?.findViewById<TextView>(R.id.txtAddressError)
                            ?.visibility = View.GONE
                    } else {
                        kycFragment.addressUpdateRequired = true
                        kycFragment.refreshContinueState()
                        kycFragment.view?.findViewById<TextView>(R.id.txtAddressError)
                            ?.text = "Please update your current address."
                        kycFragment.view?.findViewById<TextView>(R.id.txtAddressError)
                            ?.visibility = View.VISIBLE
                        kycFragment.view?.findViewById<View>(R.id.llAddressProof)
                            ?.findViewById<ImageView>(R.id.ivArrowDocument)
                            ?.setImageResource(R.drawable.ic_warning)
                    }
                }
                is DataResult.Failure -> {
                    val error = value.error
                    // Failures with a null or empty message are silently dropped.
                    if (!error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(value, fragment)
                    }
                }
                else -> {}
            }
        }
    }
}
