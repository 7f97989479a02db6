/*
 * Holds a single nullable string that survives configuration changes along with its ViewModel.
 */
package `in`.pelravex.bankconnectmodule.e.a

import androidx.lifecycle.ViewModel

class StatusViewModel : ViewModel() {
    var value: String? = null
}
