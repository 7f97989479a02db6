/*
 * Backs the GST login screen: it checks username and password formats locally and sends the GSTIN,
 * username and password to the repository as one connect request. Its dependencies are injected
 * when it is built. The check results are kept in two flags, so a caller must run validateUsername
 * or validatePassword before reading isUsernameValid or isPasswordValid, or the getter returns
 * false.
 */
package `in`.pelravex.lending.gst.screens.username.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.gst.b.GstRepository
import `in`.pelravex.lending.gst.di.GstComponentHolder
import `in`.pelravex.lending.gst.api.ConnectGstinRequest
import java.util.regex.Pattern
import javax.inject.Inject

internal class UsernameViewModel : ViewModel() {

    @Inject
    lateinit var repo: GstRepository

    @Inject
    lateinit var prefs: LendingCorePref

    init {
        // Injection runs in init so the lateinit repo and prefs are set before any method reads
        // them; reading them earlier would throw.
        GstComponentHolder.getComponent().injectUsernameViewModel(this)
    }

    fun submitGstLogin(gstin: String, username: String, password: String): LiveData<DataResult<Message>> =
        liveData {
            emit(repo.submitProfile(
                ConnectGstinRequest(
                    gstin = gstin,
                    username = username,
                    password = password
                )
            ))
        }

    /**
     * Both flags stay false until their validate method has run at least once.
     */
    private var usernameValid = false
    private var passwordValid = false

    /**
     * Validate password based on the given criteria
     */
    fun validatePassword(password: String) {
        val passwordPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])" +
                "(?=.*^[a-zA-Z0-9@!#%^\$&`*-_+]*\$)" +
                ".{8,15}"
        val pattern = Pattern.compile(passwordPattern)
        // matches() needs the whole input to match, so .{8,15} caps the total length at 8 to 15
        // characters, and the lookaheads demand a digit, a lowercase and an uppercase letter; for
        // example "Abcdef12" passes while "abcdef12" fails for lack of an uppercase letter.
        passwordValid = pattern.toRegex().matches(password)
    }

    fun isPasswordValid(): Boolean {
        return passwordValid
    }

    /**
     * Validate username based on the given criteria
     */
    fun validateUsername(username: String) {
        // For example "user.name_1" (11 characters) passes, "user" fails as too short, and "user
        // name" fails on the space.
        val usernamePattern = "^([a-zA-Z0-9_\\-.]){8,15}\$"
        val pattern = Pattern.compile(usernamePattern, Pattern.CASE_INSENSITIVE)
        usernameValid = pattern.toRegex().matches(username)
    }

    fun isUsernameValid(): Boolean {
        return usernameValid
    }
}
