/*
 * Runs the bureau verification screen: it sets a bureau logo from the navigation type, loads
 * questions from the view model and adds one generated view per question to the llLayout
 * container. The submit button validates that container, and the view model's stored questions are
 * submitted only when validation passes. Results arrive through nested observer classes, each
 * holding a reference back to the fragment or listener that created it. A successful submit
 * navigates on to the loader bottom sheet with the same type.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.ExperianReport
import `in`.pelravex.lending.onboarding.screens.bureauverification.viewmodel.BureauVerificationViewModel
import `in`.pelravex.lending.onboarding.screens.bureauverification.validator.DynamicValidator
import org.json.JSONObject
import unnamed.CommonHelpers
import java.util.Locale

class PelraVexBureauVerificationFragment : PelraVexBaseFragment<BureauVerificationViewModel>() {
    private val args: PelraVexBureauVerificationFragmentArgs by navArgs()
    override val layoutId = R.layout.pelravex_fragment_bureau_verification
    override val viewModelClass =
        BureauVerificationViewModel::class.java

    override fun init() {
        trackEvent("Bureau verification start", requireContext())
        // The type is lowercased with the default locale, so the default "EXPERIAN" matches
        // "experian"; any other type leaves whatever logo the layout already sets.
        when (args.type.lowercase(Locale.getDefault())) {
            "cibil" -> {
                requireView().findViewById<ImageView>(R.id.ivLogo)
                    .setImageResource(R.drawable.ic_cibil_logo)
            }
            "experian" -> {
                requireView().findViewById<ImageView>(R.id.ivLogo)
                    .setImageResource(R.drawable.experian_icon)
            }
        }

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the requireView calls in the observer run only while a view exists.
        viewModel.loadQuestions().observe(viewLifecycleOwner, ResultObserver(this))
    }

    class ResultObserver<T : Any?>(private val fragment: PelraVexBureauVerificationFragment) :
        Observer<DataResult<T>> {
        override fun onChanged(result: DataResult<T>?) {
            when (result) {
                is DataResult.Failure -> {
                    // A failure toast appears only when the error carries a non-null, non-empty
                    // message; otherwise the failure shows nothing.
                    result.error.message?.takeIf { it.isNotEmpty() }?.let {
                        CommonHelpers.showFailureToast(result, fragment)
                    }
                    val error = result.error
                }
                is DataResult.Success -> {
                    val data = result.data
                    // The success payload is cast to ExperianReport, and its questions are kept on
                    // the view model because the submit path later sends this same list.
                    fragment.viewModel.questions = (data as ExperianReport).questions
                    fragment.viewModel.questions.forEach {
                        // Each question becomes one view, appended in list order after any
                        // children llLayout already holds.
                        val questionViewFactory = QuestionViewFactory(
                            fragment.requireContext(),
                            it
                        )
                        fragment.requireView().findViewById<LinearLayout>(R.id.llLayout)
                            .addView(questionViewFactory.createView())
                    }
                }
                else -> {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnSubmit)
            .setOnClickListener(SubmitClickListener(this))
    }

    class SubmitClickListener(private val fragment: PelraVexBureauVerificationFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // The validator is built on the same llLayout that holds the question views, and
            // onValidationCheck is set before toValidate runs so the outcome reaches
            // ValidationCallback.
            DynamicValidator(fragment.requireView().findViewById(R.id.llLayout))
                .apply {
                    onValidationCheck = ValidationCallback(this@SubmitClickListener)
                }.toValidate()

        }

        // Submits the answers once every question view passes validation
        class ValidationCallback(private val listener: SubmitClickListener) : (Boolean) -> Unit {
            override fun invoke(isValid: Boolean) {
                if (isValid) {
                    // The questions sent are the list stored when they were loaded, and the submit
                    // result is observed on the view lifecycle.
                    listener.fragment.viewModel.submitVerification(listener.fragment.viewModel.questions)
                        .observe(
                            listener.fragment.viewLifecycleOwner,
                            SubmitResultObserver(listener.fragment, this)
                        )
                } else {
                    // When validation fails, a toast is shown and nothing is submitted.
                    listener.fragment.showToast(
                        "Please fix the validations"
                    )
                }
            }

            /**
             * Holds the callback because args, navigation and the context all go through
             * callback.listener.fragment, while the plain Fragment field serves only the failure
             * toast.
             */
            class SubmitResultObserver<T : Any?>(
                private val fragment: Fragment,
                private val callback: ValidationCallback
            ) :
                Observer<DataResult<T>> {
                override fun onChanged(result: DataResult<T>?) {
                    when (result) {
                        is DataResult.Failure -> {
                            result.error.message?.takeIf { it.isNotEmpty() }?.let {
                                CommonHelpers.showFailureToast(result, fragment)
                            }
                            val error = result.error
                            val context = callback.listener.fragment.requireContext()
                            JSONObject().apply {
                                // With org.json, putting a null value removes the key, so a
                                // failure without a message is tracked with an empty object.
                                put("reason", error.message)
                            }.also { jsonObject ->
                                trackEvent("Bureau verification fail", context, jsonObject)
                            }
                        }
                        is DataResult.Success -> {
                            val data = result.data as Message
                            trackEvent(
                                "Bureau verification success",
                                callback.listener.fragment.requireContext()
                            )
                            // The bureau type this screen received is passed on unchanged to the
                            // loader bottom sheet.
                            callback.listener.fragment.navigateTo(
                                PelraVexBureauVerificationFragmentDirections.actionToLoaderBottomSheetFragment(
                                    callback.listener.fragment.args.type
                                )
                            )
                        }
                        else -> {}
                    }
                }

            }
        }

    }
}
