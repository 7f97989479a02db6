/*
 * Shows the end screen of a credit line payment and finishes the hosting activity with a result.
 * It plays a success or error Lottie animation, chosen by the boolean status navigation argument.
 * On success, the end of the animation finishes the activity at once with a CL200 result. On
 * failure, the fragment first observes ResultViewModel's live data, which sends the failed
 * transaction to the repository. It finishes with a CL500 result only after that call answers with
 * Success.
 */
package `in`.pelravex.lending.creditline.screens.complete

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.screens.complete.viewmodel.ResultViewModel
import unnamed.CommonHelpers
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

class PelraVexFragmentComplete : Fragment() {

  private val navArgs by navArgs<PelraVexFragmentCompleteArgs>()
  /**
   * The view model is scoped to this fragment and is created lazily on first access, which happens
   * only on the failure path.
   */
  private val viewModel: ResultViewModel by lazy {
    ViewModelProvider(this).get(
        ResultViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.pelravex_credit_line_fragment_completed, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireView().findViewById<LottieAnimationView>(R.id.ivProgress)
        .setAnimation(if (navArgs.status) R.raw.check_done else R.raw.error_lottie)
    // The listener is attached before playAnimation so that onAnimationEnd fires and closes the
    // screen.
    requireView().findViewById<LottieAnimationView>(R.id.ivProgress)
        .addAnimatorListener(AnimationListener())
    requireView().findViewById<LottieAnimationView>(R.id.ivProgress).playAnimation()
  }

  /**
   * Wraps a PelraVexJourneyResult in the "pelravex_result" extra. CL500 marks failure here and
   * CL200 marks success in successIntent.
   */
  private fun failureIntent(message: String): Intent{
    val intent = Intent()
    val result =
      PelraVexJourneyResult("CL500", "Credit", message)
    intent.putExtra("pelravex_result", result)
    return intent
  }

  private fun successIntent(message: String): Intent {
    val intent = Intent()
    val result =
      PelraVexJourneyResult("CL200", "Credit", message)
    intent.putExtra("pelravex_result", result)
    return intent
  }

  inner class AnimationListener :
    Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {

    }

    /**
     * This runs when the single play finishes. The failure observer is bound to
     * viewLifecycleOwner, so it stops receiving values once the view is destroyed.
     */
    override fun onAnimationEnd(animation: Animator?) {
      // Both outcomes return result code 100; callers tell them apart by the CL200 or CL500 code
      // inside "pelravex_result".
      if (navArgs.status) {
          requireActivity().setResult(PELRAVEX_RESULT_CODE, successIntent("Payment success"))
        requireActivity().finish()
      } else {
        // Closes with the failure result once the repository call has answered
        viewModel.getResultLiveData().observe(viewLifecycleOwner,
            ResultObserver(
                this@PelraVexFragmentComplete))
      }

    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {

    }

    /**
     * The class is generic over T but casts Success data to Message. It is only registered on
     * ResultViewModel's DataResult<Message> stream.
     */
    inner class ResultObserver<T>(private val fragment: Fragment) :
      Observer<DataResult<T>> {

      override fun onChanged(value: DataResult<T>) {
        when (value) {
          is DataResult.Success     -> {
            val data = value.data as Message
            requireActivity().setResult(PELRAVEX_RESULT_CODE, failureIntent("Payment failure"))
            requireActivity().finish()
          }
          is DataResult.Failure -> {
            // A null or empty error message shows no toast. In both cases the activity stays open
            // with no result set.
            value.error.message?.let {
              if (it.isNotEmpty()) {
                CommonHelpers.showFailureToast(value, fragment)
              }
            }
            val error = value.error
          }
            else -> {}
        }
      }
    }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
