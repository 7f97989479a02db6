/*
 * Hosts a view model and a data-binding layout, and bridges them to the hosting MainActivity. In
 * onCreate it fetches the view model from getViewModel and observes its snackbar and progress
 * LiveData. onCreateView inflates the binding, and onViewCreated stores the activity and observes
 * the hide-keyboard event. onActivityCreated then calls setupToolbar and
 * initializeScreenVariables. Errors reach handleException as HTTP error codes and are routed to
 * handlers that mostly post a snackbar message back through the view model. _activity is set in
 * onViewCreated and cleared in onDetach, so observers firing outside that window skip their
 * activity calls.
 */
package com.telrezo.mymoney.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.network.model.HttpErrorCode
import com.telrezo.mymoney.utils.DebugLog

abstract class FragmentBase<V : ViewModelBase, DataBinding : ViewDataBinding>: FragmentBaseWrapper() {
    /**
     * Request code used to start the in-app update flow; onActivityResult matches on it to detect
     * a failed update.
     */
    private val MY_REQUEST_CODE = 1111;
    private var viewModel: V? = null
    private var _activity: MainActivity? = null
    private var appUpdateManager: AppUpdateManager? = null
    lateinit var dataBinding: DataBinding
        private set

    @JvmName("dataBindingOf")
    fun getDataBinding(): DataBinding = dataBinding

    /**
     * Compares errorCode against each HttpErrorCode in turn and calls the first matching handler,
     * so a code equal to EMPTY_RESPONSE.code goes to dataNotFound. A code matching none of them
     * falls through to the generic somethingWentWrong message.
     */
    override fun handleException(errorCode: Int, msg: String?, buttonType: String?) {
        if (errorCode == HttpErrorCode.EMPTY_RESPONSE.code) {
            dataNotFound(msg, buttonType)
        } else if (errorCode == HttpErrorCode.NEW_VERSION_FOUND.code) {
            newVersionFound()
        } else if (errorCode == HttpErrorCode.UNAUTHORIZED.code) {
            unAuthorizationUser(msg, buttonType)
        } else if (errorCode == HttpErrorCode.ERROR.code) {
            error(msg, buttonType)
        } else if (errorCode == HttpErrorCode.INVALID_REQUEST.code) {
            invalidRequest(msg, buttonType)
        } else if (errorCode == HttpErrorCode.NO_CONNECTION.code) {
            noInternet()
        } else if (errorCode == HttpErrorCode.TOKEN_EXPIRE.code) {
            tokenExpire(msg)
        } else {
            somethingWentWrong()
        }
    }

    private fun setUpHideKeyBoard() {

        viewModel?.run {
            // Uses viewLifecycleOwner because this runs from onViewCreated, so the observer is
            // removed when the view is destroyed.
            hideKeyBoardEvent.observe(viewLifecycleOwner, Observer {
                this@FragmentBase.hideKeyboard()
            })
        }
    }

    private fun setUpProgressBar() {
        viewModel?.run {
            // The fragment itself is the owner here because this runs in onCreate, before any view
            // lifecycle exists.
            getProgressBar().observe(this@FragmentBase, Observer {
                if(_activity != null){
                    _activity?.displayProgress(it)
                }

            })
        }
    }

    private fun setUpSnackbar() {
        viewModel?.run {
            getSnakeBarMessage().observe(this@FragmentBase, Observer {
                if(_activity != null){
                    // The message may be a string resource id or a literal string; the id is
                    // resolved through the activity's resources.
                    if (it is Int) {
                        _activity?.resources?.getString(it)?.let { it1 -> showSnackbar(it1) }!!
                    } else if (it is String) {
                        showSnackbar(it)
                    }
                }

            })
        }
    }

    override fun dataNotFound(errorMsg: String?, buttonType: String?) {
        if(errorMsg!==null){
            viewModel?.showSnackbarMessage(errorMsg)
        }
    }

    override fun error(errorMsg: String?, buttonType: String?) {
        if(errorMsg!=null){
            viewModel?.showSnackbarMessage(errorMsg)
        }
    }

    fun getBaseActivity(): MainActivity? = _activity

    fun hideKeyboard() {
        _activity?.hideKeyboard()
    }

    override fun invalidRequest(errorMsg: String?, buttonType: String?) {
        if(errorMsg!=null){
            viewModel?.showSnackbarMessage(errorMsg)
        }
    }

    override fun noInternet() {
        viewModel?.showSnackbarMessage(R.string.no_internet)
    }

    override fun newVersionFound() {
    }

    override fun onRetryClicked(buttonType: String) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // Clears the last message, since LiveData redelivers its latest value to active observers;
        // showSnackbar ignores empty strings, so a stale message is not shown again.
        viewModel?.snackbarMessage?.value = ""
        initializeScreenVariables()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only logs; a failed or cancelled update does not block the screen.
        if (requestCode == MY_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            DebugLog.e("Update flow failed! Result code: $resultCode")

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel = getViewModel()
        setUpSnackbar()
        setUpProgressBar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (_activity as? MainActivity)?.displayProgress(false)
    }

    override fun onDetach() {
        super.onDetach()
        this._activity = null
    }

    override fun onResume() {
        super.onResume()
        // When the update info reports a developer-triggered update already in progress, it
        // restarts the immediate update flow with MY_REQUEST_CODE, whose result arrives in
        // onActivityResult.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    requireActivity(),
                    MY_REQUEST_CODE
                );

            }

        }
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dataBinding) {
            // Lets binding expressions that read LiveData refresh while the fragment is alive.
            lifecycleOwner = this@FragmentBase
        }

        // The cast throws ClassCastException if the host activity is not a MainActivity.
        setActivity(activity as MainActivity)

        // Resets the activity's no-internet layout to hidden each time a view is created.
        showNoInternetVisible(false,  null)
        setUpHideKeyBoard()

    }

    fun setActivity(activity: MainActivity) {
        this._activity = activity
    }

    abstract fun getViewModel(): V?

    fun showNoInternetVisible(
        isReplace: Boolean,
        listener: MainActivity.NoInternetRetryClick?
    ) {
        _activity?.noInternetLayVisible(isReplace, listener)
    }

    fun showSnackbar(msg: String) {
        if (msg.isNotEmpty()) {
            try {
                // Falls back to the attached activity when _activity is not yet set; a null result
                // there throws inside the try and is only logged.
                val view: View = _activity?.findViewById<View>(android.R.id.content)
                    ?: (activity as MainActivity).findViewById<View>(android.R.id.content)!!

                val snackBar = view.let {
                    Snackbar.make(
                        it,
                        msg,
                        Snackbar.LENGTH_SHORT
                    )
                }
                val viewSnackbar = snackBar.view
                val textView =
                    viewSnackbar.findViewById<View>(R.id.snackbar_text) as TextView
                // Raises the snackbar's line limit so longer server messages are not cut off.
                textView.maxLines = 5 // show multiple line

                snackBar.show()
            }catch (e: Exception){
                DebugLog.print(e)
            }

        }
    }

    abstract fun initializeScreenVariables()

    override fun somethingWentWrong() {
        viewModel?.showSnackbarMessage(R.string.label_response_error)
    }

    override fun tokenExpire(errorMessage: String?) {
    }

    override fun unAuthorizationUser(errorMessage: String?, buttonType: String?) {
        if(errorMessage!==null){
            viewModel?.showSnackbarMessage(errorMessage)
        }
    }

    override fun verifyUser(error: String) {
        viewModel?.showSnackbarMessage(error)
    }

    abstract fun setupToolbar()
}
