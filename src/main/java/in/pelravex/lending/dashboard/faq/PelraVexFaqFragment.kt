/*
 * Shows a searchable FAQ list and the support contact options (WhatsApp chat, email and a phone
 * call) on one screen. init registers two LiveData observers from FaqViewModel. The support
 * observer stores the contact values, shows or hides each contact row, attaches the adapter and
 * builds clickable links inside the empty-search text. The user observer stores the mobile number,
 * which is placed in the chat text and the email subject. Typing in the search box filters
 * faqList. The row click listeners and the three spans lead to the same chat, email and
 * permission-then-call methods.
 */
package `in`.pelravex.lending.dashboard.faq

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.makeLinks
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.faq.a.FaqAdapter
import `in`.pelravex.lending.dashboard.faq.viewmodel.FaqViewModel
import `in`.pelravex.lending.dashboard.network.FaqSchema
import `in`.pelravex.lending.dashboard.network.UserSupportResponse
import kotlinx.android.synthetic.main.pelravex_fragment_faq.*
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale
import unnamed.CommonHelpers

class PelraVexFaqFragment : PelraVexBaseFragment<FaqViewModel>() {

    /**
     * Set only by UserDetailsObserver on a successful result, and read by openWhatsApp and
     * sendEmail when they build the ticket text.
     */
    private var mobile: String? = null
    /**
     * Stays null until a support response arrives with a non-empty FAQ list. While it is null, any
     * non-empty search finds no matches, and clearing the search does nothing.
     */
    private var faqList: List<FaqSchema>? = null
    /**
     * The three contact fields below are written only when the matching response field is
     * non-empty. Otherwise they keep their previous value and their row is hidden.
     */
    private var supportEmail: String? = null
    private var supportPhone: String? = null
    private var supportMissCall: String? = null
    /**
     * Holds the string resource picked by SupportDetailsObserver for the current mix of contact
     * options.
     */
    private var emptySearchMessage: String? = null

    override val layoutId: Int = R.layout.pelravex_fragment_faq

    override val viewModelClass: Class<FaqViewModel> = FaqViewModel::class.java

    // Request code for the call permission request
    private val permissionRequestCode = 101

    // Permission needed to place the missed call
    private val callPermission = Manifest.permission.CALL_PHONE

    /**
     * Lives as long as the fragment, not its view, so onDestroyView detaches it from the
     * RecyclerView.
     */
    private val faqAdapter = FaqAdapter()

    /**
     * Passed to makeLinks so that the "Email us" phrase in tvEmptySearchResult opens the mail
     * flow, like tapping tvEmail.
     */
    val emailSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            sendEmail()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // All three spans drop the default underline and draw in one fixed link colour, so the
            // links look the same.
            ds.isUnderlineText = false;

