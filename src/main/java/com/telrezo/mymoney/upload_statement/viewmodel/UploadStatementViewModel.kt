/*
 * Holds the state for the statement upload screen: it fills one reused request with the file name,
 * file content and mobile number, sends it through the repository in a coroutine, and publishes
 * Loading and then the result on responseLiveDataCasOrCams. Click handlers bound from the layout
 * fire one-shot events that the screen observes. Because init() replaces the response LiveData, it
 * must run before the screen starts observing.
 */
package com.telrezo.mymoney.upload_statement.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.customcontrol.SingleLiveEvent
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.upload_statement.model.request.UploadStatementRequest
import com.telrezo.mymoney.upload_statement.model.response.UploadStatementResponse
import com.telrezo.mymoney.upload_statement.repository.UploadStatementRepository
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class UploadStatementViewModel : ViewModelBase() {
    val repo = UploadStatementRepository(ApiClient.getApiInterface())
    /**
     * Reused across uploads. Each call overwrites its fields, so two overlapping calls share and
     * change the same request object.
     */
    var uploadStatementRequest = UploadStatementRequest()
    var responseLiveDataCasOrCams = MutableLiveData<ResponseHandler<ResponseData<UploadStatementResponse>>>()
    var onUploadButton = SingleLiveEvent<Boolean>()
    var onContinueToDashboard = SingleLiveEvent<Boolean>()
    var onCardStockMutualFund = SingleLiveEvent<Boolean>()
    var onCardMutualFund = SingleLiveEvent<Boolean>()
    var uploadedFileName = MutableLiveData<String>()

    /**
     * Swaps in a new LiveData instance, so anything observing the previous one stops receiving
     * results. Call it before observers are attached.
     */
    fun init() {
        responseLiveDataCasOrCams = MutableLiveData()
    }

    /**
     * The header gets a new request code on every call, and initCAMS is handed unchanged to the
     * repository.
     */
    fun callCAMSOrCASUploadStatmentApi(fileName: String, fileContent: String, mobileNo: String, initCAMS: Boolean) {
        uploadStatementRequest.apply {
            head.requestCode = Utils.getRequestCode()
            head.appName = head.appName
            head.appVer = head.appVer
            head.osName = head.osName
            body.fileName = fileName
            body.fileContent = fileContent
            body.mobileNo = mobileNo
        }
        viewModelScope.launch(coroutineContext) {
            // Loading is published before the suspending call so observers can show progress until
            // the repository's result replaces it.
            responseLiveDataCasOrCams.value = ResponseHandler.Loading
            responseLiveDataCasOrCams.value =
                repo.callCAMSOrCASUploadStatmentApi(uploadStatementRequest, initCAMS)
        }
    }

    /**
     * The View parameter lets layouts bind these handlers as click listeners. Each handler only
     * fires its event.
     */
    fun onUploadButtonClick(view: View) {
        onUploadButton.call()
    }

    fun onContinueToDashboardClick(view: View) {
        onContinueToDashboard.call()
    }

    fun onCardStockMutualFundClick(view: View) {
        onCardStockMutualFund.call()
    }

    fun onCardMutualFundClick(view: View) {
        onCardMutualFund.call()
    }

    /**
     * Writes to the progressBarDisplay property inherited from ViewModelBase.
     */
    fun showProgress(display: Boolean) {
        progressBarDisplay.value = display
    }
}
