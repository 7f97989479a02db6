package com.telrezo.mymoney.virtualcard.viewmodel

import android.app.Activity
import android.app.AlertDialog

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.customcontrol.SingleLiveEvent
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.virtualcard.model.request.FetchKitNumberRequest
import com.telrezo.mymoney.virtualcard.model.request.GetCardListRequest
import com.telrezo.mymoney.virtualcard.model.request.LimitConfig
import com.telrezo.mymoney.virtualcard.model.request.LockUnlockBlockBody
import com.telrezo.mymoney.virtualcard.model.request.LockUnlockBlockHead
import com.telrezo.mymoney.virtualcard.model.request.LockUnlockBlockRequest
import com.telrezo.mymoney.virtualcard.model.request.MerchantLoginRequestVc
import com.telrezo.mymoney.virtualcard.model.request.ReplaceCardBody
import com.telrezo.mymoney.virtualcard.model.request.ReplaceCardHead
import com.telrezo.mymoney.virtualcard.model.request.ReplaceCardRequest
import com.telrezo.mymoney.virtualcard.model.request.SetPinRequest
import com.telrezo.mymoney.virtualcard.model.request.SetTransactionLimitRequest
import com.telrezo.mymoney.virtualcard.model.request.UpdatePreferencesRequest
import com.telrezo.mymoney.virtualcard.model.response.FetchKitNumberResponse
import com.telrezo.mymoney.virtualcard.model.response.FetchTransactionResponse
import com.telrezo.mymoney.virtualcard.model.response.GetCardListResponse
import com.telrezo.mymoney.virtualcard.model.response.MerchandLoginResponseVc
import com.telrezo.mymoney.virtualcard.repository.VirtualCardRepository

import java.text.NumberFormat

import kotlinx.coroutines.launch

/**
 * Shared by every virtual card screen. Each screen runs its own init function, which creates the
 * one-shot events that screen observes; the click handlers fire them, and are no-ops until then.
 * Card details the later calls need (kit number, ucic, expiry date) are kept in MyPreference, since
 * most screens hold their own instance of this view model.
 */
class VirtualCardViewModel : ViewModelBase() {
    val repo = VirtualCardRepository(ApiClient.getApiInterface())

    var responseLiveDataMerchantLogin: MutableLiveData<ResponseHandler<MerchandLoginResponseVc>> = MutableLiveData()
    var responseLiveDataFetchKitNumber: MutableLiveData<ResponseHandler<FetchKitNumberResponse>> = MutableLiveData()
    var responseLiveDataGetCardList: MutableLiveData<ResponseHandler<GetCardListResponse>> = MutableLiveData()
    var responseLiveDataFetchTransaction: MutableLiveData<ResponseHandler<FetchTransactionResponse>> = MutableLiveData()
    var responseLiveDataFetchStatement: MutableLiveData<ResponseHandler<FetchTransactionResponse>> = MutableLiveData()

    /**
     * The tab chosen on the card home, restored when its view is recreated.
     */
    val lastFragment = ObservableInt(0)
    var isLockCard: MutableLiveData<Boolean> = MutableLiveData()
    var isCardApiCalled: MutableLiveData<List<Boolean>>? = null
    val onCloseDialog = SingleLiveEvent<Boolean>()

    var onBackStack: SingleLiveEvent<Boolean>? = null
    var onIncreaseCreditLimit: SingleLiveEvent<Boolean>? = null
    var onSetLimit: SingleLiveEvent<Boolean>? = null
    var onChangePin: SingleLiveEvent<Boolean>? = null
    var onReplaceCard: SingleLiveEvent<Boolean>? = null
    var ongetDetails: SingleLiveEvent<Boolean>? = null
    var onBtnSubmitSetLimit: SingleLiveEvent<Boolean>? = null
    var onBtnContinueChangePin: SingleLiveEvent<Boolean>? = null
    var onBtnRequestReplacement: SingleLiveEvent<Boolean>? = null

    /**
     * Two-way bound to the settings switches. A change from one set value to another goes to the
     * server; the first value (the saved one, loaded by the screen) does not.
     */
    var onAtmWithdrawalsChecked: MutableLiveData<Boolean>? = null
    var onECommercePaymentChecked: MutableLiveData<Boolean>? = null
    var onMerchantOutletsChecked: MutableLiveData<Boolean>? = null
    var onLockChecked: MutableLiveData<Boolean>? = null
    var onBlockCardChecked: MutableLiveData<Boolean>? = null

    private var onStatementPeriodSelected: MutableLiveData<Int>? = null
    private var onFromDate: SingleLiveEvent<Boolean>? = null
    private var onToDate: SingleLiveEvent<Boolean>? = null
    private var onDownloadStatement: SingleLiveEvent<Boolean>? = null

    /**
     * Daily limits in rupees for ATM, online and outlet use, set by the limit screen's seek bars.
     * 5000 is the lowest amount those bars show.
     */
    var atmLimit = 5000
    var paymentsLimit = 5000
    var outletsLimit = 5000

