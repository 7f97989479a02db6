/*
 * Reacts to the merchant login request on the CIBIL info screen. On a "Success" meta description
 * it starts the CCM smart-match call with the fragment's mobile number, first name and last name.
 * Otherwise it shows the server's message. Failures are passed to the fragment's HTTP handler, and
 * no navigation happens.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer

import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.DebugLog

class CibilInfoMerchantLoginObserver(private val viewModel: CIBILViewModel, private val fragment:CibilInfoFragment):Observer<ResponseHandler<ResponseData<MerchantLoginResponse>?>?> {
    override fun onChanged(response: ResponseHandler<ResponseData<MerchantLoginResponse>?>?) {
        when (response) {
            is ResponseHandler.Loading -> {
                fragment.mViewModel.showProgress(true)
                viewModel.hideKeyboard()
            }
            is ResponseHandler.OnSuccessResponse-> {
                fragment.mViewModel.showProgressBar(false)
               // With ignoreCase set to false, only an exact "Success" matches. A null response,
               // meta or description gives false and takes the else branch.
               if(response.response?.meta?.description.equals("Success",false))
               {
                   // If the mobile number, first name or last name is null, the !! throws, and
                   // nothing in this method catches it.
                   viewModel.callGetCCMSmartMatch(fragment.userMobileNo!!, fragment.firstName!!, fragment.lastName!!)
               }else{
                   try {
                       // A null message makes the !! throw. The exception is logged and no
                       // snackbar appears.
                       fragment.showSnackbar(response.response?.meta?.message!!)
                   }catch (e:Exception)
                   {
                       DebugLog.print(e)
                   }

               }
            }
            is ResponseHandler.OnFailed-> {
                fragment.mViewModel.showProgress(false)
                fragment.httpFailedHandler(response.code, response.message,response.messageCode)
            }
            null -> {}
        }
    }
}
