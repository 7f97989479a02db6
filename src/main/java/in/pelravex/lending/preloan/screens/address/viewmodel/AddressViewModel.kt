package `in`.pelravex.lending.preloan.screens.address.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State the pre-loan address screens share through their activity: loadingState turns true when
 * the journey asks for the business address next, which switches the address list to it.
 */
class AddressViewModel : ViewModel() {
    val loadingState = MutableLiveData(false)
}