    var newPin = ""
    var reEnteredPin = ""

    fun getOnStatementPeriodSelected(): MutableLiveData<Int>? = onStatementPeriodSelected

    fun getOnFromDate(): SingleLiveEvent<Boolean>? = onFromDate

    fun getOnToDate(): SingleLiveEvent<Boolean>? = onToDate

    fun getOnDownloadStatement(): SingleLiveEvent<Boolean>? = onDownloadStatement

    fun initVirtualCardFragment() {
        onBackStack = SingleLiveEvent()
        onIncreaseCreditLimit = SingleLiveEvent()
        isCardApiCalled = MutableLiveData()
    }

    fun initVirtualCardSettingsFragment() {
        onSetLimit = SingleLiveEvent()
        onChangePin = SingleLiveEvent()
        onReplaceCard = SingleLiveEvent()
        onAtmWithdrawalsChecked = PreferenceLiveData("ATM")
        onECommercePaymentChecked = PreferenceLiveData("ECOM")
        onMerchantOutletsChecked = PreferenceLiveData("POS")
        onLockChecked = MutableLiveData()
        onBlockCardChecked = MutableLiveData()
    }

    fun initVirtualCardTransactionFragment() {
        ongetDetails = SingleLiveEvent()
    }

    fun initGetDetailsStatementFragment() {
        onStatementPeriodSelected = MutableLiveData()
        onFromDate = SingleLiveEvent()
        onToDate = SingleLiveEvent()
        onDownloadStatement = SingleLiveEvent()
    }

    /**
     * The increase-limit screen observes no event; its seek bar only formats amounts.
     */
    fun initIncreaseCreditLimit() {
    }

    fun initSetCreditLimit() {
        onBtnSubmitSetLimit = SingleLiveEvent()
    }

    fun initReplaceVirtualCard() {
        onBtnRequestReplacement = SingleLiveEvent()
    }

    fun initChangePinVirtualCard() {
        onBtnContinueChangePin = SingleLiveEvent()
    }

    fun onIncreaseCreditLimitClick() {
        onIncreaseCreditLimit?.call()
    }

    fun onSetLimitClick() {
        onSetLimit?.call()
    }

    fun onChangePinClick() {
        onChangePin?.call()
    }

    fun onReplaceCardClick() {
        onReplaceCard?.call()
    }

    fun onGetDetailClick() {
        ongetDetails?.call()
    }

    fun onFromDateClick() {
        onFromDate?.call()
    }

    fun onToDateClick() {
        onToDate?.call()
    }

    fun onDownloadStatementClick() {
        onDownloadStatement?.call()
    }

    /**
     * The limit screen's submit button. Sends the three daily limits, one request per transaction
     * type, and fires onBtnSubmitSetLimit once all three are accepted.
     */
    fun onCancelSetLimitClick() {
        val limits = listOf("ATM" to atmLimit, "ECOM" to paymentsLimit, "POS" to outletsLimit)
        viewModelScope.launch(coroutineContext) {
            showProgressBar(true)
            for ((txnType, limit) in limits) {
                val request = SetTransactionLimitRequest(
                    CARD_ENTITY_ID.toString(), LimitConfig(txnType, limit.toString())
                )
                if (repo.getTransactionLimit(request) !is ResponseHandler.OnSuccessResponse) {
                    showProgressBar(false)
                    showSnackbarMessage(R.string.label_response_error)
                    return@launch
                }
            }
            showProgressBar(false)
            onBtnSubmitSetLimit?.call()
        }
    }

    fun onRequestReplacementClick() {
        val kitNo = MyPreference.getValueString("kitNo", "") ?: ""
        val request = ReplaceCardRequest(
            ReplaceCardHead("", "", "", "MyMoney", "Android"),
            ReplaceCardBody(
                MyPreference.getValueString("ucic", "") ?: "", kitNo, "", "MyMoney",
                MyPreference.getValueString("mobileNo", "") ?: ""
            )
        )
        callCardAction(onBtnRequestReplacement) { repo.replaceCard(request) }
    }

    /**
     * The new PIN must be four digits and typed the same twice; otherwise nothing is sent.
     */
    fun onContinueChangePinClick() {
        if (!Regex("\\d{4}").matches(newPin)) {
            showSnackbarMessage(R.string.lbl_enter_valid_pin)
            return
        }
        if (newPin != reEnteredPin) {
            showSnackbarMessage(R.string.lbl_pin_mismatch)
            return
        }
        val request = SetPinRequest(
            CARD_ENTITY_ID.toString(), newPin, MyPreference.getValueString("kitNo", ""),
            MyPreference.getValueString("cardExpiryDate", ""),
            MyPreference.getValueString("dateOfBirth", "")
        )
        callCardAction(onBtnContinueChangePin) { repo.setPin(request) }
    }

