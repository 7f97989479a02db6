/*
 * Keeps floating-button state across configuration changes: visible is LiveData the activity
 * observes, and fabVisible is a plain flag it reads on each scroll.
 */
package `in`.pelravex.lending.loan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FabVisibilityViewModel: ViewModel() {

    var fabVisible: Boolean = false
    private val visibleMutableLiveData = MutableLiveData<Boolean>()
    val visible: LiveData<Boolean> = visibleMutableLiveData

    fun setVisible(visible: Boolean) {
        visibleMutableLiveData.value = visible
    }

}
