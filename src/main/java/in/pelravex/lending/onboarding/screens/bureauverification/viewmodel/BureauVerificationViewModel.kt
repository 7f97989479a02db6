/*
 * Loads bureau verification questions and submits the chosen answers through the injected
 * repository. Each call returns a new LiveData whose block runs on the IO dispatcher once the
 * LiveData is observed.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.ExperianReport
import `in`.pelravex.lending.onboarding.network.Payload
import `in`.pelravex.lending.onboarding.network.Question
import `in`.pelravex.lending.onboarding.network.SubmitBureauVerificationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BureauVerificationViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnboardingRepository

    var questions: List<Question> = mutableListOf()

    init {
        // Runs at construction, so repo is set before either method can use it.
        OnboardingComponentProvider.getOnboardingComponent().inject(this);
    }

    fun loadQuestions(): LiveData<DataResult<ExperianReport>> = liveData(Dispatchers.IO) {
        // Emits one result, and each call builds a fresh LiveData, so calling again fetches again.
        emit(repo.fetchOnboardingStep(2))
    }

    fun submitVerification(verificationData: List<Question>): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) {
        emit(
            repo.submitBureauOtp(
                SubmitBureauVerificationRequest(verificationData.map {
                    // Non-input questions send the selected ID as text, or an empty string when
                    // nothing is selected; input questions take the first option, which throws if
                    // options is empty.
                    val answerId = if (it.type != "input") {
                        it.selectedID?.toString() ?: ""
                    } else {
                        it.options[0].answerID
                    }
                    val answerText = if (it.type != "input") {
                        // Finds the option whose answerID matches the selection; when nothing
                        // matches, the null becomes an empty string in the Payload below.
                        it.options.find { option -> option.answerID == it.selectedID }?.answerText
                    } else {
                        it.options[0].answerText
                    }
                    Payload(answerId, it.questionID, answerText ?: "")
                })
            )
        )
    }
}