    /**
     * flag is "L" to lock, "UL" to unlock and "BL" to block the card for good.
     */
    fun callLockUnlockBlock(flag: String) {
        val request = LockUnlockBlockRequest(
            LockUnlockBlockHead("", "", "", "MyMoney", "Android"),
            LockUnlockBlockBody(
                MyPreference.getValueString("kitNo", "") ?: "",
                MyPreference.getValueString("ucic", "") ?: "", flag, "", "MyMoney",
                MyPreference.getValueString("mobileNo", "") ?: ""
            )
        )
        callCardAction(null) { repo.lockUnlockBlock(request) }
    }

    private fun callUpdatePreferences(type: String, allowed: Boolean) {
        val request = UpdatePreferencesRequest(
            CARD_ENTITY_ID.toString(), if (allowed) "ALLOWED" else "NOT_ALLOWED", type
        )
        callCardAction(null) { repo.updatePreferences(request) }
    }

    /**
     * Runs one card change with the progress bar shown; a success fires onSuccess, a failure shows
     * the generic error message.
     */
    private fun callCardAction(
        onSuccess: SingleLiveEvent<Boolean>?,
        call: suspend () -> ResponseHandler<Any?>
    ) {
        viewModelScope.launch(coroutineContext) {
            showProgressBar(true)
            val response = call()
            showProgressBar(false)
            if (response is ResponseHandler.OnSuccessResponse) {
                onSuccess?.call()
            } else {
                showSnackbarMessage(R.string.label_response_error)
            }
        }
    }

    fun callMerchantLogin() {
        val request = MerchantLoginRequestVc()
        request.head?.appName = "MyMoney"
        request.head?.osName = "Android"
        request.body?.applicationName = "MyMoney"
        viewModelScope.launch(coroutineContext) {
            responseLiveDataMerchantLogin.value = ResponseHandler.Loading
            responseLiveDataMerchantLogin.value = repo.merchantLogin(request)
        }
    }

    /**
     * On success the card's kit number and ucic are saved for the lock, PIN and replacement calls.
     */
    fun callFetchKitNumber(cookie: String) {
        val request = FetchKitNumberRequest()
        request.head?.appName = "MyMoney"
        request.head?.osName = "Android"
        request.body?.prospectNo = MyPreference.getValueString("customerId", "")
        request.body?.sourceApp = "MyMoney"
        request.body?.makerID = MyPreference.getValueString("mobileNo", "")
        viewModelScope.launch(coroutineContext) {
            responseLiveDataFetchKitNumber.value = ResponseHandler.Loading
            val response = repo.fetchKitNumber(request, cookie)
            if (response is ResponseHandler.OnSuccessResponse) {
                response.response?.body?.let {
                    MyPreference.setValueString("kitNo", it.kitNo.orEmpty())
                    MyPreference.setValueString("ucic", it.ucic.orEmpty())
                }
            }
            responseLiveDataFetchKitNumber.value = response
        }
    }

    fun callGetCardList() {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataGetCardList.value = ResponseHandler.Loading
            val response = repo.getCardList(GetCardListRequest(CARD_ENTITY_ID.toString()))
            if (response is ResponseHandler.OnSuccessResponse) {
                response.response?.result?.expiryDateList?.firstOrNull()?.let {
                    MyPreference.setValueString("cardExpiryDate", it)
                }
            }
            responseLiveDataGetCardList.value = response
        }
    }

    fun callFetchTransaction(virtualCardId: Int) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataFetchTransaction.value = ResponseHandler.Loading
            responseLiveDataFetchTransaction.value = repo.fetchTransaction(virtualCardId)
        }
    }

    /**
     * The dates are sent as the statement screen shows them (dd-MM-yyyy).
     */
    fun callFetchStatement(fromDate: String, toDate: String) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataFetchStatement.value = ResponseHandler.Loading
            responseLiveDataFetchStatement.value =
                repo.fetchTnxByEntityIdBetween(CARD_ENTITY_ID, fromDate, toDate)
        }
    }

    fun formatNumber(number: Int): String {
        return NumberFormat.getNumberInstance().format(number)
    }

    fun formatNumber(number: Double): String {
        return NumberFormat.getNumberInstance().format(number.toLong())
    }

    /**
     * A one-button confirmation; closing it fires onCloseDialog.
     */
    fun showAlertDialog(message: String, activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onCloseDialog.call()
            }
            .show()
    }

    /**
     * A switch's LiveData that sends the preference of its transaction type when its value
     * changes from one set value to another.
     */
    private inner class PreferenceLiveData(private val type: String) : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            val old = getValue()
            super.setValue(value)
            if (old != null && value != null && old != value) {
                callUpdatePreferences(type, value)
            }
        }
    }

    companion object {
        /**
         * The card entity the card calls address: the id the transactions tab fetches with.
         */
        const val CARD_ENTITY_ID = 3359
    }
}
