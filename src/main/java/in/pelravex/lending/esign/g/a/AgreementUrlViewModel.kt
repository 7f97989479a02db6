/*
 * Keeps an agreement URL in a ViewModel; it stays null until a caller assigns it.
 */
package `in`.pelravex.lending.esign.g.a

import androidx.lifecycle.ViewModel

class AgreementUrlViewModel : ViewModel() {
    var agreementUrl: String?=null
}
