/*
 * View model that injects its own repository and preference store on construction and keeps a
 * nullable status text.
 */
package `in`.pelravex.lending.enach.ui.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.di.NachComponentProvider
import `in`.pelravex.lending.enach.data.NachRepository
import javax.inject.Inject

class NachViewModel : ViewModel() {

    var statusText: String? = null

    @Inject
    lateinit var repository: NachRepository

    @Inject
    lateinit var corePref: LendingCorePref

    /**
     * Reading either lateinit field before this runs would throw.
     */
    init {
        NachComponentProvider.instance.getNachComponent().inject(this)
    }
}
