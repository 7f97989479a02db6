/*
 * Gives the physical mandate screen a server fetch of the mandate form and a fixed list of four
 * manual steps. The repository and preferences are field-injected in init. The step ids 1 to 4
 * match the cases the timeline adapter switches on.
 */
package `in`.pelravex.lending.enach.screens.physical.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.ManualStepper
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider
import `in`.pelravex.lending.enach.models.DownloadRepaymentFormResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class EnachViewModel : ViewModel() {
    @Inject
    lateinit var repo: NachRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // Fills the lateinit repo and pref; the getters below would throw if this had not run.
        NachComponentProvider.getInstance().inject(this)
    }

    /**
     * This is a getter, so each read creates a new LiveData. When observed, that LiveData reads
     * the active loan id, fetches on the IO dispatcher and emits one result.
     */
    val uploadStatus: LiveData<DataResult<DownloadRepaymentFormResponse>>
        get() = liveData(Dispatchers.IO) {
            val loanId = pref.activeLoanId
            emit(repo.getMandateForm(loanId.toString()))
        }

    /**
     * Each read builds a new list, so edits to one returned list never reach the next. Only step 2
     * carries a drawable.
     */
    val manualSteps: ArrayList<ManualStepper>
        get() {
            val stepper = ArrayList<ManualStepper>()
            stepper.add(
                ManualStepper(
                    "Download Auto Repayment Form",
                    "You can get it via email or you can directly download it.",
                    null,
                    1
                )
            )
            stepper.add(
                ManualStepper(
                    "Print the form and sign on it.",
                    "Form will look like this, with your signature as shown.",
                    R.drawable.pelravex_sign_check,
                    2
                )
            )
            stepper.add(
                ManualStepper(
                    "Put company stamp for current account",
                    "If your account is not a savings account, put the company seal with your signature.",
                    null,
                    3
                )
            )
            stepper.add(
                ManualStepper(
                    "Upload Form",
                    "After signing the document, you have to upload it by taking a clear image of the document.",
                    null,
                    4
                )
            )
            return stepper
        }
}
