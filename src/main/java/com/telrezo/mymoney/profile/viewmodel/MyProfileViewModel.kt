/*
 * Runs the profile screen: it fills request objects from user input, sends them through two
 * repositories in viewModelScope coroutines, and publishes the results on two MutableLiveData
 * streams. Each API call first posts ResponseHandler.Loading and then the repository's result, so
 * observers see a loading state before the outcome. The click methods only trigger matching
 * SingleLiveEvent fields. Whatever observes those events handles navigation and dialogs.
 */
package com.telrezo.mymoney.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.cibil.model.request.UpdateProfileV1Request
import com.telrezo.mymoney.cibil.model.response.CibilResponse
import com.telrezo.mymoney.cibil.repository.CibilRepository
import com.telrezo.mymoney.customcontrol.SingleLiveEvent
import com.telrezo.mymoney.dashboard.model.request.CrmUserInfoRequest
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.dashboard.repository.DashboardRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class MyProfileViewModel: ViewModelBase(){

    /**
     * One instance lasts for the ViewModel's life, and each update call rewrites its fields
     * instead of building a new request.
     */
    var updateProfileRequest: UpdateProfileV1Request

    var repo: CibilRepository

    var responseLiveDataUpdateProfile:
            MutableLiveData<ResponseHandler<ResponseData<CibilResponse>>>

    var repoDashboard: DashboardRepository

    var responseLiveDataUserInfo: MutableLiveData<ResponseHandler<ResponseData<CrmUserInfoResponse>>>

    /**
     * This is a public nullable var, yet callUserInfoApi dereferences it with !!, so setting it to
     * null makes that call throw inside the coroutine.
     */
    var crmUserInfoRequest: CrmUserInfoRequest? = null

    init {
        updateProfileRequest = UpdateProfileV1Request()

        repo = CibilRepository(ApiClient.apiInterface)
        responseLiveDataUpdateProfile = MutableLiveData<ResponseHandler<ResponseData<CibilResponse>>>()

        repoDashboard = DashboardRepository(ApiClient.apiInterface)
        responseLiveDataUserInfo = MutableLiveData<ResponseHandler<ResponseData<CrmUserInfoResponse>>>()
        crmUserInfoRequest = CrmUserInfoRequest()
    }

    fun callUpdateProfileApi(name : String, mobile: String, email: String, dob: String, pan: String) {
        updateProfileRequest.apply {
            head?.apply {
                // This throws a NullPointerException when Utils.getRequestCode() returns null. If
                // head itself is null, the block is skipped and no request code is set.
                requestCode = Utils.getRequestCode()?.trim()!!
            }

            body?.apply {
                this.name = name
                // The mobile number goes through Utils.getMobileNoWithOutCode, while name, email,
                // DOB and PAN are sent as given.
                this.mobileNo = Utils.getMobileNoWithOutCode(mobile)
                this.email = email
                this.DOB = dob
                this.PAN = pan
            }
        }

        viewModelScope.launch(coroutineContext) {
            responseLiveDataUpdateProfile.value = ResponseHandler.Loading
            // The suspending repository call returns a ResponseHandler, which replaces Loading as
            // the LiveData value.
            responseLiveDataUpdateProfile.value = repo.callUpdateProfileV1Api(updateProfileRequest)
        }
    }


    fun callUserInfoApi(mobile: String) {
        viewModelScope.launch(coroutineContext) {

            // Unlike the update call, this request is filled inside the coroutine. A null head or
            // body skips its block without error, and the request code is stored as returned, with
            // no trim and no null assertion.
            crmUserInfoRequest?.body?.apply {
                this.mobileNo = Utils.getMobileNoWithOutCode(mobile)
            }
            crmUserInfoRequest?.head?.apply {
                requestCode = Utils.getRequestCode()
            }

            responseLiveDataUserInfo.value = ResponseHandler.Loading
            responseLiveDataUserInfo.value = repoDashboard.callUserInfoApi(crmUserInfoRequest!!)
        }
    }


    fun onLogoutClick() {
        logoutBtnClick?.call()
    }

    fun onEditProfileClick() {
        editProfileClick?.call()
    }

    fun onBackClick() {
        backBtnClick?.call()
    }

    fun onFeedbackClick() {
        feedbackBtnClick?.call()
    }

    fun onAboutUsClick() {
        aboutUsBtnClick?.call()
    }

    fun onShareClick() {
        shareBtnClick?.call()
    }

    fun onFaqlick() {
        faqBtnClick?.call()
    }

    fun onTnCClick() {
        tncBtnClick?.call()
    }

    fun onCancelBtnEdit() {
        cancelBtnEdit?.call()
    }

    fun onSaveBtnEdit() {
        saveBtnEdit?.call()
    }

    /**
     * Each event field is nullable but initialized, so the ?.call() in the click methods fires
     * unless a field is replaced with null.
     */
    var logoutBtnClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var editProfileClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var backBtnClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var feedbackBtnClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var aboutUsBtnClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var shareBtnClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var faqBtnClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var tncBtnClick: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var cancelBtnEdit: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var saveBtnEdit: SingleLiveEvent<Boolean>? = SingleLiveEvent()

}
