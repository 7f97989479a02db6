/*
 * Reacts to each validate event, whatever Boolean it carries, by running the fragment's full form
 * validation. When validation passes, it normalizes the PAN and stores the PAN and mobile number
 * on the fragment, where the login observer later reads them for CIBIL initialization. It then
 * calls the profile update API.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer

import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.databinding.FragmentCibilInfoBinding
import com.telrezo.mymoney.utils.MyPreference

class CibilValidateEventObserver<T>(
        val model: CIBILViewModel,
        val fragment: CibilInfoFragment
) : Observer<Boolean?> {

    override fun onChanged(it: Boolean?) {

            if (fragment.validateAll()) {
                // The mobile number comes from preferences, not the form, and is force-unwrapped.
                val mobileNo: String = MyPreference.getValueString("mobileNo","")!!
                val binding: FragmentCibilInfoBinding = fragment.dataBinding
                // The PAN is uppercased and then trimmed, so " abcde1234f " becomes "ABCDE1234F".
                // It is written back so the field shows the normalized value.
                val panNo : String = binding.mEditTextPan.text.toString().toUpperCase().trim()
                    binding.mEditTextPan.setText(panNo)
                // A null preference becomes an empty string.
                var userName = MyPreference.getValueString("fullName", "") ?: ""
                var userEmailId = MyPreference.getValueString("emailId", "") ?: ""
                fragment.panNoCibil = panNo
                fragment.userMobileNo = mobileNo
                // Dots are stripped from the name, so "A.B. Rao" becomes "AB Rao". The fragment's
                // update-profile date must already be set, or the force-unwrap throws.
                model.callUpdateProfileApi(userName.replace(".", ""),
                        mobileNo, userEmailId,fragment.dobUpdateProfile!!,panNo)

            }

    }


}
