/*
 * Holds the LiveData channels a fragment observes. snackbarMessage carries either a string
 * resource id or a String, progressBarDisplay starts at false, and hideKeyBoardEvent is a signal
 * with no meaningful value. It also provides a Main-dispatcher coroutine context built on a
 * SupervisorJob, which is cancelled in onCleared. Because of the supervisor job, one failing child
 * coroutine does not cancel its siblings.
 */
package com.telrezo.mymoney.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ViewModelBase: ViewModel() {
    private val job = SupervisorJob()
    val coroutineContext: CoroutineContext = Dispatchers.Main + job

    var snackbarMessage: MutableLiveData<Any> = MutableLiveData()
    var progressBarDisplay: MutableLiveData<Boolean> = MutableLiveData(false)
    var hideKeyBoardEvent: MutableLiveData<Any?> = MutableLiveData()
        private set

    fun getProgressBar(): MutableLiveData<Boolean> {
        return progressBarDisplay
    }

    fun getSnakeBarMessage(): MutableLiveData<Any> {
        return snackbarMessage
    }

    fun hideKeyboard() {
        // Only the change matters; observers hide the keyboard whatever value is posted.
        hideKeyBoardEvent.value = true
    }

    public override fun onCleared() {
        try {
            super.onCleared()
            // Cancels every coroutine started with this context once the view model is cleared, so
            // work does not outlive the screen.
            coroutineContext.cancel()
        }catch (e: Exception){ }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupOutSideTouchHideKeyboard(view: View, mContext: Context) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returns false so the touch is not consumed and the view still handles its own clicks
            // and scrolling.
            view.setOnTouchListener(onTouchListener@ View.OnTouchListener { v, event ->
                val inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                return@OnTouchListener false
            })
        }

        //If a layout container, iterate over children
        //and seed recursion.
        if (view is ViewGroup) {
            // Recurses through every child, so each non-EditText view in the tree, containers
            // included, gets the listener.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupOutSideTouchHideKeyboard(innerView, mContext)
            }
        }
    }

    fun showProgressBar(isShow: Boolean) {
        progressBarDisplay.value = isShow
    }

    fun showSnackbarMessage(snackbarMessage: Any) {
        // Uses setValue, so this must be called on the main thread.
        this.snackbarMessage.value = snackbarMessage

    }

}
