/*
 * Hosts the navigation graph and serves as the shared entry point that screens use for navigation,
 * a touch-blocking progress overlay, keyboard hiding and the lending SDK journey. onCreate binds
 * the layout and caches the NavHostFragment, which navigation, displayProgress and onBackPressed
 * all read. It then requests review info, fetches remote config and sends users who are not logged
 * in to the splash screen when a dynamic link arrives. On the loan dashboard, the back button
 * opens either a review prompt or an exit dialog, depending on the date stored under "reviewDate".
 * Results from other activities return through launchers registered as fields.
 */
package com.telrezo.mymoney

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.dashboard.ui.LoanDashboardFragment
import com.telrezo.mymoney.databinding.ActivityMainBinding
import com.telrezo.mymoney.databinding.LayoutDialogIssueRecordBinding
import com.telrezo.mymoney.databinding.LayoutDialogLogoutBinding
import com.telrezo.mymoney.databinding.LayoutDialogReviewBinding
import com.telrezo.mymoney.databinding.LayoutItemIssueBinding
import com.telrezo.mymoney.liabilities.ui.LiabilitiesFragment
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.NetworkUtil
import com.telrezo.mymoney.utils.Utils
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE_FAILURE
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.onboarding.PelraVexLending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so displayProgress must not be called before then or the lateinit
     * access throws.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Created in initReviews during onCreate, and askForReview relies on that having run.
     */
    lateinit var manager: ReviewManager
    /**
     * Stays null until requestReviewFlow succeeds, and askForReview shows its failure toast while
     * it is null.
     */
    var reviewInfo: ReviewInfo? = null
    /**
     * Set in setUpBottomNavigation, and the !! reads in onBackPressed, onNavigateUp and the
     * dynamic-link handler depend on onCreate having reached that call.
     */
    var navHostFragment: NavHostFragment? = null
    /**
     * Holds the most recently built lending SDK instance and is replaced on each
     * openPelraVexLending call.
     */
    var builder: PelraVexLending? = null
    var isInBackGround = true

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes; here it shows
     * snackbars and supplies hideKeyBoardEvent.
     */
    val viewModel by viewModels<ViewModelBase>()
    var CUSTOMER_ID: String? = ""

    /**
     * Property initialisers run during construction, so this and the other launchers are
     * registered before the activity starts, as registerForActivityResult requires.
     */
    val finoramicSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without a data URI does nothing. Otherwise the "login" and "email" query
            // parameters decide the message.
            it.data?.data?.let {
                val login = it.getQueryParameter("login")!!
                val email = it.getQueryParameter("email")!!

                // For example, login=success&email= gives the "without email" message, and
                // login=cancel gives "failed with cancel".
                if (login.isNotEmpty() && login == "success") {
                    if (email.isNotEmpty()) {
                        viewModel.showSnackbarMessage("Success SignIn with email")
                    } else {
                        viewModel.showSnackbarMessage("Success SignIn without email")
                    }
                } else {
                    viewModel.showSnackbarMessage("failed with $login")
                }
            }
        }


    /**
     * The lending SDK's journey. Its result (PelraVexJourneyResult in extra "pelravex_result") brings
     * the user back to the dashboard; any outcome but the user's own exit ("MW500") is shown.
     */
    val pelraVexLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Null when the journey returns no data or nothing under that key, and then only the
            // back-stack pop below happens.
            val result = it.data?.getParcelableExtra<PelraVexJourneyResult>("pelravex_result")
            DebugLog.print("PelraVex result: $result")
            // Pops back to the loan dashboard whatever the outcome and keeps that destination on
            // the stack (inclusive is false). If it is not on the back stack, the call returns
            // false and nothing moves.
            navHostFragment?.navController?.popBackStack(R.id.loanDashboardFragment, false)
            if (result != null && result.resultCode != PELRAVEX_RESULT_CODE_FAILURE) {
                // Falls back to the result code when the result carries no message.
                this@MainActivity.showToast(result.message ?: result.resultCode)
            }
        }

    /** Stores the lending token, builds the SDK for the stored customer and opens its journey. */
    fun openPelraVexLending(token: String) {
        // Saved before building, so the token stays in preferences even if build() throws below.
        MyPreference.setValueString("pelraVexUserToken", token)
        try {
            // The customer id comes from preferences, so an empty string is passed when none has
            // been saved.
            builder = PelraVexLending.Builder(applicationContext)
                .setCustomerId(MyPreference.getValueString("customerId", "") ?: "")
                .setLendingEnvironment(isForProd())
                .setPelraVexApiKey("YOUR_PELRAVEX_API_KEY")
                .setUserToken(token)
                .setSplashIcon(R.drawable.ic_my_money_new_small)
                .setToolbarIcon(R.drawable.ic_my_money_new_small)
                .build()
        } catch (e: RuntimeException) {
            // build() names the first missing value (customer id or token).
            this@MainActivity.showToast(e.message ?: getString(R.string.label_response_error))
            return
        }
        // Reached only after build() returned, so builder is set here.
        pelraVexLauncher.launch(builder!!.getLendingIntent(this))
    }

    /**
     * Needs the ReviewInfo that initReviews fetched. addOnCompleteListener fires whether the flow
     * succeeded or failed, so both cases record today's date in dd/MM/yyyy, which onBackPressed
     * reads to hold off the next prompt for 30 days. Both cases then close every activity in the
     * task.
     */
    private fun askForReview() {
        reviewInfo?.let { reviewInfo ->
        manager.launchReviewFlow(this@MainActivity, reviewInfo).addOnFailureListener {
            this@MainActivity.showToast(it.message!!)
        }.addOnCompleteListener {
            this@MainActivity.showToast("Thank you for review!!")
            MyPreference.setValueString("reviewDate", Utils.getCurrentDate("dd/MM/yyyy"))
            this@MainActivity.finishAffinity()
        }
    } ?: this@MainActivity.showToast("In App Rating failed")
    }

    /**
     * Called from onStart, so it runs on every return to the foreground; the returned instance is
     * not kept.
     */
    private fun initCleverTapSDK() {
        CleverTapAPI.getDefaultInstance(applicationContext)
    }

    /**
     * Also runs on every onStart. It initialises the SDK and logs an app activation against the
     * facebook_app_id string resource.
     */
    private fun initFbSdk() {
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(
            application,
            application.getString(R.string.facebook_app_id)
        )
    }

    /**
     * On a successful fetch, activates the config and caches the "dashboard_content" string in
     * preferences under "last_banner_data". On failure, the previously cached value stays. The
     * listener is bound to this activity, so it is removed if the activity stops before the fetch
     * completes.
     */
    private fun initRequestForDashboard() {
        val remoteConfig = Firebase.remoteConfig

        // An empty settings block keeps the library defaults for fetch interval and timeout.
        val configSettings = remoteConfigSettings {}
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetch().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
                val result = remoteConfig.getString("dashboard_content")
                DebugLog.print("DashboardString: $result")
                // Stored even when the key is absent, because remote config returns an empty
                // string for unknown keys.
                MyPreference.setValueString("last_banner_data", result)
            }
        }
    }

    /**
     * Requests the ReviewInfo ahead of time so askForReview can start the flow at once. The answer
     * arrives asynchronously and is kept only on success.
     */
    private fun initReviews() {
        //App Review
        manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                DebugLog.print("===========Exception:${task.exception.toString()}")
            }
        }
    }

    /*
   * METHOD FOR HANDLING FOR RECORD ISSUE WITH HELP OF EMAIL
   * */
    private fun recordIssue() {
        val dialog = MaterialDialog(this)
        val binding = LayoutDialogIssueRecordBinding.inflate(dialog.layoutInflater)
        val list =
            arrayListOf("Disbursal", "Rejection", "Tech", "EMI", "Others")
        // The first label is preselected. prevSelectedPosition names the row to repaint in the
        // unselected style after a change, and -1 means there is none.
        var selectedPos = 0
        var prevSelectedPosition = -1
        binding.rvIssues.adapter =
            object : GenericRecyclerViewAdapter<String, LayoutItemIssueBinding>(
                dialog.context,
                list
            ) {
                override fun getLayoutResId(): Int {
                    return R.layout.layout_item_issue
                }

                override fun onBindData(
                    model: String,
                    position: Int,
                    dataBinding: LayoutItemIssueBinding
                ) {
                    with(dataBinding) {
                        // Only the selected row and the one selected just before it are restyled.
                        // For example, moving from index 1 to 3 paints row 3 filled blue and row 1
                        // back to the outlined style.
                        if (selectedPos == position) {
                            tvIssueValue.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_capsule_round_blue)
                            tvIssueValue.setTextColor(resources.getColor(R.color.white))
                        }
                        if (prevSelectedPosition == position) {
                            tvIssueValue.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_stroke_round_blue)
                            tvIssueValue.setTextColor(resources.getColor(R.color.colorAppBlueLight))
                        }
                        tvIssueValue.text = model
                    }
                }

                override fun onItemClick(model: String, position: Int) {
                    // Tapping the current row again is ignored, so prevSelectedPosition is never
                    // set to the selected index.
                    if (selectedPos == position) return
                    // Index 4 is "Others", which reveals the text field for a custom subject; any
                    // other choice hides it.
                    if (position == 4) {
                        binding.tilIssue.visibility = View.VISIBLE
                    } else {
                        binding.tilIssue.visibility = View.GONE
                    }
                    prevSelectedPosition = selectedPos
                    selectedPos = position
                    // Rebinds every row, so both the old and the new selection pick up their
                    // styles.
                    notifyDataSetChanged()
                }
            }
        binding.sendissue.setOnClickListener {
            // The subject is the chosen label, or for "Others" the text the user typed.
            var subjectText: String =
                when (selectedPos) {
                    0 -> list[0]
                    1 -> list[1]
                    2 -> list[2]
                    3 -> list[3]
                    4 -> {
                        if (binding.tilIssue.editText?.text.isNullOrEmpty()) {
                            viewModel.showSnackbarMessage("")
                            return@setOnClickListener

                        } else
                            binding.tilIssue.editText?.text.toString()
                    }
                    else -> list[selectedPos]
                }

            // A mailto URI sent with ACTION_SENDTO is offered only to email apps, and the query
            // parameters prefill the recipient, subject and body.
            val uriBuilder = Uri.parse("mailto:").buildUpon()
                .appendQueryParameter("to", "support@company.example")
                .appendQueryParameter("subject", subjectText)
                .appendQueryParameter("body", "I'm email body.")

            val uri = uriBuilder.build()
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.setData(uri)
            // When no app can handle the intent, it is not started, which prevents an
            // ActivityNotFoundException.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(emailIntent)
            }
            finish()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    @SuppressLint("HardwareIds")
    private fun setUpBottomNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val id =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        MyPreference.setValueString("deviceId", id)
    }

    /**
     * Lets any holder of the shared view model close the keyboard through hideKeyBoardEvent.
     * Observation follows this activity's lifecycle.
     */
    private fun setUpHideKeyBoard() {
        viewModel.hideKeyBoardEvent.observe(this) {
            hideKeyboard()
        }
    }

    /**
     * Returns true below API 23, where permissions are granted at install. Otherwise it returns
     * false as soon as any of the six listed permissions is missing, and it requests nothing.
     */
    fun checkAllPermissionAllowed(): Boolean {
        if (Build.VERSION.SDK_INT < 23) {
            return true
        } else if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED

            || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED

        ) return false
        return true
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while progress shows, and clearing the
     * flag restores input. The overlay background is transparent over LiabilitiesFragment and
     * color80000000 on every other screen.
     */
    fun displayProgress(showProgress: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        if (showProgress) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        // Takes the first child fragment of the host as the current screen and throws if the host
        // holds no fragment.
        val id = navHostFragment?.childFragmentManager?.fragments?.get(0)!!
        if (id is LiabilitiesFragment) {
            binding.progressLayoutId.frameParent.setBackgroundColor(
                if (sdk >= Build.VERSION_CODES.M) resources.getColor(
                    android.R.color.transparent,
                    null
                ) else resources.getColor(android.R.color.transparent)
            )
        } else {
            binding.progressLayoutId.frameParent.setBackgroundColor(
                if (sdk >= Build.VERSION_CODES.M) resources.getColor(
                    R.color.color80000000,
                    null
                ) else resources.getColor(R.color.color80000000)
            )
        }
        // Runs after the background is set, so the overlay appears with the right colour.
        binding.setLoading(showProgress)
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    fun hideKeyboard() {
        if (this.currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
    }

    /**
     * Any navigation failure, such as an action that is not valid from the current destination, is
     * logged and swallowed, leaving the screen unchanged. Nothing happens before the host is set.
     */
    fun navigateToNextScreen(navigationId: Int) {
        try {
            val navController = navHostFragment?.navController
            navController?.navigate(navigationId)
        } catch (e: Exception) {
            DebugLog.print(e)
        }
    }

    /**
     * Uses the same log-and-swallow handling as navigateToNextScreen, for generated NavDirections.
     */
    fun navigateToNextScreenThroughDirections(navigationId: NavDirections) {
        try {
            navHostFragment?.navController?.navigate(navigationId)
        } catch (e: Exception) {
            DebugLog.print(e)
        }
    }

    /**
     * Callback that a screen passes to noInternetLayVisible to reload once a connection is
     * available.
     */
    interface NoInternetRetryClick {
        fun onRetryClick()
    }

    /**
     * Acts only when isVisible is true and NetworkUtil reports a connection, and then calls
     * onRetryClick. If isVisible is false or the callback is null, nothing happens.
     */
    fun noInternetLayVisible(isVisible: Boolean, noInternetInterface: NoInternetRetryClick?) {
        if (isVisible) {
            if (NetworkUtil.getConnectionStatus(this@MainActivity) != NetworkUtil.NOT_CONNECTED) {
                if (noInternetInterface != null) {
                    noInternetInterface.onRetryClick()
                }
            }

        }
    }


    /**
     * On any screen other than the loan dashboard, back behaves as usual. On the dashboard it
     * opens a non-cancelable dialog: a review prompt when no review date is stored or the stored
     * one is more than 30 days old, and an exit confirmation otherwise.
     */
    override fun onBackPressed() {
        var isReview: Boolean
        if (navHostFragment!!.childFragmentManager.fragments[0] is LoanDashboardFragment) {
            val reviewDate = MyPreference.getValueString("reviewDate", "")!!
            val setDate = Utils.convertStringToDate(reviewDate, "dd/MM/yyyy")
            // Ask for a review again only once 30 days have passed since the last one
            isReview = if (setDate != null) {
                val c = Calendar.getInstance()
                c.time = setDate
                c.add(Calendar.DATE, 30)
                val todayCalender = Calendar.getInstance()
                // True once the current moment is past the stored date plus 30 days. For example,
                // a date stored 29 days ago leads to the exit dialog, and one stored 31 days ago
                // leads to the review prompt.
                todayCalender.time.after(c.time)
            } else {
                true
            }
            if (isReview) {
                val dialog = MaterialDialog(this)
                // Neither an outside touch nor back closes these dialogs, so the user must choose
                // a button.
                dialog.cancelOnTouchOutside(false)
                dialog.cancelable(false)
                val binding = LayoutDialogReviewBinding.inflate(dialog.layoutInflater)
                binding.txtExit.setOnClickListener {
                    dialog.dismiss()
                    // finishAffinity closes this activity together with every activity below it in
                    // the task.
                    this@MainActivity.finishAffinity()
                }
                binding.txtYes.setOnClickListener {
                    dialog.dismiss()
                    askForReview()
                }
                binding.txtNo.setOnClickListener {
                    // Prefills a feedback email with the device maker, model and Android release.
                    // When the email screen returns, startForResult closes the app.
                    val uriBuilder = Uri.parse("mailto:").buildUpon()
                        .appendQueryParameter("to", "support@company.example")
                        .appendQueryParameter("subject", "MyMoney-Customer Feedback")
                        .appendQueryParameter(
                            "body", "Maker: " + Build.MANUFACTURER
                                    + ",\nModel: " + Build.MODEL + ",\nOsName: " + "Android " + Build.VERSION.RELEASE
                        )
                    val uri = uriBuilder.build()
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.setData(uri)
                    // With no email app installed, the button does nothing and the dialog stays
                    // open.
                    if (emailIntent.resolveActivity(packageManager) != null) {
                        startForResult.launch(emailIntent)
                    }
                }
                dialog.setContentView(binding.root)
                dialog.show()
            } else {
                val dialog = MaterialDialog(this)
                dialog.cancelOnTouchOutside(false)
                dialog.cancelable(false)
                val binding = LayoutDialogLogoutBinding.inflate(dialog.layoutInflater)
                // Reuses the logout dialog layout as an exit confirmation by replacing its button
                // and title texts.
                binding.txtLogOut.setText(R.string.exit)
                binding.txtTitle.setText(R.string.lbl_title_dialog_review)
                binding.txtLogOut.setOnClickListener {
                    this@MainActivity.finishAffinity()
                }
                // Cancel only dismisses the dialog, leaving the user on the dashboard.
                binding.txtCancel.setOnClickListener { dialog.dismiss() }
                dialog.setContentView(binding.root)
                dialog.show()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Ignores whatever the email app returns and always closes the app, with finishAffinity posted
     * to the main dispatcher.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            GlobalScope.launch(Dispatchers.Main) {
                this@MainActivity.finishAffinity()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers CleverTap's activity lifecycle tracking on the application before
        // super.onCreate runs.
        ActivityLifecycleCallback.register(this.application)
        super.onCreate(savedInstanceState)

        System.out.println("inside oncreate")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        DebugLog.print("success or failure : ${intent.data?.getQueryParameter("login")}")
        // Must follow setContentView, because it finds the NavHostFragment in the layout that call
        // inflated.
        setUpBottomNavigation()

        // Installs a VM policy built with no detections or penalties.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        initReviews()
        initRequestForDashboard()
        setUpHideKeyBoard()


        // Reads any dynamic link carried by the launching intent. Both listeners are scoped to
        // this activity.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // utm_source is saved as partner_code on every launch with a link, with an
                    // empty string when absent. Users not logged in are sent to the splash screen.
                    // The served firebase-dynamic-links (18.0.0) has no getUtmParameters(), so the
                    // value is read from the deep link's own query.
                    val utmParameters = Bundle().apply { putString("utm_source", pendingDynamicLinkData.link?.getQueryParameter("utm_source")) }
                    DebugLog.print("UTM" + utmParameters.toString())
                    var sourceValue = utmParameters.getString("utm_source", "")

                    MyPreference.setValueString("partner_code", sourceValue ?: "")
                    if (!MyPreference.getValueBoolean("isLogin", false)) {
                        println("inside if condition")
                        DebugLog.print("DeepLink in if")
                        // navHostFragment is set earlier in onCreate, so it is available when this
                        // asynchronous callback runs.
                        navHostFragment!!.navController.navigate(R.id.splashFragment)
                    } else {
                        DebugLog.print("DeepLink in else")
                        println("inside else condition")
                    }


                }
            }
            .addOnFailureListener(this) { e -> DebugLog.print(e) }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNavigateUp(): Boolean {
        // Passes no drawer layout, so this simply navigates up in the graph and returns false when
        // there is nowhere to go.
        val navCon = navHostFragment!!.navController
        return NavigationUI.navigateUp(navCon, null)
    }

    override fun onStart() {
        super.onStart()
        initFbSdk()
        initCleverTapSDK()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks up the controller from the host's view id on each call instead of using the cached
        // navHostFragment.
        return Navigation.findNavController(this, R.id.navHostFragment).navigateUp()
    }

    companion object {
        var canResetTab = true
        /**
         * The returned string is what openPelraVexLending passes to setLendingEnvironment.
         */
        fun isForProd() = "PROD"
    }
}
