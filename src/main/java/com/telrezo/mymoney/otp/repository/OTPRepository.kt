/*
 * Wraps four OTP and user-account requests to ApiInterface as suspend calls; each switches to the
 * Default dispatcher and passes its request, unchanged, inside a lambda to the inherited
 * makeAPICall, whose result becomes the function's return value.
 */
package com.telrezo.mymoney.otp.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.dashboard.model.request.CrmUserInfoRequest
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.otp.model.request.RegisterUserRequest
import com.telrezo.mymoney.otp.model.request.SendOtpRequest
import com.telrezo.mymoney.otp.model.request.VerifyOtpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OTPRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    /**
     * The return type is inferred from makeAPICall, so changing that base method changes the types
     * returned by all four functions here.
     */
    suspend fun callRegisterUserApi(registerRequest: RegisterUserRequest) = withContext(Dispatchers.Default) {
        makeAPICall { apiInterface.registerUser(registerRequest)}
    }

    suspend fun callSendOtpApi(sendOtpRequest: SendOtpRequest) = withContext(Dispatchers.Default) {
        makeAPICall { apiInterface.sendOTP(sendOtpRequest)}
    }

    suspend fun callUserInfoApi(crmUserInfoRequest: CrmUserInfoRequest) = withContext(Dispatchers.Default) {
        makeAPICall { apiInterface.getUserInfo(crmUserInfoRequest)}
    }

    /**
     * When the block finishes, withContext resumes the caller on its original context.
     */
    suspend fun callVerifyOtpApi(verifyOtpRequest: VerifyOtpRequest) = withContext(Dispatchers.Default) {
        makeAPICall { apiInterface.verifyOtp(verifyOtpRequest)}
    }
}
