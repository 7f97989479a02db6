/*
 * Holds a code and name pair as plain fields, plus separate LiveData results, which nothing here
 * keeps in sync.
 */
package `in`.pelravex.lending.kyc.screens.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class KycStateViewModel : ViewModel() {
    val codeResult = MutableLiveData<String>()
    val nameResult = MutableLiveData<String>()
    var code: String? = null
    var name: String? = null
}