            val link = "#318FFF"
            ds.color = Color.parseColor(link)
        }
    }

    /**
     * Linked to the "Chat with us" phrase, which is the phone option reached through WhatsApp.
     */
    val chatSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            openWhatsApp()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false;

            val link = "#318FFF"
            ds.color = Color.parseColor(link)
        }
    }

    /**
     * Linked to the "Miss call us" phrase. It goes through the permission check rather than
     * calling straight away.
     */
    val missedCallSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            requestCallPermission()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false;

            val link = "#318FFF"
            ds.color = Color.parseColor(link)
        }
    }

    /**
     * Registers the support observer first and the user observer second. Each fills in its own
     * fragment fields when its LiveData emits.
     */
    override fun init() {
        observeSupportDetails()
        observeUserDetails()
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is torn down, so the destroyed RecyclerView is not
        // held through the adapter, which lives on with the fragment.
        faqRecyclerview.adapter = null
        super.onDestroyView()
    }

    override fun setListeners() {
        tvPhone.setOnClickListener {
            openWhatsApp()
        }

        tvEmail.setOnClickListener {
            sendEmail()
        }

        tvMissedCall.setOnClickListener {
            requestCallPermission()
        }

        // Only afterTextChanged does work. It runs once per edit with the full current text.
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Non-empty text is filtered. Empty text restores the full list, but only if one
                // has loaded. For example, deleting the last letter of "loan" shows every FAQ
                // again and hides the no-result message.
                if (editable.toString().isNotEmpty()) {
                    filterFaqs(editable.toString())
                } else {
                    faqList?.let {
                        setVisibilities(View.VISIBLE, faqRecyclerview)
                        setVisibilities(View.GONE, tvEmptySearchResult)
                        faqAdapter.setFaqItems(it)
                    }
                }
            }
        })
    }

    /**
     * Opens a WhatsApp chat with the support phone, with a message that already contains the
     * user's mobile.
     */
    private fun openWhatsApp() {
        val context: Context = requireContext()
        val pm: PackageManager = context.packageManager

            // The link is the api.whatsapp.com send URL with "+91" put in front of supportPhone.
            // The text parameter is URL-encoded, so for mobile 123 it becomes
            // "Raise+support+ticket%3A+%5B123%5D".
            val mobile = ("https://api.whatsapp.com/send?phone=" +"+91"+ supportPhone +"&text="+
                   URLEncoder.encode("Raise support ticket: [${this.mobile}]", "UTF-8"))
            try {
                val uri: Uri = Uri.parse(mobile)
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                // Used only as an install check. It throws NameNotFoundException when the package
                // is missing, and that jumps to the toast before anything is launched.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                whatsappIntent.setPackage("com.whatsapp")
                whatsappIntent.data = uri
                // The intent is pinned to the WhatsApp package but still wrapped in a chooser
                // titled "Share with".
                startActivity(Intent.createChooser(whatsappIntent, "Share with"))
            } catch (e: PackageManager.NameNotFoundException) {
                showToast("WhatsApp not Installed")
            }
    }

    private fun filterFaqs(searchText: String) {
        val filteredList: MutableList<FaqSchema> = ArrayList();
        faqList?.let {
            for (faq in it) {
                if (faq.question.lowercase(Locale.getDefault())
                                .contains(searchText.lowercase(Locale.getDefault()))) {
                    filteredList.add(faq)
                }
            }
        }

        // On a match the adapter gets only the hits. With no match the adapter keeps its old
        // items, but the list is hidden and the empty-result text with its contact links is shown.
        if (filteredList.isNotEmpty()) {
            faqAdapter.setFaqItems(filteredList)
            setVisibilities(View.VISIBLE, faqRecyclerview)
            setVisibilities(View.GONE, tvEmptySearchResult)
        } else {
            setVisibilities(View.GONE, faqRecyclerview)
            setVisibilities(View.VISIBLE, tvEmptySearchResult)
        }
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email apps. The recipient
     * goes in EXTRA_EMAIL and the user's mobile goes into the subject.
     */
    private fun sendEmail() {
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("$supportEmail"))
                putExtra(Intent.EXTRA_SUBJECT, "Raise support ticket: [$mobile]")
            }
            startActivity(emailIntent)

        } catch (exp: Exception) {
            showToast("Somethings wrong!")
            exp.printStackTrace()
        }
    }

    private fun observeUserDetails() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. It
        // writes into this fragment's fields.
        viewModel.getUserDetails().observe(viewLifecycleOwner, UserDetailsObserver(this, this))
    }

    private fun observeSupportDetails() {
        // The same fragment is passed in for the Fragment slot and for the PelraVexFaqFragment
        // slots. The observer reads views and private fields through it.
        viewModel.getUserSupport()
                .observe(viewLifecycleOwner, SupportDetailsObserver(this, this, this))
    }

    /**
     * If CALL_PHONE is already granted, the call starts at once. Otherwise the system dialog is
     * requested with permissionRequestCode, and the answer returns in onRequestPermissionsResult.
     */
    private fun requestCallPermission() {
        if (allPermissionGranted(arrayOf(callPermission), requireContext())) {
            makeCall()
        } else {
            if (shouldShowRequestPermissionRationale(callPermission)) {
                requestPermissions(arrayOf(callPermission), permissionRequestCode)
            } else {
                requestPermissions(arrayOf(callPermission), permissionRequestCode)
            }
        }
    }

    /**
     * ACTION_CALL places the call without a dialer confirmation, so it needs CALL_PHONE. Both
     * callers reach it only after checking that grant.
     */
    private fun makeCall() {
        val intent = Intent(Intent.ACTION_CALL)
        val uri = "tel:" + supportMissCall
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    /**
     * Opens the app's details screen in the system settings, so that a denied
     * permission can be granted there.
     */
    private fun openAppSettings() {
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null))
        // The intent is started from a plain Context, so NEW_TASK is added. NO_HISTORY keeps the
        // settings screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        ContextCompat.startActivity(requireContext(), intent, null)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores other request codes. It checks the real permission state instead of
        // grantResults, then either calls, or shows a toast and sends the user to app settings to
        // grant the permission there.
        if (requestCode == permissionRequestCode) {
            if (allPermissionGranted(arrayOf(callPermission), requireContext())) {
                makeCall()
            } else {
                shouldShowRequestPermissionRationale(callPermission)
                showToast("Please provide Call permission to proceed")
                openAppSettings()
            }
        }
    }

    /**
     * Handles the support-details LiveData. T is unchecked, and a Success payload is cast to
     * UserSupportResponse. It drives the progress bar, the contact rows, the FAQ list and the
     * empty-search links.
     */
    internal class SupportDetailsObserver<T>(
            private val fragment: Fragment,
            private val faqFragment: PelraVexFaqFragment,
            pelraVexFaqFragment: PelraVexFaqFragment
    ) : Observer<DataResult<T>> {

        override fun onChanged(result: DataResult<T>?) {
            result.let {
                when (it) {
                    is DataResult.Success -> {
                        val userSupportResponse = it.data as UserSupportResponse
                        // The first success ends loading and shows the support description,
                        // whatever fields the response holds.
                        setVisibilities(View.GONE, faqFragment.progressBar)
                        setVisibilities(View.VISIBLE, faqFragment.tvFaqSupportDesc)
                        // Each contact option follows the same rule: a non-empty value shows its
                        // row and is stored for the click handlers, and an empty value hides the
                        // row.
                        if (!userSupportResponse.supportPhone.isNullOrEmpty()) {
                            setVisibilities(View.VISIBLE, faqFragment.phoneRoot)
                            faqFragment.supportPhone = userSupportResponse.supportPhone.toString()
                        } else {
                            setVisibilities(View.GONE, faqFragment.phoneRoot)
                        }

                        if (!userSupportResponse.supportEmail.isNullOrEmpty()) {
                            setVisibilities(View.VISIBLE, faqFragment.emailRoot)
                            faqFragment.supportEmail = userSupportResponse.supportEmail.toString()
                        } else {
                            setVisibilities(View.GONE, faqFragment.emailRoot)
                        }

                        if (!userSupportResponse.supportMissCall.isNullOrEmpty()) {
                            setVisibilities(View.VISIBLE, faqFragment.missedCallRoot)
                            faqFragment.supportMissCall =
                                    userSupportResponse.supportMissCall.toString()
                        } else {
                            setVisibilities(View.GONE, faqFragment.missedCallRoot)
                        }

                        // The adapter is attached here, only when the response has FAQs. With no
                        // FAQs the whole question group stays hidden and the list has no adapter.
                        if (!userSupportResponse.faqSchema.isNullOrEmpty()) {
                            faqFragment.faqList = userSupportResponse.faqSchema
                            setVisibilities(View.VISIBLE, faqFragment.questionGroup)
                            faqFragment.faqRecyclerview.adapter = faqFragment.faqAdapter
                            faqFragment.faqAdapter.setFaqItems(userSupportResponse.faqSchema!!)
                        } else {
                            setVisibilities(View.GONE, faqFragment.questionGroup)
                        }

                        // The seven branches cover each combination with at least one contact
                        // present. Each picks a string resource and link phrases whose order
                        // matches the span array. For example, phone and email present with no
                        // missed-call number selects the second branch, where "Email us" maps to
                        // emailSpan and "Chat with us" maps to chatSpan. When all three are empty,
                        // no branch runs and tvEmptySearchResult keeps its layout text.
                        if (!userSupportResponse.supportPhone.isNullOrEmpty() && !userSupportResponse.supportEmail.isNullOrEmpty()
                                && !userSupportResponse.supportMissCall.isNullOrEmpty()) {
                            faqFragment.emptySearchMessage =
                                    faqFragment.resources.getString(R.string.pelravex_empty_search_with_phone_email_misscall)
                            faqFragment.tvEmptySearchResult.makeLinks(faqFragment.emptySearchMessage,
                                    arrayOf("Email us", "Chat with us", "Miss call us"),
                                    arrayOf(
                                            faqFragment.emailSpan,
                                            faqFragment.chatSpan,
                                            faqFragment.missedCallSpan
                                    ))
                        } else if (!userSupportResponse.supportPhone.isNullOrEmpty() && !userSupportResponse.supportEmail.isNullOrEmpty()
                                && userSupportResponse.supportMissCall.isNullOrEmpty()) {
                            faqFragment.emptySearchMessage =
                                    faqFragment.resources.getString(R.string.pelravex_empty_search_with_phone_email)
                            faqFragment.tvEmptySearchResult.makeLinks(faqFragment.emptySearchMessage,
                                    arrayOf("Email us", "Chat with us"),
                                    arrayOf(
                                            faqFragment.emailSpan,
                                            faqFragment.chatSpan
                                    ))
                        } else if (!userSupportResponse.supportPhone.isNullOrEmpty() && userSupportResponse.supportEmail.isNullOrEmpty()
                                && !userSupportResponse.supportMissCall.isNullOrEmpty()
                        ) {
                            faqFragment.emptySearchMessage =
                                    faqFragment.resources.getString(R.string.pelravex_empty_search_with_phone_misscall)
                            faqFragment.tvEmptySearchResult.makeLinks(faqFragment.emptySearchMessage,
                                    arrayOf("Chat with us", "Miss call us"),
                                    arrayOf(
                                            faqFragment.chatSpan,
                                            faqFragment.missedCallSpan
                                    ))
                        } else if (userSupportResponse.supportPhone.isNullOrEmpty() && !userSupportResponse.supportEmail.isNullOrEmpty()
                                && !userSupportResponse.supportMissCall.isNullOrEmpty()) {
                            faqFragment.emptySearchMessage =
                                    faqFragment.resources.getString(R.string.pelravex_empty_search_with_email_misscall)
                            faqFragment.tvEmptySearchResult.makeLinks(faqFragment.emptySearchMessage,
                                    arrayOf("Email us", "Miss call us"),
                                    arrayOf(
                                            faqFragment.emailSpan,
                                            faqFragment.missedCallSpan
                                    ))
                        } else if (userSupportResponse.supportPhone.isNullOrEmpty() && userSupportResponse.supportEmail.isNullOrEmpty()
                                && !userSupportResponse.supportMissCall.isNullOrEmpty()) {
                            faqFragment.emptySearchMessage =
                                    faqFragment.resources.getString(R.string.pelravex_empty_search_with_misscall)
                            faqFragment.tvEmptySearchResult.makeLinks(faqFragment.emptySearchMessage,
                                    arrayOf("Miss call us"),
                                    arrayOf(
                                            faqFragment.missedCallSpan
                                    ))
                        } else if (userSupportResponse.supportPhone.isNullOrEmpty() && !userSupportResponse.supportEmail.isNullOrEmpty()
                                && userSupportResponse.supportMissCall.isNullOrEmpty()) {
                            faqFragment.emptySearchMessage =
                                    faqFragment.resources.getString(R.string.pelravex_empty_search_with_email)
                            faqFragment.tvEmptySearchResult.makeLinks(faqFragment.emptySearchMessage,
                                    arrayOf("Email us"),
                                    arrayOf(
                                            faqFragment.emailSpan,
                                    ))
                        } else if (!userSupportResponse.supportPhone.isNullOrEmpty() && userSupportResponse.supportEmail.isNullOrEmpty()
                                && userSupportResponse.supportMissCall.isNullOrEmpty()) {
                            faqFragment.emptySearchMessage =
                                    faqFragment.resources.getString(R.string.pelravex_empty_search_with_phone)
                            faqFragment.tvEmptySearchResult.makeLinks(faqFragment.emptySearchMessage,
                                    arrayOf("Chat with us"),
                                    arrayOf(
                                            faqFragment.chatSpan,
                                    ))
                        }


                    }
                    is DataResult.Failure -> {
                        // The failure toast is shown only when the error carries a message. The
                        // progress bar is hidden either way, and states other than Success and
                        // Failure are ignored.
                        if (!it.error.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(it, fragment)
                        }
                        setVisibilities(View.GONE, faqFragment.progressBar)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles the user-details LiveData. On success it copies the mobile number into the fragment
     * for the chat and email texts. On failure it shows a toast when there is a message.
     */
    internal class UserDetailsObserver<T>(
            private val fragment: Fragment,
            private val faqFragment: PelraVexFaqFragment) : Observer<DataResult<T>> {

        override fun onChanged(result: DataResult<T>?) {

            result.let {
                when (it) {
                    is DataResult.Success -> {
                        // The unchecked payload is cast to UserDetails. The mobile value is stored
                        // as given, which may replace an earlier value.
                        val userDetails = it.data as UserDetails
                        faqFragment.mobile = userDetails.mobile
                    }
                    is DataResult.Failure -> {
                        if (!it.error.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(it, fragment)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
