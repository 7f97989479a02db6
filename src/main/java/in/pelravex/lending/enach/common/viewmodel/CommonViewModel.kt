package `in`.pelravex.lending.enach.common.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider
import javax.inject.Inject

/** The repository and preferences the e-mandate screens share, injected on construction. */
class CommonViewModel : ViewModel() {
    @Inject
    lateinit var repo: NachRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        NachComponentProvider.getNachComponent().inject(this)
    }
}
