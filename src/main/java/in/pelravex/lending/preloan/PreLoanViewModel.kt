/*
 * Fetches the pre-loan form screens, puts previously saved values back into their fields, and
 * keeps the list for page lookups. When a page is submitted, its field values go into one map that
 * is saved for the active loan. Dependencies are injected in init, so repo and pref are set before
 * any method runs. Until loadScreens emits true, the screen list is empty, so getScreen returns
 * null and getScreenCount returns 0. The value map lives as long as the view model, so each save
 * also carries the values from pages submitted earlier.
 */
package `in`.pelravex.lending.preloan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.PreLoanFormJson
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.preloan.data.PreLoanRepository
import `in`.pelravex.lending.preloan.di.PreLoanComponentHolder
import `in`.pelravex.lending.preloan.payload.PreLoanScreenUiFormat
import org.json.JSONObject
import javax.inject.Inject

class PreLoanViewModel : ViewModel() {

    @Inject
    lateinit var repo: PreLoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        PreLoanComponentHolder.getComponent().inject(this)
    }

    private var screens: List<PreLoanScreenUiFormat> = listOf()

    /**
     * Keyed by field key, so a later page with the same key overwrites the earlier value.
     */
    private val formValues = hashMapOf<String, String>()

    private fun setScreens(data: List<PreLoanScreenUiFormat>) {
        screens = data
    }

    /**
     * A result that is neither Success nor Failure emits nothing.
     */
    fun loadScreens() = liveData {
        val result = repo.fetchUiFormats()
        when {
            result is DataResult.Success -> {
                // Values saved in Room from pages already submitted for this loan fill their
                // fields again, so a half-filled form comes back after a restart.
                val saved = pref.activeLoanId?.let { repo.getActiveForm() }?.payload.orEmpty()
                // Only single-key fields are refilled; multi-key fields keep the value that came
                // with the fetched screens.
                result.data.flatMap { it.sections }.flatMap { it.fields }
                    .forEach { field -> if (field.key.size == 1) saved[field.key[0]]?.let { field.fieldValue = it } }
                setScreens(result.data)
                emit(true)
            }
            result is DataResult.Failure -> {
                emit(false)
            }
        }
    }

    fun getScreen(page: Int): PreLoanScreenUiFormat? {
        return if (page < screens.size) screens[page] else null
    }

    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData {
        emit(repo.fetchModuleInfo())
    }

    fun submitPage(page: Int): LiveData<Boolean> {
        val screen = getScreen(page)
        // With no screen for the page, nothing is added, but the save below still runs with the
        // values collected so far.
        screen?.sections?.let {
            it.forEach { section ->
                section.fields.forEach { field ->
                    // Fields with several keys hold a JSON object with a contact and a name
                    if (field.key.size > 1 && !field.fieldValue.isNullOrEmpty()) {
                        val json = JSONObject(field.fieldValue!!)
                        formValues[json.getString("contact_key")] =
                            json.getString("contact")
                        formValues[json.getString("name_key")] =
                            json.getString("name")
                    } else {
                        // A null value is stored as an empty string, so the key is still saved.
                        formValues[field.key[0]] = field.fieldValue ?: ""
                    }
                }
            }
        }
        return liveData {
            emit(repo.savePreLoanForm(PreLoanFormJson(pref.activeLoanId!!, formValues)))
        }
    }

    fun getPageMessage(page: Int): LiveData<DataResult<Message>> = liveData {
        emit(repo.submitActiveForm())
    }

    fun getScreenCount(): Int = screens.size
}
